package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.bionboarding.di.OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListTabFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsActivity;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsFragment;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsTabFragment;
import dk.alririo.coop.sales.openjobs.ui.OpenJobsTabFragment;
import dk.alririo.coop.sales.openjobs.ui.filter.BaseOpenJobsFiltersFragment_MembersInjector;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersFragment;
import dk.alririo.coop.sales.openjobs.ui.list.BaseOpenJobsItemsFragment_MembersInjector;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsFragment;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory> onboardingItemDetailsFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory> onboardingListFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory> onboardingListTabFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory> onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * Activity-level subcomponent for OnboardingItemDetailsActivity. The class is static, so it has
   * no implicit link to the outer instance and must receive the root component explicitly. It also
   * owns its own set of fragment factory providers.
   */
  private static final class OnboardingItemDetailsActivitySubcomponentImpl implements OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent {
    /**
     * These four providers are separate from the root fields of the same names. Fragments created
     * under this activity are resolved through these, not through the root ones.
     */
    private Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory> onboardingListTabFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory> onboardingListFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory> onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory> onboardingItemDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference handed to each child fragment factory, so fragment subcomponents created here
     * stay bound to this activity subcomponent.
     */
    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OnboardingItemDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingItemDetailsActivity activity) {
      // Must be assigned before initialize runs. The providers read this field when get() is
      // called, and a final field read before assignment would be null.
      this.appComponent = appComponent;
      // The activity argument is only passed on; neither the constructor nor initialize stores it.
      initialize(activity);

    }

    /**
     * Each provider builds a new factory on every get() call; nothing is cached. Every factory
     * carries both the root component and this activity subcomponent, so a fragment resolves
     * bindings from either level.
     */
    private void initialize(final OnboardingItemDetailsActivity activity) {
      this.onboardingListTabFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory get() {
          // The "2" factory variant takes the activity subcomponent as well as the root component.
          // This is what separates it from a factory that takes only the root.
          return new OFM_COLTF2_OnboardingListTabFragmentSubcomponentFactory(OnboardingItemDetailsActivitySubcomponentImpl.this.appComponent,
              OnboardingItemDetailsActivitySubcomponentImpl.this.onboardingItemDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingListFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory get() {
          return new OFM_COLF2_OnboardingListFragmentSubcomponentFactory(OnboardingItemDetailsActivitySubcomponentImpl.this.appComponent,
              OnboardingItemDetailsActivitySubcomponentImpl.this.onboardingItemDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingTaskDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory get() {
          return new OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentFactory(OnboardingItemDetailsActivitySubcomponentImpl.this.appComponent,
              OnboardingItemDetailsActivitySubcomponentImpl.this.onboardingItemDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingItemDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory get() {
          return new OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentFactory(OnboardingItemDetailsActivitySubcomponentImpl.this.appComponent,
              OnboardingItemDetailsActivitySubcomponentImpl.this.onboardingItemDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(OnboardingItemDetailsActivity activity) {
      injectOnboardingItemDetailsActivity(activity);
    }

    /**
     * Sets the dispatching injector first, so fragments hosted by the activity can be injected
     * through this subcomponent's factories. The view-model factory then comes from the root
     * component. The same instance is returned to allow chaining.
     */
    private OnboardingItemDetailsActivity injectOnboardingItemDetailsActivity(
        OnboardingItemDetailsActivity instance) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Entry point for building the activity subcomponent. Each create call returns a fresh
   * subcomponent, so two calls for the same activity give two independent graphs.
   */
  private static final class OnboardingItemDetailsActivitySubcomponentFactory implements OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OnboardingItemDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent create(OnboardingItemDetailsActivity activity) {
      // Rejects a null activity up front; Dagger's checkNotNull throws NullPointerException.
      // Without it, the null would be carried into initialize unnoticed.
      Preconditions.checkNotNull(activity);
      return new OnboardingItemDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for OpenJobsTabFragment at the root level. Its inject method sets no members, so
   * the fragment gets nothing from the graph when it is injected here.
   */
  private static final class OJFM_COJTF_OpenJobsTabFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent {
    /**
     * Every subcomponent below keeps a self-reference field. This matches the activity
     * subcomponent, where such a field is what gets passed down to child factories.
     */
    private final OJFM_COJTF_OpenJobsTabFragmentSubcomponentImpl oJFM_COJTF_OpenJobsTabFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OJFM_COJTF_OpenJobsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsTabFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(OpenJobsTabFragment fragment) {
    }
  }

  /**
   * Root-level factory for the tab fragment subcomponent. It needs only the root component, unlike
   * the variant that also holds an activity subcomponent.
   */
  private static final class OJFM_COJTF_OpenJobsTabFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OJFM_COJTF_OpenJobsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent create(OpenJobsTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJTF_OpenJobsTabFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Variant of the tab fragment subcomponent created under an
   * OpenJobsDetailsActivitySubcomponentImpl. It keeps a reference to that activity subcomponent
   * alongside the root component.
   */
  private static final class OJFM_COJTF2_OpenJobsTabFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent {
    private final OJFM_COJTF2_OpenJobsTabFragmentSubcomponentImpl oJFM_COJTF2_OpenJobsTabFragmentSubcomponentImpl = this;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private final DaggerAppComponent appComponent;

    private OJFM_COJTF2_OpenJobsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl,
        OpenJobsTabFragment fragment) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(OpenJobsTabFragment fragment) {
    }
  }

  /**
   * Factory for the activity-scoped tab fragment subcomponent. Every subcomponent it creates
   * shares the one activity subcomponent given at construction.
   */
  private static final class OJFM_COJTF2_OpenJobsTabFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private OJFM_COJTF2_OpenJobsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent create(OpenJobsTabFragment fragment) {
      // A null fragment throws here, before any subcomponent is allocated.
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJTF2_OpenJobsTabFragmentSubcomponentImpl(appComponent, openJobsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Root-level subcomponent for OpenJobsFiltersFragment. The ContributeOpenJobsSelectBrandFragment
   * module is what provides a filters-fragment binding.
   */
  private static final class OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent {
    private final OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentImpl oJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsFiltersFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(OpenJobsFiltersFragment fragment) {
      injectOpenJobsFiltersFragment(fragment);
    }

    /**
     * Both members come from the root component. The fragment must be injected before it reads
     * either field, since both are set only here.
     */
    private OpenJobsFiltersFragment injectOpenJobsFiltersFragment(OpenJobsFiltersFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseOpenJobsFiltersFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsFiltersViewModel());
      return instance;
    }
  }

  private static final class OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent create(OpenJobsFiltersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Activity-scoped variant of the filters fragment subcomponent. Its injection matches the
   * root-level one, pulling the view-model factory and view model from the root component.
   */
  private static final class OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent {
    private final OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentImpl oJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentImpl = this;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private final DaggerAppComponent appComponent;

    private OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl,
        OpenJobsFiltersFragment fragment) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(OpenJobsFiltersFragment fragment) {
      injectOpenJobsFiltersFragment(fragment);
    }

    /**
     * Keep this in step with the root-level filters injection. Both paths should give the fragment
     * the same kind of dependencies.
     */
    private OpenJobsFiltersFragment injectOpenJobsFiltersFragment(OpenJobsFiltersFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseOpenJobsFiltersFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsFiltersViewModel());
      return instance;
    }
  }

  /**
   * Holds the activity subcomponent so every filters subcomponent it creates stays tied to that
   * one activity.
   */
  private static final class OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent create(OpenJobsFiltersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentImpl(appComponent, openJobsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Root-level subcomponent for OpenJobsItemsFragment.
   */
  private static final class OJFM_COJIF_OpenJobsItemsFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent {
    private final OJFM_COJIF_OpenJobsItemsFragmentSubcomponentImpl oJFM_COJIF_OpenJobsItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OJFM_COJIF_OpenJobsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsItemsFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(OpenJobsItemsFragment fragment) {
      injectOpenJobsItemsFragment(fragment);
    }

    /**
     * The view-model factory is set before the items view model; both are obtained from the root
     * component.
     */
    private OpenJobsItemsFragment injectOpenJobsItemsFragment(OpenJobsItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseOpenJobsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsItemsViewModel());
      return instance;
    }
  }

  private static final class OJFM_COJIF_OpenJobsItemsFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OJFM_COJIF_OpenJobsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent create(OpenJobsItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJIF_OpenJobsItemsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Activity-scoped variant of the items fragment subcomponent. It takes the same dependencies
   * from the root component as the root-level variant.
   */
  private static final class OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent {
    private final OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentImpl oJFM_COJIF2_OpenJobsItemsFragmentSubcomponentImpl = this;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private final DaggerAppComponent appComponent;

    private OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl,
        OpenJobsItemsFragment fragment) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(OpenJobsItemsFragment fragment) {
      injectOpenJobsItemsFragment(fragment);
    }

    /**
     * Keep in step with the root-level items injection above.
     */
    private OpenJobsItemsFragment injectOpenJobsItemsFragment(OpenJobsItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseOpenJobsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsItemsViewModel());
      return instance;
    }
  }

  /**
   * Every items subcomponent from this factory shares the activity subcomponent given at
   * construction.
   */
  private static final class OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent create(OpenJobsItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentImpl(appComponent, openJobsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Root-level subcomponent for OnboardingTaskDetailsFragment. It takes only the root component,
   * so it is not tied to any activity subcomponent.
   */
  private static final class OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent {
    private final OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl oFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingTaskDetailsFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(OnboardingTaskDetailsFragment fragment) {
      injectOnboardingTaskDetailsFragment(fragment);
    }
  }
}
