package dk.alririo.coop.sales.di.components;
import dagger.internal.Preconditions;
import dk.alririo.biappstandard.ui.main.StandardHomeActivity_MembersInjector;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributePrivateConversationDetailsFragment;
import dk.alririo.bichat.ui.details.PrivateConversationDetailsFragment;
import dk.alririo.bichat.ui.details.PrivateConversationDetailsFragment_MembersInjector;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributePublicHomeActivity;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicArticleCategoryFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsTabFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeSuccessFactorsTabFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingActivitiesModule_ContributePreboardingDetailsActivity;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingItemsFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingTabFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsActivity;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;

import javax.inject.Provider;

/**
 * Root component. Each subcomponent below is a static nested class, so it gets this instance
 * through an explicit appComponent reference rather than an implicit outer one.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These root-level providers are separate from the same-named fields in the activity
   * subcomponents. Inside those nested classes, the names refer to the subcomponent's own fields.
   */
  private Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory> coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

  private Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory> preboardingItemsFragmentSubcomponentFactoryProvider;

  private Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory> preboardingSelectBrandFragmentSubcomponentFactoryProvider;

  private Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory> preboardingTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory> publicArticleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory> publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory> publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory> publicOpenJobsTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory> successFactorsTabFragmentSubcomponentFactoryProvider;

  /**
   * Holds the same object as this. It is kept as a field so that nested classes can be handed the
   * root under a single name.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Activity-scoped subcomponent for PreboardingDetailsActivity. It has its own providers for the
   * preboarding fragment factories, separate from the root's fields of the same names.
   */
  private static final class PreboardingDetailsActivitySubcomponentImpl implements PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent {
    private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl = this;

    private Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory> preboardingItemsFragmentSubcomponentFactoryProvider;

    private Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory> preboardingSelectBrandFragmentSubcomponentFactoryProvider;

    private Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory> preboardingTabFragmentSubcomponentFactoryProvider;

    private final DaggerAppComponent appComponent;

    private PreboardingDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PreboardingDetailsActivity preboardingDetailsActivityParam) {
      // Assigned before initialize so that anything initialize reads from appComponent is already
      // set.
      this.appComponent = appComponent;

      initialize(preboardingDetailsActivityParam);

    }

  }

  /**
   * Builds a new subcomponent on every create call. It holds only the root reference, not a
   * fragment.
   */
  private static final class PrivateConversationDetailsFragmentSubcomponentFactory implements ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PrivateConversationDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent create(
        PrivateConversationDetailsFragment privateConversationDetailsFragment) {
      // Throws NullPointerException for a null fragment, so no subcomponent is ever built around
      // null.
      Preconditions.checkNotNull(privateConversationDetailsFragment);

      return new PrivateConversationDetailsFragmentSubcomponentImpl(appComponent, privateConversationDetailsFragment);
    }
  }

  private static final class PrivateConversationDetailsFragmentSubcomponentImpl implements ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent {
    private final PrivateConversationDetailsFragmentSubcomponentImpl privateConversationDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PrivateConversationDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PrivateConversationDetailsFragment privateConversationDetailsFragmentParam) {
      this.appComponent = appComponent;

    }

    /**
     * Injects the ViewModelFragment member before the fragment's own ViewModel, base class first.
     * Returns the same instance it was given.
     */
    private PrivateConversationDetailsFragment injectPrivateConversationDetailsFragment(
        PrivateConversationDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      PrivateConversationDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.conversationDetailsViewModel());
      return instance;
    }

    @Override
    public void inject(PrivateConversationDetailsFragment privateConversationDetailsFragment) {
      // The returned instance is discarded because the fragment is injected in place.
      injectPrivateConversationDetailsFragment(privateConversationDetailsFragment);
    }
  }

  /**
   * Builds a new activity subcomponent on every create call, sharing this root.
   */
  private static final class PublicHomeActivitySubcomponentFactory implements ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PublicHomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent create(
        PublicHomeActivity publicHomeActivity) {
      // Throws NullPointerException for a null activity, so no subcomponent is ever built around
      // null.
      Preconditions.checkNotNull(publicHomeActivity);

      return new PublicHomeActivitySubcomponentImpl(appComponent, publicHomeActivity);
    }
  }

  private static final class PublicHomeActivitySubcomponentImpl implements ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent {
    /**
     * Self-reference passed to every fragment factory built in initialize, so fragment
     * subcomponents created from them are tied to this activity subcomponent.
     */
    private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl = this;

    private Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory> coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory> publicArticleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory> publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory> publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory> publicOpenJobsTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory> successFactorsTabFragmentSubcomponentFactoryProvider;

    private final DaggerAppComponent appComponent;

    private PublicHomeActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PublicHomeActivity publicHomeActivityParam) {
      // Must be assigned before initialize, since the providers created there read appComponent
      // from this instance.
      this.appComponent = appComponent;

      initialize(publicHomeActivityParam);

    }

    // Providers for the fragment subcomponent factories bound to this activity subcomponent.
    private void initialize(PublicHomeActivity publicHomeActivityParam) {
      // Each provider is created once here, but every get() call returns a new factory. The
      // factory receives the root and this activity subcomponent, and both are read when get()
      // runs, not when initialize runs.
      this.publicOpenJobsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory get() {
          return new FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
      this.publicOpenJobsItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory get() {
          return new FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
      this.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory get() {
          return new FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
      this.publicArticleCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory get() {
          return new FM_CPACF3_PublicArticleCategoryFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
      this.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory get() {
          return new FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
      this.successFactorsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory get() {
          return new FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(PublicHomeActivity publicHomeActivity) {
      injectPublicHomeActivity(publicHomeActivity);
    }

    private PublicHomeActivity injectPublicHomeActivity(PublicHomeActivity instance) {
      // The dispatching injector comes from this subcomponent rather than from appComponent. It is
      // injected first, then the ViewModel factory, then the Realm provider.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // Reads the root's realmProvider2 field directly instead of calling an accessor.
      StandardHomeActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }
}
