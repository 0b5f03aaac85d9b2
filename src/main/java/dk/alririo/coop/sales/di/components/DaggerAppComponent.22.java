package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.bionboarding.di.OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListTabFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsActivity;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsTabFragment;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsActivity;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Root component for the app. It holds providers for the fragment subcomponent factories, and each
 * nested activity subcomponent keeps a reference back to this instance to reach app-wide bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference kept in a field so code here passes the component the same way the nested
   * subcomponents pass their own.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory>
      onboardingItemDetailsFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory>
      onboardingListFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent
          .Factory>
      onboardingListTabFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent
          .Factory>
      onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent
          .Factory>
      openJobsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory>
      openJobsItemsFragmentSubcomponentFactoryProvider;

  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory>
      openJobsTabFragmentSubcomponentFactoryProvider;

  /**
   * Subcomponent for one OnboardingTaskDetailsActivity. It keeps its own copies of the onboarding
   * fragment factory providers next to the app-level ones.
   */
  private static final class OnboardingTaskDetailsActivitySubcomponentImpl
      implements OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity
          .OnboardingTaskDetailsActivitySubcomponent {
    private final OnboardingTaskDetailsActivitySubcomponentImpl
        onboardingTaskDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<
            OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent
                .Factory>
        onboardingItemDetailsFragmentSubcomponentFactoryProvider;

    private Provider<
            OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory>
        onboardingListFragmentSubcomponentFactoryProvider;

    private Provider<
            OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent
                .Factory>
        onboardingListTabFragmentSubcomponentFactoryProvider;

    private Provider<
            OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent
                .Factory>
        onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

    private OnboardingTaskDetailsActivitySubcomponentImpl(
        DaggerAppComponent appComponent, OnboardingTaskDetailsActivity onboardingTaskDetailsActivity) {
      // The final appComponent field is assigned before initialize runs, so anything set up there
      // can already read it.
      this.appComponent = appComponent;

      initialize(onboardingTaskDetailsActivity);
    }

  }

  /**
   * Subcomponent for one OpenJobsDetailsActivity. Its fragment factory providers are built in
   * initialize and are bound to this instance.
   */
  private static final class OpenJobsDetailsActivitySubcomponentImpl
      implements OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity
          .OpenJobsDetailsActivitySubcomponent {
    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private Provider<
            OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent
                .Factory>
        openJobsFiltersFragmentSubcomponentFactoryProvider;

    private Provider<
            OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory>
        openJobsItemsFragmentSubcomponentFactoryProvider;

    private Provider<OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory>
        openJobsTabFragmentSubcomponentFactoryProvider;

    @SuppressWarnings({
      "unchecked",
      "rawtypes"
    })
    private void initialize(final OpenJobsDetailsActivity openJobsDetailsActivity) {
      // Every get() builds a new factory; nothing is cached. Each factory receives both the app
      // component and this activity subcomponent, so fragment subcomponents made through it hang
      // off this activity's subcomponent.
      this.openJobsFiltersFragmentSubcomponentFactoryProvider =
          new Provider<
              OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent
                  .Factory>() {
            @Override
            public OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment
                .OpenJobsFiltersFragmentSubcomponent.Factory
                get() {
              return new OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentFactory(
                  appComponent, openJobsDetailsActivitySubcomponentImpl);
            }
          };
      this.openJobsItemsFragmentSubcomponentFactoryProvider =
          new Provider<
              OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory>() {
            @Override
            public OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory
                get() {
              return new OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentFactory(
                  appComponent, openJobsDetailsActivitySubcomponentImpl);
            }
          };
      this.openJobsTabFragmentSubcomponentFactoryProvider =
          new Provider<
              OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory>() {
            @Override
            public OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory
                get() {
              return new OJFM_COJTF2_OpenJobsTabFragmentSubcomponentFactory(
                  appComponent, openJobsDetailsActivitySubcomponentImpl);
            }
          };
    }

    @Override
    public void inject(OpenJobsDetailsActivity openJobsDetailsActivity) {
      injectOpenJobsDetailsActivity(openJobsDetailsActivity);
    }

    /**
     * Members are injected in this order: the ViewModelBaseActivity members first, then the
     * OpenJobsDetailsActivity view model. The dispatching injector comes from this subcomponent,
     * while both view model objects come from appComponent.
     */
    private OpenJobsDetailsActivity injectOpenJobsDetailsActivity(
        OpenJobsDetailsActivity instance) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      OpenJobsDetailsActivity_MembersInjector.injectViewModel(
          instance, appComponent.openJobsDetailsViewModel());
      // The same instance is returned. inject ignores it.
      return instance;
    }

  }

  /**
   * Builds one new OpenJobsDetailsActivitySubcomponentImpl per create call. All of them share the
   * single appComponent passed in here.
   */
  private static final class OpenJobsDetailsActivitySubcomponentFactory
      implements OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity
          .OpenJobsDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OpenJobsDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity.OpenJobsDetailsActivitySubcomponent
        create(OpenJobsDetailsActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new OpenJobsDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }
}
