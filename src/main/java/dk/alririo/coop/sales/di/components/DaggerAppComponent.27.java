package dk.alririo.coop.sales.di.components;
import dagger.internal.Preconditions;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListTabFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsFragment;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsFragment_MembersInjector;
import dk.alririo.bionboarding.ui.list.OnboardingListTabFragment;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsFragment;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsFragment_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

/**
 * Keeps one subcomponent and one factory for each onboarding fragment type and each parent. The
 * unnumbered variant hangs directly off the app component. The variant ending in 2 also keeps an
 * OnboardingItemDetailsActivitySubcomponentImpl, and the one ending in 3 keeps an
 * OnboardingTaskDetailsActivitySubcomponentImpl. For a given fragment type the injection steps are
 * the same in all three variants. A change to one must be repeated in the other two, or the same
 * fragment gets different members depending on which parent created its subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Static nested classes hold no link to the enclosing instance, so the component passes itself
   * down through this field. Every subcomponent and factory below reads realmProvider2 and
   * viewModelFactory() from here rather than holding its own copies.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Task details subcomponent created straight from the app component, with no activity
   * subcomponent as parent.
   */
  private static final class OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;



    // SUBCOMPONENT Fragment(TaskDetails)
    private OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingTaskDetailsFragment fragment) {
      this.appComponent = appComponent;
    }




    @Override
    public void inject(OnboardingTaskDetailsFragment fragment) {
      injectOnboardingTaskDetailsFragment(fragment);
    }

    /**
     * Fills the members handled by ViewModelFragment_MembersInjector first, then the realm
     * provider declared for OnboardingTaskDetailsFragment. inject discards the returned instance.
     */
    private OnboardingTaskDetailsFragment injectOnboardingTaskDetailsFragment(OnboardingTaskDetailsFragment instance) {
      // viewModelFactory() is called again on every injection, so the fragment gets whatever it
      // returns at that moment. realmProvider2 on the next line is read as a field instead.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingTaskDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Factory that holds only the app component. Its constructor is private, so only
   * DaggerAppComponent can create it.
   */
  private static final class OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent create(OnboardingTaskDetailsFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a null never
      // reaches the subcomponent constructor. Every create method in this class applies the same
      // check.
      Preconditions.checkNotNull(fragment);
      // Each call builds a new subcomponent and nothing is cached. Calling create twice for one
      // fragment gives two independent instances.
      return new DaggerAppComponent.OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }

    // SUBCOMPONENT Fragment(TaskDetails)
    private OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }


  /**
   * Task details subcomponent created under an OnboardingItemDetailsActivitySubcomponentImpl. It
   * keeps that parent reference next to the app component.
   */
  private static final class OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    private final OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentImpl oFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(TaskDetails)
    private OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl, OnboardingTaskDetailsFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingTaskDetailsFragment fragment) {
      injectOnboardingTaskDetailsFragment(fragment);
    }

    private OnboardingTaskDetailsFragment injectOnboardingTaskDetailsFragment(OnboardingTaskDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingTaskDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Bound to one OnboardingItemDetailsActivitySubcomponentImpl, so every subcomponent this factory
   * creates shares that same parent.
   */
  private static final class OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent create(OnboardingTaskDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerAppComponent.OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentImpl(appComponent, onboardingItemDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(TaskDetails)
    private OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }
  }

  /**
   * Task details subcomponent created under an OnboardingTaskDetailsActivitySubcomponentImpl. It
   * keeps that parent reference next to the app component.
   */
  private static final class OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    private final OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentImpl oFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(TaskDetails)
    private OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl, OnboardingTaskDetailsFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingTaskDetailsFragment fragment) {
      injectOnboardingTaskDetailsFragment(fragment);
    }

    private OnboardingTaskDetailsFragment injectOnboardingTaskDetailsFragment(OnboardingTaskDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingTaskDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Bound to one OnboardingTaskDetailsActivitySubcomponentImpl, so every subcomponent this factory
   * creates shares that same parent.
   */
  private static final class OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent create(OnboardingTaskDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerAppComponent.OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentImpl(appComponent, onboardingTaskDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(TaskDetails)
    private OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }
  }


  /**
   * Item details subcomponent created straight from the app component, with no activity
   * subcomponent as parent.
   */
  private static final class OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentImpl oFM_COSDF_OnboardingItemDetailsFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingItemDetailsFragment fragment) {
      this.appComponent = appComponent;
    }




    @Override
    public void inject(OnboardingItemDetailsFragment fragment) {
      injectOnboardingItemDetailsFragment(fragment);
    }

    /**
     * Same two steps as the task details injection, but through
     * OnboardingItemDetailsFragment_MembersInjector for the realm provider.
     */
    private OnboardingItemDetailsFragment injectOnboardingItemDetailsFragment(OnboardingItemDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingItemDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Factory for the parentless item details subcomponent. It holds only the app component.
   */
  private static final class OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    @Override
    public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent create(OnboardingItemDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }

    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }


  /**
   * Item details subcomponent created under an OnboardingTaskDetailsActivitySubcomponentImpl.
   */
  private static final class OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    private final OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentImpl oFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl, OnboardingItemDetailsFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingItemDetailsFragment fragment) {
      injectOnboardingItemDetailsFragment(fragment);
    }

    private OnboardingItemDetailsFragment injectOnboardingItemDetailsFragment(OnboardingItemDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingItemDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Bound to one OnboardingTaskDetailsActivitySubcomponentImpl, which it hands to every item
   * details subcomponent it creates.
   */
  private static final class OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent create(OnboardingItemDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentImpl(appComponent, onboardingTaskDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }
  }

  /**
   * Item details subcomponent created under an OnboardingItemDetailsActivitySubcomponentImpl.
   */
  private static final class OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    private final OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentImpl oFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl, OnboardingItemDetailsFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingItemDetailsFragment fragment) {
      injectOnboardingItemDetailsFragment(fragment);
    }

    private OnboardingItemDetailsFragment injectOnboardingItemDetailsFragment(OnboardingItemDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingItemDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Bound to one OnboardingItemDetailsActivitySubcomponentImpl, which it hands to every item
   * details subcomponent it creates.
   */
  private static final class OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent create(OnboardingItemDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentImpl(appComponent, onboardingItemDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }
  }


  /**
   * List tab subcomponent created straight from the app component, with no activity subcomponent
   * as parent.
   */
  private static final class OFM_COLTF_OnboardingListTabFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OFM_COLTF_OnboardingListTabFragmentSubcomponentImpl oFM_COLTF_OnboardingListTabFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF_OnboardingListTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingListTabFragment fragment) {
      this.appComponent = appComponent;
    }




    @Override
    public void inject(OnboardingListTabFragment fragment) {
      injectOnboardingListTabFragment(fragment);
    }

    /**
     * List tab fragments get only the view model factory. Unlike the item and task details
     * fragments, nothing here sets a realm provider, so OnboardingListTabFragment cannot expect
     * one from this component.
     */
    private OnboardingListTabFragment injectOnboardingListTabFragment(OnboardingListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the parentless list tab subcomponent. It holds only the app component.
   */
  private static final class OFM_COLTF_OnboardingListTabFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent create(OnboardingListTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLTF_OnboardingListTabFragmentSubcomponentImpl(appComponent, fragment);
    }

    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF_OnboardingListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }


  /**
   * List tab subcomponent created under an OnboardingTaskDetailsActivitySubcomponentImpl.
   */
  private static final class OFM_COLTF3_OnboardingListTabFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    private final OFM_COLTF3_OnboardingListTabFragmentSubcomponentImpl oFM_COLTF3_OnboardingListTabFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF3_OnboardingListTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl, OnboardingListTabFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingListTabFragment fragment) {
      injectOnboardingListTabFragment(fragment);
    }

    private OnboardingListTabFragment injectOnboardingListTabFragment(OnboardingListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Bound to one OnboardingTaskDetailsActivitySubcomponentImpl, which it hands to every list tab
   * subcomponent it creates.
   */
  private static final class OFM_COLTF3_OnboardingListTabFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent create(OnboardingListTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLTF3_OnboardingListTabFragmentSubcomponentImpl(appComponent, onboardingTaskDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF3_OnboardingListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }
  }

  /**
   * List tab subcomponent created under an OnboardingItemDetailsActivitySubcomponentImpl.
   */
  private static final class OFM_COLTF2_OnboardingListTabFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    private final OFM_COLTF2_OnboardingListTabFragmentSubcomponentImpl oFM_COLTF2_OnboardingListTabFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF2_OnboardingListTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl, OnboardingListTabFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingListTabFragment fragment) {
      injectOnboardingListTabFragment(fragment);
    }

    private OnboardingListTabFragment injectOnboardingListTabFragment(OnboardingListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Bound to one OnboardingItemDetailsActivitySubcomponentImpl, which it hands to every list tab
   * subcomponent it creates.
   */
  private static final class OFM_COLTF2_OnboardingListTabFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent create(OnboardingListTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLTF2_OnboardingListTabFragmentSubcomponentImpl(appComponent, onboardingItemDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF2_OnboardingListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }
  }

}
