package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsTabFragment;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsActivity;
import dk.alririo.coop.sales.phonebook.modules.PhonebookFragmentsModule_ContributePhonebookListFragment;
import dk.alririo.coop.sales.phonebook.ui.PhonebookListFragment;
import dk.alririo.coop.sales.phonebook.ui.PhonebookListFragment_MembersInjector;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingItemsFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingTabFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsFragment_MembersInjector;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandFragment_MembersInjector;
import dk.alririo.coop.sales.preboarding.ui.PreboardingTabFragment;

import javax.inject.Provider;

/**
 * Root component that builds the fragment and activity subcomponents. Each nested class is static
 * and receives this instance explicitly, so it can reach app-level bindings such as
 * viewModelFactory() without holding an implicit outer reference.
 */
public final class DaggerAppComponent implements AppComponent {
/**
 * Self-reference that is passed into the nested factories and subcomponents. It is assigned at
 * field initialisation, so it is never null by the time any factory is built.
 */
private final DaggerAppComponent appComponent = this;

/**
 * App-level provider for the filters fragment factory. The open jobs details activity subcomponent
 * declares its own provider of the same type, so fragments created under that activity can be
 * resolved against the activity scope instead of this one.
 */
private Provider<OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory> openJobsFiltersFragmentSubcomponentFactoryProvider;

private Provider<OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory> openJobsItemsFragmentSubcomponentFactoryProvider;

private Provider<OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory> openJobsTabFragmentSubcomponentFactoryProvider;

/**
 * Factory for tab fragment subcomponents that hang directly off the app component. The "2" variant
 * does the same but also carries the preboarding details activity subcomponent.
 */
private static final class PFM_CPTF_PreboardingTabFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private PFM_CPTF_PreboardingTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent create(
      PreboardingTabFragment fragment) {
    // Fails with a NullPointerException before any subcomponent exists, so the Impl constructor is
    // never handed a null fragment.
    Preconditions.checkNotNull(fragment);
    return new PFM_CPTF_PreboardingTabFragmentSubcomponentImpl(appComponent, fragment);
  }
}

/**
 * Variant used under the preboarding details activity. It keeps the activity subcomponent so each
 * tab subcomponent it creates shares that same parent instance.
 */
private static final class PFM_CPTF2_PreboardingTabFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPTF2_PreboardingTabFragmentSubcomponentFactory(
      DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent create(
      PreboardingTabFragment fragment) {
    Preconditions.checkNotNull(fragment);
    // The parent activity subcomponent passed here is the one captured when this factory was
    // built, not one looked up per call.
    return new PFM_CPTF2_PreboardingTabFragmentSubcomponentImpl(appComponent, preboardingDetailsActivitySubcomponentImpl, fragment);
  }
}

/**
 * Select-brand factory without an activity parent. Its create() contract matches the "2" variant
 * except that no activity subcomponent is threaded through.
 */
private static final class PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent create(
      PreboardingSelectBrandFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentImpl(appComponent, fragment);
  }
}

/**
 * Select-brand factory bound to one preboarding details activity subcomponent. The reference is
 * final, so every fragment it creates gets the same parent.
 */
private static final class PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentFactory(
      DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent create(
      PreboardingSelectBrandFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentImpl(appComponent, preboardingDetailsActivitySubcomponentImpl, fragment);
  }
}

/**
 * Phonebook list factory at app level. The "2" variant carries a phonebook details activity
 * subcomponent instead.
 */
private static final class PFM_CPLF_PhonebookListFragmentSubcomponentFactory implements PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private PFM_CPLF_PhonebookListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent create(
      PhonebookListFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPLF_PhonebookListFragmentSubcomponentImpl(appComponent, fragment);
  }
}

/**
 * Phonebook list factory tied to one phonebook details activity subcomponent. The reference is
 * held for the life of the factory.
 */
private static final class PFM_CPLF2_PhonebookListFragmentSubcomponentFactory implements PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private final PhonebookDetailsActivitySubcomponentImpl phonebookDetailsActivitySubcomponentImpl;

  private PFM_CPLF2_PhonebookListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
      PhonebookDetailsActivitySubcomponentImpl phonebookDetailsActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.phonebookDetailsActivitySubcomponentImpl = phonebookDetailsActivitySubcomponentImpl;
  }

  @Override
  public PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent create(
      PhonebookListFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPLF2_PhonebookListFragmentSubcomponentImpl(appComponent, phonebookDetailsActivitySubcomponentImpl, fragment);
  }
}

