package dk.alririo.coop.sales.di.components;
import dagger.internal.Preconditions;
import dk.alririo.biappstandard.ui.main.StandardHomeActivity_MembersInjector;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeGroupConversationDetailsFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeGroupMembersFragment;
import dk.alririo.bichat.ui.create.GroupMembersFragment;
import dk.alririo.bichat.ui.create.GroupMembersFragment_MembersInjector;
import dk.alririo.bichat.ui.details.GroupConversationDetailsFragment;
import dk.alririo.bichat.ui.details.GroupConversationDetailsFragment_MembersInjector;
import dk.alririo.bihistory.di.HistoryFragmentsModule_ContributeHistoryCategoriesFragment;
import dk.alririo.bihistory.di.HistoryFragmentsModule_ContributeHistoryItemsFragment;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesFragment;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesFragment_MembersInjector;
import dk.alririo.bihistory.ui.items.HistoryItemsFragment;
import dk.alririo.bihistory.ui.items.HistoryItemsFragment_MembersInjector;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributeHomeActivity;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicArticleCategoryFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsTabFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeSuccessFactorsTabFragment;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqCategoriesTabFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqDetailsFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqListFragment;
import dk.alririo.faqstandard.ui.categories.BaseFaqCategoriesFragment_MembersInjector;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesTabFragment;
import dk.alririo.faqstandard.ui.details.FaqDetailsFragment;
import dk.alririo.faqstandard.ui.details.FaqDetailsFragment_MembersInjector;
import dk.alririo.faqstandard.ui.items.FaqItemsFragment;
import dk.alririo.faqstandard.ui.items.FaqItemsFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The component passes this reference into every nested class. The nested classes are static, so
   * this is the only way they reach component-wide bindings such as viewModelFactory() and
   * realmProvider2.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory> coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory> publicArticleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory> publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory> publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory> publicOpenJobsTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory> successFactorsTabFragmentSubcomponentFactoryProvider;

  /**
   * Subcomponent for one HomeActivity. Its fragment factory providers are its own copies of the
   * app-level ones. Each is tied to this activity's subcomponent, so fragments created under this
   * activity are built through it.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Handed to every fragment factory built in initialize. It lets those factories hang off this
     * activity's subcomponent instead of only the app component.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory> publicOpenJobsTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory> publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory> publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory> publicArticleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory> coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory> successFactorsTabFragmentSubcomponentFactoryProvider;

    /**
     * Each provider builds a new factory on every get() call; none is cached. The providers do not
     * depend on each other, so their order here does not matter. They read appComponent and
     * homeActivitySubcomponentImpl when get() is called, so both fields must be set before any
     * provider is used.
     */
    private void initialize(final HomeActivity homeActivityParam) {
      this.publicOpenJobsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory get() {
          // Unlike the app-level provider of the same name, this factory receives both the app
          // component and this activity subcomponent.
          return new FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
      this.publicOpenJobsItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory get() {
          return new FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
      this.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory get() {
          return new FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
      this.publicArticleCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory get() {
          return new FM_CPACF2_PublicArticleCategoryFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
      this.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory get() {
          return new FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
      this.successFactorsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory get() {
          return new FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Each call sets one field on the activity. The instance is returned for chaining, but inject
     * ignores the return value.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The dispatching injector comes from this subcomponent, not from appComponent. Fragment
      // injection requested by this activity therefore goes through this subcomponent.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // This is a field read rather than a method call, so every class here that reads
      // realmProvider2 gets the same reference held by the component.
      StandardHomeActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * One factory serves all HomeActivity instances. Each create call returns a new subcomponent
   * bound to the given activity.
   */
  private static final class HomeActivitySubcomponentFactory implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built,
      // rather than later during injection.
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for one HistoryItemsFragment. It keeps only the app component, so every binding
   * it injects comes from app level, not from an activity.
   */
  private static final class HistoryItemsFragmentSubcomponentImpl implements HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final HistoryItemsFragmentSubcomponentImpl historyItemsFragmentSubcomponentImpl = this;

    /**
     * The fragment passed at creation is not stored. Injection acts on the fragment handed to
     * inject.
     */
    private HistoryItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent, HistoryItemsFragment historyItemsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(HistoryItemsFragment fragment) {
      injectHistoryItemsFragment(fragment);
    }

    /**
     * The generic view model factory is set first, then the fragment's own history items view
     * model. Both come from the app component.
     */
    private HistoryItemsFragment injectHistoryItemsFragment(HistoryItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      HistoryItemsFragment_MembersInjector.injectViewModel(instance, appComponent.historyItemsViewModel());
      return instance;
    }
  }

  private static final class HistoryItemsFragmentSubcomponentFactory implements HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HistoryItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent create(HistoryItemsFragment fragment) {
      // A null fragment is rejected here, before a subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new HistoryItemsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one HistoryFeaturesFragment. Although its module method is
   * ContributeHistoryCategoriesFragment, it injects HistoryFeaturesFragment and gets
   * historyFeaturesViewModel().
   */
  private static final class HistoryFeaturesFragmentSubcomponentImpl implements HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final HistoryFeaturesFragmentSubcomponentImpl historyFeaturesFragmentSubcomponentImpl = this;

    private HistoryFeaturesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        HistoryFeaturesFragment historyFeaturesFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(HistoryFeaturesFragment fragment) {
      injectHistoryFeaturesFragment(fragment);
    }

    private HistoryFeaturesFragment injectHistoryFeaturesFragment(HistoryFeaturesFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      HistoryFeaturesFragment_MembersInjector.injectViewModel(instance, appComponent.historyFeaturesViewModel());
      return instance;
    }
  }

  /**
   * Builds a new HistoryFeaturesFragment subcomponent on each create call. Null is rejected first.
   */
  private static final class HistoryFeaturesFragmentSubcomponentFactory implements HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HistoryFeaturesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent create(HistoryFeaturesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HistoryFeaturesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one GroupMembersFragment. Like the other fragment subcomponents, it holds
   * only the app component.
   */
  private static final class GroupMembersFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final GroupMembersFragmentSubcomponentImpl groupMembersFragmentSubcomponentImpl = this;

    private GroupMembersFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        GroupMembersFragment groupMembersFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(GroupMembersFragment fragment) {
      injectGroupMembersFragment(fragment);
    }

    private GroupMembersFragment injectGroupMembersFragment(GroupMembersFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // The view model set on GroupMembersFragment is the one returned by
      // createConversationViewModel().
      GroupMembersFragment_MembersInjector.injectViewModel(instance, appComponent.createConversationViewModel());
      return instance;
    }
  }

  private static final class GroupMembersFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GroupMembersFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent create(GroupMembersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GroupMembersFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one GroupConversationDetailsFragment. Its view model comes from
   * conversationDetailsViewModel() on the app component.
   */
  private static final class GroupConversationDetailsFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final GroupConversationDetailsFragmentSubcomponentImpl groupConversationDetailsFragmentSubcomponentImpl = this;

    private GroupConversationDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        GroupConversationDetailsFragment groupConversationDetailsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(GroupConversationDetailsFragment fragment) {
      injectGroupConversationDetailsFragment(fragment);
    }

    private GroupConversationDetailsFragment injectGroupConversationDetailsFragment(GroupConversationDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      GroupConversationDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.conversationDetailsViewModel());
      return instance;
    }
  }

  /**
   * Builds a new GroupConversationDetailsFragment subcomponent on each create call. Null is
   * rejected first.
   */
  private static final class GroupConversationDetailsFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GroupConversationDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent create(GroupConversationDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GroupConversationDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one FaqItemsFragment. Although its module method is
   * ContributeFaqListFragment, it injects FaqItemsFragment.
   */
  private static final class FaqItemsFragmentSubcomponentImpl implements FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FaqItemsFragmentSubcomponentImpl faqItemsFragmentSubcomponentImpl = this;

    private FaqItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FaqItemsFragment faqItemsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FaqItemsFragment fragment) {
      injectFaqItemsFragment(fragment);
    }

    private FaqItemsFragment injectFaqItemsFragment(FaqItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      FaqItemsFragment_MembersInjector.injectViewModel(instance, appComponent.faqItemsViewModel());
      return instance;
    }
  }

  /**
   * Builds a new FaqItemsFragment subcomponent on each create call. Null is rejected first.
   */
  private static final class FaqItemsFragmentSubcomponentFactory implements FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FaqItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent create(FaqItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqItemsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one FaqDetailsFragment.
   */
  private static final class FaqDetailsFragmentSubcomponentImpl implements FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FaqDetailsFragmentSubcomponentImpl faqDetailsFragmentSubcomponentImpl = this;

    private FaqDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FaqDetailsFragment faqDetailsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FaqDetailsFragment fragment) {
      injectFaqDetailsFragment(fragment);
    }

    private FaqDetailsFragment injectFaqDetailsFragment(FaqDetailsFragment instance) {
      // Unlike the other fragment injectors in this component, no view model factory is set here.
      // Only the details view model from fAQDetailsViewModel() is injected.
      FaqDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.fAQDetailsViewModel());
      return instance;
    }
  }

  /**
   * Builds a new FaqDetailsFragment subcomponent on each create call. Null is rejected first.
   */
  private static final class FaqDetailsFragmentSubcomponentFactory implements FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FaqDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent create(FaqDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one FaqCategoriesTabFragment. It is the only fragment here that also receives
   * the Realm provider.
   */
  private static final class FaqCategoriesTabFragmentSubcomponentImpl implements FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FaqCategoriesTabFragmentSubcomponentImpl faqCategoriesTabFragmentSubcomponentImpl = this;

    private FaqCategoriesTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FaqCategoriesTabFragment faqCategoriesTabFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FaqCategoriesTabFragment fragment) {
      injectFaqCategoriesTabFragment(fragment);
    }

    /**
     * Three members are set: the generic view model factory, the shared Realm provider, and the
     * categories view model. The last two are declared on BaseFaqCategoriesFragment, so they go
     * through that class's injector.
     */
    private FaqCategoriesTabFragment injectFaqCategoriesTabFragment(FaqCategoriesTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // This is the same realmProvider2 reference that HomeActivity receives.
      BaseFaqCategoriesFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      BaseFaqCategoriesFragment_MembersInjector.injectViewModel(instance, appComponent.faqCategoriesViewModel());
      return instance;
    }
  }

  private static final class FaqCategoriesTabFragmentSubcomponentFactory implements FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
  }
}
