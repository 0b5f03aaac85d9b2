package dk.alririo.coop.sales.di.components;
import dagger.internal.Preconditions;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsTabFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeSuccessFactorsTabFragment;
import dk.alririo.coop.sales.openjobs.ui.filter.BaseOpenJobsFiltersFragment_MembersInjector;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsFiltersFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsTabFragment;
import dk.alririo.coop.sales.ui.main.SuccessFactorsTabFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqCategoriesFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqCategoriesTabFragment;
import dk.alririo.faqstandard.ui.categories.BaseFaqCategoriesFragment_MembersInjector;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesFragment;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesTabFragment;

/**
 * Root of the object graph. Every nested factory and subcomponent is static and receives this
 * instance explicitly, so all bindings they read come from the one root that created them.
 */
public final class DaggerAppComponent implements AppComponent {
    private final DaggerAppComponent appComponent = this;

    /**
     * Each create call returns a new subcomponent. Nothing is cached between fragments, and every
     * result shares this factory's root.
     */
    private static final class FaqCategoriesTabFragmentSubcomponentFactory implements FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FaqCategoriesTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent create(FaqCategoriesTabFragment fragment) {
            // A null fragment throws NullPointerException here, before any subcomponent object is
            // built. The same check guards every factory below.
            Preconditions.checkNotNull(fragment);
            return new FaqCategoriesTabFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Subcomponent for one FaqCategoriesFragment. The fragment passed to the constructor is not
     * kept. inject works only on the instance handed to it, so call it with the same fragment the
     * factory received.
     */
    private static final class FaqCategoriesFragmentSubcomponentImpl implements FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent {
        private final FaqCategoriesFragmentSubcomponentImpl faqCategoriesFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private FaqCategoriesFragmentSubcomponentImpl(DaggerAppComponent appComponent, FaqCategoriesFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(FaqCategoriesFragment fragment) {
            injectFaqCategoriesFragment(fragment);
        }

        /**
         * Supertype members are set before subtype members: the ViewModelFragment factory first,
         * then the BaseFaqCategoriesFragment fields. New members should follow this top-down order
         * through the class hierarchy. The same instance is returned so calls can be chained;
         * inject ignores the result.
         */
        private FaqCategoriesFragment injectFaqCategoriesFragment(FaqCategoriesFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            // realmProvider2 is read as a root field rather than through a provision method, so
            // each fragment gets whatever that field holds at the moment of injection.
            BaseFaqCategoriesFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
            // The view model is also set directly on the fragment, alongside the factory set
            // above. Both come from the root.
            BaseFaqCategoriesFragment_MembersInjector.injectViewModel(instance, appComponent.faqCategoriesViewModel());
            return instance;
        }
    }

    /**
     * Same pattern as the tab factory: one new subcomponent per fragment, all reading bindings
     * from the same root.
     */
    private static final class FaqCategoriesFragmentSubcomponentFactory implements FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FaqCategoriesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent create(FaqCategoriesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FaqCategoriesFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * SuccessFactorsTabFragment bound directly under the root. inject leaves the fragment
     * unchanged because this type gets no members from this component.
     */
    private static final class FM_CSFTF_SuccessFactorsTabFragmentSubcomponentImpl implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent {
        private final FM_CSFTF_SuccessFactorsTabFragmentSubcomponentImpl fM_CSFTF_SuccessFactorsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private FM_CSFTF_SuccessFactorsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, SuccessFactorsTabFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SuccessFactorsTabFragment fragment) {
        }
    }

    /**
     * Root-level factory with no parent subcomponent. Each call builds a fresh, stateless
     * subcomponent.
     */
    private static final class FM_CSFTF_SuccessFactorsTabFragmentSubcomponentFactory implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CSFTF_SuccessFactorsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent create(SuccessFactorsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CSFTF_SuccessFactorsTabFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * SuccessFactorsTabFragment variant created under the public home activity subcomponent. It
     * keeps that parent, but inject reads nothing from it or from the root.
     */
    private static final class FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentImpl implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent {
        private final FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentImpl fM_CSFTF3_SuccessFactorsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl, SuccessFactorsTabFragment fragment) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public void inject(SuccessFactorsTabFragment fragment) {
        }
    }

