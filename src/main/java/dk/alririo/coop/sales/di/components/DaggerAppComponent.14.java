package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributePublicHomeActivity;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicArticleCategoryFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsTabFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeSuccessFactorsTabFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.shifts.modules.RapActivitiesModule_ContributeRapDetailsActivity;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapListFragment;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapNotificationsSettingsFragment;
import dk.alririo.coop.sales.shifts.ui.RapDetailsActivity;
import dk.alririo.coop.sales.shifts.ui.RapDetailsActivity_MembersInjector;
import dk.alririo.coop.sales.shifts.ui.RapListFragment;
import dk.alririo.coop.sales.shifts.ui.RapListFragment_MembersInjector;
import dk.alririo.coop.sales.shifts.ui.RapNotificationsSettingsFragment;

import javax.inject.Provider;

/**
 * Subcomponent implementations and factories for the RAP details activity, the RAP list and
 * notifications settings fragments, and the public home activity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final, so these can be assigned after the constructor has run rather than at declaration.
   */
  private Provider<
          FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment
              .CoopBrandSelectionIntroFlowFragmentSubcomponent
              .Factory>
      coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentsModule_ContributePublicArticleCategoryFragment
              .PublicArticleCategoryFragmentSubcomponent
              .Factory>
      publicArticleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentsModule_ContributePublicOpenJobsSelectBrandFragment
              .PublicOpenJobsFiltersFragmentSubcomponent
              .Factory>
      publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentsModule_ContributePublicOpenJobsItemsFragment
              .PublicOpenJobsItemsFragmentSubcomponent
              .Factory>
      publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentsModule_ContributePublicOpenJobsTabFragment
              .PublicOpenJobsTabFragmentSubcomponent
              .Factory>
      publicOpenJobsTabFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentsModule_ContributeSuccessFactorsTabFragment
              .SuccessFactorsTabFragmentSubcomponent
              .Factory>
      successFactorsTabFragmentSubcomponentFactoryProvider;

  /**
   * Points at this root, so nested classes and the root itself reach root bindings through a field
   * with the same name, appComponent.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for a RapListFragment created directly under the root. The suffix 2 and 3
   * variants do the same injection but are created with a RapDetailsActivity or
   * RapNewsDetailsActivity subcomponent.
   */
  private static final class RFM_CRLF_RapListFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent {
    /**
     * Self-reference, so code in this class can name this subcomponent the same way it names the
     * root.
     */
    private final RFM_CRLF_RapListFragmentSubcomponentImpl
        rFM_CRLF_RapListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment is accepted to match the factory's create signature but is not stored.
     * Injection works on the instance passed to inject, which may be a different object.
     */
    private RFM_CRLF_RapListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, RapListFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RapListFragment fragment) {
      injectRapListFragment(fragment);
    }

    /**
     * Supertype member first, then the RapListFragment field. Both values come from the root, and
     * the fragment is returned for chaining.
     */
    private RapListFragment injectRapListFragment(RapListFragment fragment) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
      RapListFragment_MembersInjector.injectViewModel(
          fragment, appComponent.rapListViewModel());
      return fragment;
    }
  }

  /**
   * Each create call builds a new subcomponent. The factory holds only the root, so every fragment
   * it serves draws on the same root bindings.
   */
  private static final class RFM_CRLF_RapListFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RFM_CRLF_RapListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent create(
        RapListFragment fragment) {
      // Rejects a null fragment with a NullPointerException before anything is built. The fragment
      // is not kept afterwards, since this subcomponent needs only the root.
      Preconditions.checkNotNull(fragment);
      return new RFM_CRLF_RapListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Root-level subcomponent for RapNotificationsSettingsFragment. Like its suffix 2 and 3
   * variants, it sets no fields on the fragment.
   */
  private static final class RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent {
    private final RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentImpl
        rFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, RapNotificationsSettingsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RapNotificationsSettingsFragment fragment) {}
  }

  private static final class RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RapFragmentsModule_ContributeRapNotificationsSettingsFragment
            .RapNotificationsSettingsFragmentSubcomponent
        create(RapNotificationsSettingsFragment fragment) {
      // A null fragment fails here with a NullPointerException. A non-null one is passed on but
      // not retained.
      Preconditions.checkNotNull(fragment);
      return new RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for PublicHomeActivity. It declares its own six fragment factory provider fields
   * with the same names as the root's, so the two sets are separate fields and assigning one does
   * not assign the other.
   */
  private static final class PublicHomeActivitySubcomponentImpl
      implements ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent {
    private Provider<
            FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment
                .CoopBrandSelectionIntroFlowFragmentSubcomponent
                .Factory>
        coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicArticleCategoryFragment
                .PublicArticleCategoryFragmentSubcomponent
                .Factory>
        publicArticleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsSelectBrandFragment
                .PublicOpenJobsFiltersFragmentSubcomponent
                .Factory>
        publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsItemsFragment
                .PublicOpenJobsItemsFragmentSubcomponent
                .Factory>
        publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsTabFragment
                .PublicOpenJobsTabFragmentSubcomponent
                .Factory>
        publicOpenJobsTabFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributeSuccessFactorsTabFragment
                .SuccessFactorsTabFragmentSubcomponent
                .Factory>
        successFactorsTabFragmentSubcomponentFactoryProvider;

    private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PublicHomeActivitySubcomponentImpl(
        DaggerAppComponent appComponent, PublicHomeActivity activity) {
      this.appComponent = appComponent;

      // Building this subcomponent runs the root's initialize with the given activity, so that
      // setup runs again on the shared root every time one of these is constructed, not only once.
      appComponent.initialize(activity);
    }

  }

  /**
   * Subcomponent for RapDetailsActivity. The suffix 2 fragment factories take a reference to an
   * instance of this class when they are built.
   */
  private static final class RapDetailsActivitySubcomponentImpl
      implements RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private RapDetailsActivitySubcomponentImpl(
        DaggerAppComponent appComponent, RapDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RapDetailsActivity activity) {
      injectRapDetailsActivity(activity);
    }

    /**
     * Base-class members (dispatching injector, then view model factory) are set first, and the
     * RapDetailsActivity view model field last. Both values come from the root, and the activity
     * is returned for chaining.
     */
    private RapDetailsActivity injectRapDetailsActivity(RapDetailsActivity activity) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          activity, appComponent.dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(
          activity, appComponent.viewModelFactory());
      RapDetailsActivity_MembersInjector.injectViewModel(
          activity, appComponent.rapDetailsViewModel());
      return activity;
    }
  }

  private static final class RapDetailsActivitySubcomponentFactory
      implements RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent
          .Factory {
    private final DaggerAppComponent appComponent;

    private RapDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent create(
        RapDetailsActivity activity) {
      // Rejects a null activity. Each call builds a new RapDetailsActivitySubcomponentImpl bound
      // to the shared root.
      Preconditions.checkNotNull(activity);
      return new RapDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Same injection as the root-level RapListFragment subcomponent. The only difference is the
   * RapDetailsActivitySubcomponentImpl it carries.
   */
  private static final class RFM_CRLF2_RapListFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent {
    private final RFM_CRLF2_RapListFragmentSubcomponentImpl
        rFM_CRLF2_RapListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl;

    private RFM_CRLF2_RapListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl,
        RapListFragment fragment) {
      this.appComponent = appComponent;
      this.rapDetailsActivitySubcomponentImpl = rapDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(RapListFragment fragment) {
      injectRapListFragment(fragment);
    }

    private RapListFragment injectRapListFragment(RapListFragment fragment) {
      // Although this subcomponent is tied to a RapDetailsActivity, the fragment is filled from
      // the root only. The stored activity subcomponent is never read, so the list fragment gets
      // the same bindings whatever activity hosts it.
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
      RapListFragment_MembersInjector.injectViewModel(
          fragment, appComponent.rapListViewModel());
      return fragment;
    }
  }

  private static final class RFM_CRLF2_RapListFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl;

    private RFM_CRLF2_RapListFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.rapDetailsActivitySubcomponentImpl = rapDetailsActivitySubcomponentImpl;
    }

    @Override
    public RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent create(
        RapListFragment fragment) {
      // A null fragment fails here. The activity subcomponent given to this factory is handed
      // unchanged to every subcomponent it creates.
      Preconditions.checkNotNull(fragment);
      return new RFM_CRLF2_RapListFragmentSubcomponentImpl(
          appComponent, rapDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Notifications settings variant under RapDetailsActivitySubcomponentImpl. It keeps the activity
   * subcomponent reference but, like the others, injects nothing.
   */
  private static final class RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent {
    private final RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentImpl
        rFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl;

    private RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl,
        RapNotificationsSettingsFragment fragment) {
      this.appComponent = appComponent;
      this.rapDetailsActivitySubcomponentImpl = rapDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(RapNotificationsSettingsFragment fragment) {}
  }

  private static final class RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl;

    private RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.rapDetailsActivitySubcomponentImpl = rapDetailsActivitySubcomponentImpl;
    }

    @Override
    public RapFragmentsModule_ContributeRapNotificationsSettingsFragment
            .RapNotificationsSettingsFragmentSubcomponent
        create(RapNotificationsSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentImpl(
          appComponent, rapDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Variant tied to RapNewsDetailsActivitySubcomponentImpl. It injects from the root exactly like
   * the other two RapListFragment subcomponents, so a change to list fragment injection has to be
   * made in all three.
   */
  private static final class RFM_CRLF3_RapListFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent {
    private final RFM_CRLF3_RapListFragmentSubcomponentImpl
        rFM_CRLF3_RapListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl;

    private RFM_CRLF3_RapListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl,
        RapListFragment fragment) {
      this.appComponent = appComponent;
      this.rapNewsDetailsActivitySubcomponentImpl = rapNewsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(RapListFragment fragment) {
      injectRapListFragment(fragment);
    }

    private RapListFragment injectRapListFragment(RapListFragment fragment) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
      RapListFragment_MembersInjector.injectViewModel(
          fragment, appComponent.rapListViewModel());
      return fragment;
    }
  }

  private static final class RFM_CRLF3_RapListFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl;

    private RFM_CRLF3_RapListFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.rapNewsDetailsActivitySubcomponentImpl = rapNewsDetailsActivitySubcomponentImpl;
    }

    @Override
    public RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent create(
        RapListFragment fragment) {
      // Rejects a null fragment. Every subcomponent from this factory shares the one
      // RapNewsDetailsActivitySubcomponentImpl it was built with.
      Preconditions.checkNotNull(fragment);
      return new RFM_CRLF3_RapListFragmentSubcomponentImpl(
          appComponent, rapNewsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Notifications settings variant under RapNewsDetailsActivitySubcomponentImpl. It injects
   * nothing into the fragment.
   */
  private static final class RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent {
    private final RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentImpl
        rFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl;

    private RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl,
        RapNotificationsSettingsFragment fragment) {
      this.appComponent = appComponent;
      this.rapNewsDetailsActivitySubcomponentImpl = rapNewsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(RapNotificationsSettingsFragment fragment) {}
  }

  private static final class RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl;

    private RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.rapNewsDetailsActivitySubcomponentImpl = rapNewsDetailsActivitySubcomponentImpl;
    }

    @Override
    public RapFragmentsModule_ContributeRapNotificationsSettingsFragment
            .RapNotificationsSettingsFragmentSubcomponent
        create(RapNotificationsSettingsFragment fragment) {
      // Null fragments fail here. The news details activity subcomponent is forwarded unchanged.
      Preconditions.checkNotNull(fragment);
      return new RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentImpl(
          appComponent, rapNewsDetailsActivitySubcomponentImpl, fragment);
    }
  }
}