/**
 * Items fragment factory at app level. It pairs with the "2" variant, which also holds the
 * preboarding details activity subcomponent.
 */
private static final class PFM_CPIF_PreboardingItemsFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private PFM_CPIF_PreboardingItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent create(
      PreboardingItemsFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPIF_PreboardingItemsFragmentSubcomponentImpl(appComponent, fragment);
  }
}

/**
 * Items fragment factory bound to a preboarding details activity subcomponent. create() rejects a
 * null fragment just like the other factories.
 */
private static final class PFM_CPIF2_PreboardingItemsFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPIF2_PreboardingItemsFragmentSubcomponentFactory(
      DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent create(
      PreboardingItemsFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPIF2_PreboardingItemsFragmentSubcomponentImpl(appComponent, preboardingDetailsActivitySubcomponentImpl, fragment);
  }
}

/**
 * Tab subcomponent under the preboarding details activity. It holds both parents, but inject()
 * does not read either of them.
 */
private static final class PFM_CPTF2_PreboardingTabFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent {
  private final PFM_CPTF2_PreboardingTabFragmentSubcomponentImpl pFM_CPTF2_PreboardingTabFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPTF2_PreboardingTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl,
      PreboardingTabFragment fragment) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;

  }

  // The tab fragment has no members to inject.
  @Override
  public void inject(PreboardingTabFragment fragment) {
  }
}

/**
 * App-level tab subcomponent. The fragment argument is accepted to match the factory signature but
 * is not kept.
 */
private static final class PFM_CPTF_PreboardingTabFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent {
  private final DaggerAppComponent appComponent;

  private PFM_CPTF_PreboardingTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PreboardingTabFragment fragment) {
    this.appComponent = appComponent;

  }

  // The tab fragment has no members to inject.
  @Override
  public void inject(PreboardingTabFragment fragment) {
  }
}

/**
 * Select-brand subcomponent under the preboarding details activity. Both injected values still
 * come from appComponent, not from the activity subcomponent it holds.
 */
private static final class PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent {
  private final PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentImpl pFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentImpl(
      DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl,
      PreboardingSelectBrandFragment fragment) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;

  }

  @Override
  public void inject(PreboardingSelectBrandFragment fragment) {
    injectPreboardingSelectBrandFragment(fragment);
  }

  private PreboardingSelectBrandFragment injectPreboardingSelectBrandFragment(
      PreboardingSelectBrandFragment fragment) {
    // The factory field is set before the view model, which matches the base-class-then-subclass
    // order of the two member injectors. Both calls must stay on the same fragment instance.
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PreboardingSelectBrandFragment_MembersInjector.injectViewModel(fragment, appComponent.preboardingSelectBrandViewModel());
    return fragment;
  }
}

/**
 * App-level select-brand subcomponent. Its injection is identical to the "2" variant, so a change
 * to one usually needs the same change in the other.
 */
private static final class PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent {
  private final PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentImpl pFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PreboardingSelectBrandFragment fragment) {
    this.appComponent = appComponent;

  }

  @Override
  public void inject(PreboardingSelectBrandFragment fragment) {
    injectPreboardingSelectBrandFragment(fragment);
  }

  private PreboardingSelectBrandFragment injectPreboardingSelectBrandFragment(
      PreboardingSelectBrandFragment fragment) {
    // Same order as the activity-scoped variant: the ViewModelFragment factory first, then the
    // select-brand view model.
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PreboardingSelectBrandFragment_MembersInjector.injectViewModel(fragment, appComponent.preboardingSelectBrandViewModel());
    return fragment;
  }
}

/**
 * Phonebook list subcomponent under the phonebook details activity. Its view model is still taken
 * from appComponent.phonebookItemsViewModel().
 */
private static final class PFM_CPLF2_PhonebookListFragmentSubcomponentImpl implements PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent {
  private final PFM_CPLF2_PhonebookListFragmentSubcomponentImpl pFM_CPLF2_PhonebookListFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private final PhonebookDetailsActivitySubcomponentImpl phonebookDetailsActivitySubcomponentImpl;