    /**
     * Bound to one PublicHomeActivitySubcomponentImpl. Every subcomponent it creates shares that
     * parent and the root.
     */
    private static final class FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentFactory implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent create(SuccessFactorsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * SuccessFactorsTabFragment variant created under the home activity subcomponent. As with the
     * other two variants, inject sets no members.
     */
    private static final class FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentImpl implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent {
        private final FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentImpl fM_CSFTF2_SuccessFactorsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, SuccessFactorsTabFragment fragment) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(SuccessFactorsTabFragment fragment) {
        }
    }

    /**
     * Bound to one HomeActivitySubcomponentImpl. Every subcomponent it creates shares that parent
     * and the root.
     */
    private static final class FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentFactory implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent create(SuccessFactorsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * PublicOpenJobsTabFragment bound directly under the root. inject sets nothing, so the
     * fragment is left as passed.
     */
    private static final class FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent {
        private final FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentImpl fM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, PublicOpenJobsTabFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PublicOpenJobsTabFragment fragment) {
        }
    }

    /**
     * Root-level factory. It creates one new subcomponent per fragment.
     */
    private static final class FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent create(PublicOpenJobsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * PublicOpenJobsTabFragment variant under the public home activity subcomponent. The parent is
     * held, but injection takes nothing from it.
     */
    private static final class FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent {
        private final FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentImpl fM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl, PublicOpenJobsTabFragment fragment) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsTabFragment fragment) {
        }
    }

    /**
     * Carries the public home activity parent into each subcomponent it creates.
     */
    private static final class FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent create(PublicOpenJobsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * PublicOpenJobsTabFragment variant under the home activity subcomponent. inject is empty here
     * too, so the three variants behave the same.
     */
    private static final class FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent {
        private final FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentImpl fM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PublicOpenJobsTabFragment fragment) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsTabFragment fragment) {
        }
    }

    /**
     * Carries the home activity parent into each subcomponent it creates.
     */
    private static final class FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent create(PublicOpenJobsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Binds PublicOpenJobsFiltersFragment through the module contribution interface, with the root
     * as the only parent. The fragment given to the constructor is not stored.
     */
    private static final class FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent {
        private final FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentImpl fM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentImpl(DaggerAppComponent appComponent, PublicOpenJobsFiltersFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PublicOpenJobsFiltersFragment fragment) {
            injectPublicOpenJobsFiltersFragment(fragment);
        }

        /**
         * The ViewModelFragment factory is set before the BaseOpenJobsFiltersFragment view model,
         * following the class hierarchy top-down. Both values come from root methods.
         */
        private PublicOpenJobsFiltersFragment injectPublicOpenJobsFiltersFragment(PublicOpenJobsFiltersFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            BaseOpenJobsFiltersFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsFiltersViewModel());
            return instance;
        }
    }

    /**
     * Root-level factory for the filters fragment. Each create call yields a separate
     * subcomponent.
     */
    private static final class FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent create(PublicOpenJobsFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Filters fragment variant under the public home activity subcomponent. Injection matches the
     * root-level variant member for member.
     */
    private static final class FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent {
        private final FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentImpl fM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentImpl(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl, PublicOpenJobsFiltersFragment fragment) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsFiltersFragment fragment) {
            injectPublicOpenJobsFiltersFragment(fragment);
        }

        /**
         * Same sources and order as the root-level variant. The held public home activity parent
         * is not read here.
         */
        private PublicOpenJobsFiltersFragment injectPublicOpenJobsFiltersFragment(PublicOpenJobsFiltersFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            BaseOpenJobsFiltersFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsFiltersViewModel());
            return instance;
        }
    }

    /**
     * Passes its single public home activity parent to every filters subcomponent it creates.
     */
    private static final class FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentFactory(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent create(PublicOpenJobsFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Filters fragment variant under the home activity subcomponent. Injection matches the other
     * two filters variants.
     */
    private static final class FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent {
        private final FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentImpl fM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PublicOpenJobsFiltersFragment fragment) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsFiltersFragment fragment) {
            injectPublicOpenJobsFiltersFragment(fragment);
        }

        /**
         * Same sources and order as the other filters variants. The held home activity parent is
         * not read here.
         */
        private PublicOpenJobsFiltersFragment injectPublicOpenJobsFiltersFragment(PublicOpenJobsFiltersFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            BaseOpenJobsFiltersFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsFiltersViewModel());
            return instance;
        }
    }

    /**
     * Passes its single home activity parent to every filters subcomponent it creates.
     */
    private static final class FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent create(PublicOpenJobsFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }
}
