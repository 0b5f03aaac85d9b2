package dk.alririo.coop.sales.di.components;
import dagger.internal.Preconditions;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicArticleCategoryFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowFragment_MembersInjector;
import dk.alririo.coop.sales.openjobs.ui.list.BaseOpenJobsItemsFragment_MembersInjector;
import dk.alririo.coop.sales.publicmode.ui.PublicArticleCategoryFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsFiltersFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsItemsFragment;

/**
 * For each fragment type there are up to three subcomponent variants. One holds only appComponent,
 * one also holds HomeActivitySubcomponentImpl, and one also holds
 * PublicHomeActivitySubcomponentImpl. Every variant here injects from appComponent alone.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Nested classes receive this reference, so all subcomponents built from one instance draw
     * from the same object graph.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * This factory builds the subcomponent for PublicOpenJobsFiltersFragment under the home
     * activity. It implements the Factory declared in
     * FragmentsModule_ContributePublicOpenJobsSelectBrandFragment, so a change to that module's
     * declaration changes the interface this class must satisfy.
     */
    private static final class FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent create(PublicOpenJobsFiltersFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * This factory is for items fragments created without an activity subcomponent parent.
     */
    private static final class FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent create(PublicOpenJobsItemsFragment fragment) {
            // A null fragment is rejected before the subcomponent is constructed.
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * This subcomponent fills the view model factory and the items view model of a
     * PublicOpenJobsItemsFragment.
     */
    private static final class FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentImpl fM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentImpl = this;

        /**
         * The fragment given here is not stored. inject() works only on the fragment passed to it,
         * which need not be the one this subcomponent was created for.
         */
        private FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PublicOpenJobsItemsFragment fragmentArg) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PublicOpenJobsItemsFragment fragment) {
            injectPublicOpenJobsItemsFragment(fragment);
        }

        /**
         * Two injectors run on the same instance, each setting a field declared on a different
         * class in the fragment's hierarchy. Dropping either call leaves that field unset.
         */
        private PublicOpenJobsItemsFragment injectPublicOpenJobsItemsFragment(PublicOpenJobsItemsFragment instance) {
            // appComponent is asked again on every injection, so whether two fragments share one
            // factory depends on how appComponent provides it.
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            // Sharing of the items view model between fragments likewise follows appComponent's
            // provision of openJobsItemsViewModel(). No instance is cached here.
            BaseOpenJobsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsItemsViewModel());
            // The same instance passed in is returned, already filled.
            return instance;
        }
    }

    /**
     * This factory is for items fragments created under the home activity. The parent is passed on
     * to every subcomponent it creates.
     */
    private static final class FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent create(PublicOpenJobsItemsFragment fragment) {
            // A null fragment is rejected here, so a subcomponent never exists without a fragment.
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentImpl fM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentImpl = this;

        /**
         * This holds the home activity subcomponent, but the injection below reads every binding
         * from appComponent. A fragment hosted under the home activity therefore gets the same
         * objects as one built by the factory that has no activity parent.
         */
        private FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
            PublicOpenJobsItemsFragment fragmentArg) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsItemsFragment fragment) {
            injectPublicOpenJobsItemsFragment(fragment);
        }

        private PublicOpenJobsItemsFragment injectPublicOpenJobsItemsFragment(PublicOpenJobsItemsFragment instance) {
            // Same injection order as the parentless variant: the factory first, then the view
            // model.
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            BaseOpenJobsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsItemsViewModel());
            return instance;
        }
    }

    /**
     * This factory is for items fragments created under the public home activity.
     */
    private static final class FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent create(PublicOpenJobsItemsFragment fragment) {
            // A null fragment is rejected before construction.
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private final FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentImpl fM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentImpl = this;

        /**
         * This holds the public home activity subcomponent, but injection takes everything from
         * appComponent. The result matches the home-activity and parentless variants.
         */
        private FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl,
            PublicOpenJobsItemsFragment fragmentArg) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsItemsFragment fragment) {
            injectPublicOpenJobsItemsFragment(fragment);
        }

        private PublicOpenJobsItemsFragment injectPublicOpenJobsItemsFragment(PublicOpenJobsItemsFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            BaseOpenJobsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsItemsViewModel());
            return instance;
        }
    }

    /**
     * This factory is for article category fragments with no activity parent. Their subcomponent
     * injects nothing.
     */
    private static final class FM_CPACF_PublicArticleCategoryFragmentSubcomponentFactory implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CPACF_PublicArticleCategoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent create(PublicArticleCategoryFragment fragment) {
            // A null fragment is rejected even though the subcomponent never uses it.
            Preconditions.checkNotNull(fragment);
            return new FM_CPACF_PublicArticleCategoryFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    private static final class FM_CPACF_PublicArticleCategoryFragmentSubcomponentImpl implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final FM_CPACF_PublicArticleCategoryFragmentSubcomponentImpl fM_CPACF_PublicArticleCategoryFragmentSubcomponentImpl = this;

        private FM_CPACF_PublicArticleCategoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PublicArticleCategoryFragment fragmentArg) {
            this.appComponent = appComponent;
        }

        /**
         * Injection leaves the fragment untouched. Any field it relies on must be set by other
         * means.
         */
        @Override
        public void inject(PublicArticleCategoryFragment fragment) {
            // Nothing to inject.
        }
    }

    /**
     * This factory is for article category fragments under the home activity.
     */
    private static final class FM_CPACF2_PublicArticleCategoryFragmentSubcomponentFactory implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPACF2_PublicArticleCategoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent create(PublicArticleCategoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPACF2_PublicArticleCategoryFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CPACF2_PublicArticleCategoryFragmentSubcomponentImpl implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final FM_CPACF2_PublicArticleCategoryFragmentSubcomponentImpl fM_CPACF2_PublicArticleCategoryFragmentSubcomponentImpl = this;

        private FM_CPACF2_PublicArticleCategoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
            PublicArticleCategoryFragment fragmentArg) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * As in the parentless variant, injection changes nothing on the fragment, even though the
         * home activity subcomponent is held.
         */
        @Override
        public void inject(PublicArticleCategoryFragment fragment) {
            // Nothing to inject.
        }
    }

    /**
     * This factory is for article category fragments under the public home activity.
     */
    private static final class FM_CPACF3_PublicArticleCategoryFragmentSubcomponentFactory implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPACF3_PublicArticleCategoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent create(PublicArticleCategoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPACF3_PublicArticleCategoryFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CPACF3_PublicArticleCategoryFragmentSubcomponentImpl implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private final FM_CPACF3_PublicArticleCategoryFragmentSubcomponentImpl fM_CPACF3_PublicArticleCategoryFragmentSubcomponentImpl = this;

        private FM_CPACF3_PublicArticleCategoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl,
            PublicArticleCategoryFragment fragmentArg) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        /**
         * Injection changes nothing on the fragment, whichever activity subcomponent is held.
         */
        @Override
        public void inject(PublicArticleCategoryFragment fragment) {
            // Nothing to inject.
        }
    }

    /**
     * This factory is for the brand selection intro flow fragment with no activity parent.
     */
    private static final class FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent create(CoopBrandSelectionIntroFlowFragment fragment) {
            // A null fragment is rejected before construction.
            Preconditions.checkNotNull(fragment);
            return new FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    private static final class FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl fM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl = this;

        private FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            CoopBrandSelectionIntroFlowFragment fragmentArg) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(CoopBrandSelectionIntroFlowFragment fragment) {
            injectCoopBrandSelectionIntroFlowFragment(fragment);
        }

        /**
         * The intro flow fragment receives only its view model. Unlike the open jobs items
         * fragment, it gets no view model factory.
         */
        private CoopBrandSelectionIntroFlowFragment injectCoopBrandSelectionIntroFlowFragment(CoopBrandSelectionIntroFlowFragment instance) {
            // The view model is fetched from appComponent on each injection, so a recreated
            // fragment gets whatever appComponent returns at that moment.
            CoopBrandSelectionIntroFlowFragment_MembersInjector.injectViewModel(instance, appComponent.coopBrandSelectionIntroFlowViewModel());
            return instance;
        }
    }

    /**
     * This factory is for the intro flow fragment under the home activity.
     */
    private static final class FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent create(CoopBrandSelectionIntroFlowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl fM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl = this;

        private FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
            CoopBrandSelectionIntroFlowFragment fragmentArg) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(CoopBrandSelectionIntroFlowFragment fragment) {
            injectCoopBrandSelectionIntroFlowFragment(fragment);
        }

        private CoopBrandSelectionIntroFlowFragment injectCoopBrandSelectionIntroFlowFragment(CoopBrandSelectionIntroFlowFragment instance) {
            // The view model comes from appComponent, not from the held home activity
            // subcomponent.
            CoopBrandSelectionIntroFlowFragment_MembersInjector.injectViewModel(instance, appComponent.coopBrandSelectionIntroFlowViewModel());
            return instance;
        }
    }

    /**
     * This factory is for the intro flow fragment under the public home activity.
     */
    private static final class FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent create(CoopBrandSelectionIntroFlowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private final FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl fM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl = this;

        private FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl,
            CoopBrandSelectionIntroFlowFragment fragmentArg) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public void inject(CoopBrandSelectionIntroFlowFragment fragment) {
            injectCoopBrandSelectionIntroFlowFragment(fragment);
        }

        private CoopBrandSelectionIntroFlowFragment injectCoopBrandSelectionIntroFlowFragment(CoopBrandSelectionIntroFlowFragment instance) {
            // The view model comes from appComponent, not from the held public home activity
            // subcomponent.
            CoopBrandSelectionIntroFlowFragment_MembersInjector.injectViewModel(instance, appComponent.coopBrandSelectionIntroFlowViewModel());
            return instance;
        }
    }
}