  private PFM_CPLF2_PhonebookListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PhonebookDetailsActivitySubcomponentImpl phonebookDetailsActivitySubcomponentImpl,
      PhonebookListFragment fragment) {
    this.appComponent = appComponent;
    this.phonebookDetailsActivitySubcomponentImpl = phonebookDetailsActivitySubcomponentImpl;

  }

  @Override
  public void inject(PhonebookListFragment fragment) {
    injectPhonebookListFragment(fragment);
  }

  private PhonebookListFragment injectPhonebookListFragment(PhonebookListFragment fragment) {
    // The factory comes from the shared ViewModelFragment injector, and the view model comes from
    // the phonebook-specific injector. Both are read from the app component on each inject() call.
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PhonebookListFragment_MembersInjector.injectViewModel(fragment, appComponent.phonebookItemsViewModel());
    return fragment;
  }
}

/**
 * App-level phonebook list subcomponent. Its injection is the same as the "2" variant.
 */
private static final class PFM_CPLF_PhonebookListFragmentSubcomponentImpl implements PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent {
  private final PFM_CPLF_PhonebookListFragmentSubcomponentImpl pFM_CPLF_PhonebookListFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private PFM_CPLF_PhonebookListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PhonebookListFragment fragment) {
    this.appComponent = appComponent;

  }

  @Override
  public void inject(PhonebookListFragment fragment) {
    injectPhonebookListFragment(fragment);
  }

  private PhonebookListFragment injectPhonebookListFragment(PhonebookListFragment fragment) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PhonebookListFragment_MembersInjector.injectViewModel(fragment, appComponent.phonebookItemsViewModel());
    return fragment;
  }
}

/**
 * Items subcomponent under the preboarding details activity. The held activity subcomponent is not
 * consulted during injection.
 */
private static final class PFM_CPIF2_PreboardingItemsFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent {
  private final PFM_CPIF2_PreboardingItemsFragmentSubcomponentImpl pFM_CPIF2_PreboardingItemsFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPIF2_PreboardingItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl,
      PreboardingItemsFragment fragment) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;

  }

  @Override
  public void inject(PreboardingItemsFragment fragment) {
    injectPreboardingItemsFragment(fragment);
  }

  private PreboardingItemsFragment injectPreboardingItemsFragment(PreboardingItemsFragment fragment) {
    // The view model factory is set first, then preboardingItemsViewModel() from the app
    // component.
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PreboardingItemsFragment_MembersInjector.injectViewModel(fragment, appComponent.preboardingItemsViewModel());
    return fragment;
  }
}

/**
 * App-level items subcomponent. Its injection mirrors the "2" variant, so the two must be kept in
 * step.
 */
private static final class PFM_CPIF_PreboardingItemsFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent {
  private final PFM_CPIF_PreboardingItemsFragmentSubcomponentImpl pFM_CPIF_PreboardingItemsFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private PFM_CPIF_PreboardingItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PreboardingItemsFragment fragment) {
    this.appComponent = appComponent;

  }

  @Override
  public void inject(PreboardingItemsFragment fragment) {
    injectPreboardingItemsFragment(fragment);
  }

  private PreboardingItemsFragment injectPreboardingItemsFragment(PreboardingItemsFragment fragment) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PreboardingItemsFragment_MembersInjector.injectViewModel(fragment, appComponent.preboardingItemsViewModel());
    return fragment;
  }
}

/**
 * Subcomponent for the open jobs details activity. It keeps its own providers for the open jobs
 * fragment factories, separate from the same-typed fields on DaggerAppComponent.
 */
private static final class OpenJobsDetailsActivitySubcomponentImpl implements OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity.OpenJobsDetailsActivitySubcomponent {
  private final DaggerAppComponent appComponent;

  /**
   * Self-reference that sits alongside appComponent, so nested open jobs fragment factories can be
   * given this exact activity scope.
   */
  private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl = this;

  /**
   * These provider fields are not final because initialize() assigns them after construction has
   * begun.
   */
  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory> openJobsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory> openJobsItemsFragmentSubcomponentFactoryProvider;

  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory> openJobsTabFragmentSubcomponentFactoryProvider;

  private OpenJobsDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
      OpenJobsDetailsActivity activity) {
    this.appComponent = appComponent;
    // appComponent is assigned first because a final field read before its assignment would be
    // null, and initialize() runs while the constructor is still in progress.
    initialize(activity);
  }

}
}
