package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.coop.sales.phonebook.modules.PhonebookActivitiesModule_ContributePhonebookDetailsActivity;
import dk.alririo.coop.sales.phonebook.modules.PhonebookFragmentsModule_ContributePhonebookListFragment;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsActivity;
import dk.alririo.coop.sales.preboarding.modules.PreboardingActivitiesModule_ContributePreboardingDetailsActivity;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingItemsFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingTabFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsActivity;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory> preboardingItemsFragmentSubcomponentFactoryProvider;

  private Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory> preboardingTabFragmentSubcomponentFactoryProvider;

  private Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory> preboardingSelectBrandFragmentSubcomponentFactoryProvider;

  private Provider<PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory> phonebookListFragmentSubcomponentFactoryProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * One instance serves a single PreboardingDetailsActivity. Its fragment factory providers hand
   * each fragment subcomponent this instance as parent, so those fragments resolve bindings
   * through this activity's graph and then the app component.
   */
  private static final class PreboardingDetailsActivitySubcomponentImpl implements PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent {
    private Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory> preboardingItemsFragmentSubcomponentFactoryProvider;

    private Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory> preboardingSelectBrandFragmentSubcomponentFactoryProvider;

    private Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory> preboardingTabFragmentSubcomponentFactoryProvider;

    /**
     * The field initializer runs before the constructor body, so this self reference is already
     * set when initialize builds the providers that capture it.
     */
    private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PreboardingDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PreboardingDetailsActivity activity) {
      // Assigned before initialize, so the providers built there never see a null parent when they
      // read it.
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * Each get() builds a fresh factory and caches nothing, so two calls return two distinct
     * objects.
     */
    private void initialize(final PreboardingDetailsActivity activity) {
      this.preboardingItemsFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory>() {
        @Override
        public PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory get() {
          return new PFM_CPIF2_PreboardingItemsFragmentSubcomponentFactory(appComponent, preboardingDetailsActivitySubcomponentImpl);
        }
      };
      this.preboardingTabFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory>() {
        @Override
        public PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory get() {
          return new PFM_CPTF2_PreboardingTabFragmentSubcomponentFactory(appComponent, preboardingDetailsActivitySubcomponentImpl);
        }
      };
      this.preboardingSelectBrandFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory>() {
        @Override
        public PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory get() {
          return new PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentFactory(appComponent, preboardingDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(PreboardingDetailsActivity activity) {
      injectPreboardingDetailsActivity(activity);
    }

    /**
     * The base-class members (dispatching injector, view model factory) go in before the
     * subclass's own view model. The instance is returned so the call can be chained.
     */
    private PreboardingDetailsActivity injectPreboardingDetailsActivity(
        PreboardingDetailsActivity instance) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      PreboardingDetailsActivity_MembersInjector.injectViewModel(instance, appComponent.preboardingDetailsViewModel());
      return instance;
    }
  }

  /**
   * Each create call yields a separate subcomponent, so nothing is shared between two activity
   * instances beyond what the app component itself holds.
   */
  private static final class PreboardingDetailsActivitySubcomponentFactory implements PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PreboardingDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent create(PreboardingDetailsActivity activity) {
      // A null activity fails here with a NullPointerException instead of surfacing later during
      // member injection.
      Preconditions.checkNotNull(activity);
      return new PreboardingDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class PhonebookDetailsActivitySubcomponentImpl implements PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent {
    private Provider<PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory> phonebookListFragmentSubcomponentFactoryProvider;

    /**
     * Self reference, set before the constructor body runs, for providers that need this
     * subcomponent as the parent of phonebook fragment subcomponents.
     */
    private final PhonebookDetailsActivitySubcomponentImpl phonebookDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PhonebookDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PhonebookDetailsActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }
  }
}
