package dk.alririo.coop.sales.di.components;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.coop.sales.shifts.modules.RapActivitiesModule_ContributeRapNewsDetailsActivity;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapListFragment;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapNotificationsSettingsFragment;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsActivity;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsActivity;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsActivity_MembersInjector;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment_MembersInjector;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeSearchFaqListFragment;
import dk.alririo.faqstandard.ui.faq.search.SearchFaqListFragment;

import javax.inject.Provider;

/**
 * Root component: holds the app-level providers, and every nested factory and subcomponent keeps a
 * reference back to this instance to reach shared bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference, so nested classes can be handed the root the same way they hand on their own
   * references.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory> rapListFragmentSubcomponentFactoryProvider;

  private Provider<RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory> rapNotificationsSettingsFragmentSubcomponentFactoryProvider;

  private Provider<SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory> successFactorsItemsFragmentSubcomponentFactoryProvider;

  private static final class RapNewsDetailsActivitySubcomponentImpl implements RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent {
    private final RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory> rapListFragmentSubcomponentFactoryProvider;

    private Provider<RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory> rapNotificationsSettingsFragmentSubcomponentFactoryProvider;

    private RapNewsDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        RapNewsDetailsActivity rapNewsDetailsActivity) {
      this.appComponent = appComponent;
      initialize(rapNewsDetailsActivity);
    }
  }

  /**
   * Creates a SearchFaqListFragment subcomponent bound to the root component.
   */
  private static final class SearchFaqListFragmentSubcomponentFactory implements FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchFaqListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent create(
        SearchFaqListFragment fragment) {
      // Throws NullPointerException on a null fragment, so a subcomponent is never built without
      // its target.
      Preconditions.checkNotNull(fragment);
      return new SearchFaqListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  private static final class SearchFaqListFragmentSubcomponentImpl implements FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent {
    private final SearchFaqListFragmentSubcomponentImpl searchFaqListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SearchFaqListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SearchFaqListFragment searchFaqListFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(SearchFaqListFragment fragment) {
    }
  }

  private static final class SuccessFactorsDetailsActivitySubcomponentFactory implements SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SuccessFactorsDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent create(
        SuccessFactorsDetailsActivity activity) {
      // Same null check for the activity: creation fails before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new SuccessFactorsDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Root-level factory for the items fragment. It is not tied to any activity subcomponent, in
   * contrast to the activity-scoped variant below.
   */
  private static final class SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentFactory implements SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent create(
        SuccessFactorsItemsFragment fragment) {
      // Null fragment is rejected here, before the subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Activity-scoped factory for the items fragment. Unlike the root-level factory above, it
   * carries the enclosing details-activity subcomponent, so fragments created under that activity
   * are tied to its instance.
   */
  private static final class SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentFactory implements SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final SuccessFactorsDetailsActivitySubcomponentImpl successFactorsDetailsActivitySubcomponentImpl;

    private SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        SuccessFactorsDetailsActivitySubcomponentImpl successFactorsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.successFactorsDetailsActivitySubcomponentImpl = successFactorsDetailsActivitySubcomponentImpl;
    }

    @Override
    public SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent create(
        SuccessFactorsItemsFragment fragment) {
      // Null fragment is rejected; the parent activity subcomponent is passed on unchanged.
      Preconditions.checkNotNull(fragment);
      return new SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentImpl(appComponent, successFactorsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for one SuccessFactorsDetailsActivity. It owns the provider through which
   * fragments inside that activity get their own injectors.
   */
  private static final class SuccessFactorsDetailsActivitySubcomponentImpl implements SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent {
    private final SuccessFactorsDetailsActivitySubcomponentImpl successFactorsDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory> successFactorsItemsFragmentSubcomponentFactoryProvider;

    private SuccessFactorsDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SuccessFactorsDetailsActivity successFactorsDetailsActivity) {
      this.appComponent = appComponent;
      // appComponent is assigned first because the provider created in initialize reads it when
      // its factory is built.
      initialize(successFactorsDetailsActivity);
    }

    private void initialize(SuccessFactorsDetailsActivity successFactorsDetailsActivity) {
      // Provider for the items-fragment factory as seen from inside this activity. It points at
      // the activity-scoped variant, not the root one.
      this.successFactorsItemsFragmentSubcomponentFactoryProvider = new Provider<SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory>() {
        @Override
        public SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory get(
            ) {
          // Each get() builds a new factory. Nothing is cached, so callers must not rely on
          // identity between calls.
          return new SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentFactory(appComponent, successFactorsDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(SuccessFactorsDetailsActivity activity) {
      injectSuccessFactorsDetailsActivity(activity);
    }

    private SuccessFactorsDetailsActivity injectSuccessFactorsDetailsActivity(
        SuccessFactorsDetailsActivity instance) {
      // Base-class members go in before the subclass view model, matching the class hierarchy. All
      // three values are resolved on every inject call.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      SuccessFactorsDetailsActivity_MembersInjector.injectViewModel(instance, appComponent.successFactorsDetailsViewModel());
      return instance;
    }

    /**
     * Builds a fresh dispatching injector on each call. It is keyed by class only; the
     * string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Items-fragment subcomponent created under a details activity. It keeps the parent
   * subcomponent, but its members come from the root component.
   */
  private static final class SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentImpl implements SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent {
    private final SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentImpl sFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SuccessFactorsDetailsActivitySubcomponentImpl successFactorsDetailsActivitySubcomponentImpl;

    private SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        SuccessFactorsDetailsActivitySubcomponentImpl successFactorsDetailsActivitySubcomponentImpl,
        SuccessFactorsItemsFragment successFactorsItemsFragment) {
      this.appComponent = appComponent;
      this.successFactorsDetailsActivitySubcomponentImpl = successFactorsDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(SuccessFactorsItemsFragment fragment) {
      injectSuccessFactorsItemsFragment(fragment);
    }

    /**
     * Sets the view model factory and then the view model, both taken from the root component. The
     * result is the same as the root-level variant.
     */
    private SuccessFactorsItemsFragment injectSuccessFactorsItemsFragment(
        SuccessFactorsItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      SuccessFactorsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.successFactorsItemsViewModel());
      return instance;
    }
  }

  /**
   * Items-fragment subcomponent created from the root factory, with no parent activity.
   */
  private static final class SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentImpl implements SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent {
    private final SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentImpl sFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SuccessFactorsItemsFragment successFactorsItemsFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(SuccessFactorsItemsFragment fragment) {
      injectSuccessFactorsItemsFragment(fragment);
    }

    private SuccessFactorsItemsFragment injectSuccessFactorsItemsFragment(
        SuccessFactorsItemsFragment instance) {
      // Injection order matches the activity-scoped variant: factory first, then view model.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      SuccessFactorsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.successFactorsItemsViewModel());
      return instance;
    }
  }
}
