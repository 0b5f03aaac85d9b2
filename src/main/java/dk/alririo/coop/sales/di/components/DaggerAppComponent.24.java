package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.bionboarding.di.OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListTabFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsActivity;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsActivity;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Root component; the nested activity subcomponents reach its bindings through the appComponent
 * reference they receive.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory> onboardingItemDetailsFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory> onboardingListFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory> onboardingListTabFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory> onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Handed to every nested subcomponent so they can reach bindings held by the root, such as
   * realmProvider2 and viewModelFactory().
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Scope for one task details activity: injects the activity and supplies the four onboarding
   * fragment factories for fragments hosted in it.
   */
  private static final class OnboardingTaskDetailsActivitySubcomponentImpl implements OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity.OnboardingTaskDetailsActivitySubcomponent {
    private Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory> onboardingItemDetailsFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory> onboardingListFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory> onboardingListTabFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory> onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Captured by the anonymous providers below so that every fragment factory they create is
     * parented to this activity's subcomponent, not to the app component.
     */
    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OnboardingTaskDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingTaskDetailsActivity activity) {
      // Assigned before initialize() so the root is set before the providers that use it are
      // created.
      this.appComponent = appComponent;

      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingTaskDetailsActivity activity) {
      // Each get() builds a fresh factory, and nothing is built until a fragment asks for one, so
      // creating this subcomponent costs only four small provider objects.
      this.onboardingItemDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory get() {
          return new OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentFactory(appComponent, onboardingTaskDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingTaskDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory get() {
          return new OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentFactory(appComponent, onboardingTaskDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingListFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory get() {
          return new OFM_COLF3_OnboardingListFragmentSubcomponentFactory(appComponent, onboardingTaskDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingListTabFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory get() {
          return new OFM_COLTF3_OnboardingListTabFragmentSubcomponentFactory(appComponent, onboardingTaskDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(OnboardingTaskDetailsActivity activity) {
      injectOnboardingTaskDetailsActivity(activity);
    }

    private OnboardingTaskDetailsActivity injectOnboardingTaskDetailsActivity(
        OnboardingTaskDetailsActivity instance) {
      // Base-class members are injected before the subclass's own field, so the
      // ViewModelBaseActivity fields are already set when injectRealmProvider runs.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // The same realmProvider2 instance from the root is handed to every task details activity;
      // it is not created per activity.
      OnboardingTaskDetailsActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Holds only the root; each create() returns a new subcomponent, so two activity instances never
   * share fragment factory providers.
   */
  private static final class OnboardingTaskDetailsActivitySubcomponentFactory implements OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity.OnboardingTaskDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OnboardingTaskDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity.OnboardingTaskDetailsActivitySubcomponent create(OnboardingTaskDetailsActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      return new OnboardingTaskDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Same shape as the task details subcomponent, for the item details activity: it keeps its own
   * four fragment factory providers and a reference to the root.
   */
  private static final class OnboardingItemDetailsActivitySubcomponentImpl implements OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent {
    private Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory> onboardingItemDetailsFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory> onboardingListFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory> onboardingListTabFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory> onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OnboardingItemDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingItemDetailsActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }
  }

}
