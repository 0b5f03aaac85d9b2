package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeMyDashboardListFragment;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment;
import dk.alririo.bimydashboard.ui.BaseMyDashboardListFragment_MembersInjector;
import dk.alririo.bimydashboard.ui.MyDashboardListFragment;
import dk.alririo.bimydashboard.ui.MyDashboardListTabFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeArticleCategoryFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryTabFragment;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributeHomeActivity;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicArticleCategoryFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsTabFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeSuccessFactorsTabFragment;
import dk.alririo.coop.sales.ui.main.HomeActivity;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Every nested factory and subcomponent below gets this
 * instance, so bindings held here are shared by all fragments and activities built through it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers for the fragment subcomponent factories, one per fragment contribution. They are not
   * final, so a caller that reads one before it is assigned gets null.
   */
  private Provider<
          FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment
              .CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory>
      coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicArticleCategoryFragment
          .PublicArticleCategoryFragmentSubcomponent.Factory>
      publicArticleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment
          .PublicOpenJobsFiltersFragmentSubcomponent.Factory>
      publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment
          .PublicOpenJobsItemsFragmentSubcomponent.Factory>
      publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsTabFragment
          .PublicOpenJobsTabFragmentSubcomponent.Factory>
      publicOpenJobsTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSuccessFactorsTabFragment
          .SuccessFactorsTabFragmentSubcomponent.Factory>
      successFactorsTabFragmentSubcomponentFactoryProvider;

  /**
   * Handed to each nested subcomponent as its parent, so children reach root-level bindings such
   * as viewModelFactory() and realmProvider2.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for an ArticleCategoryTabFragment opened under the edit-article activity. The
   * same interface has another implementation (the CBACTF2 pair) tied to the news-details
   * activity. Which one runs depends on which parent created the factory.
   */
  private static final class NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment
          .ArticleCategoryTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored. Only the two parents are kept.
     */
    private NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl,
        ArticleCategoryTabFragment articleCategoryTabFragment) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    /**
     * Sets no members, so the fragment keeps whatever state it already had.
     */
    @Override
    public void inject(ArticleCategoryTabFragment articleCategoryTabFragment) {}
  }

  /**
   * Builds a new subcomponent for each fragment passed in. Every subcomponent from this factory
   * shares the same edit-article parent.
   */
  private static final class NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment
          .ArticleCategoryTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment
            .ArticleCategoryTabFragmentSubcomponent
        create(ArticleCategoryTabFragment articleCategoryTabFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(articleCategoryTabFragment);
      return new NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl(
          appComponent, editArticleActivitySubcomponentImpl, articleCategoryTabFragment);
    }
  }

  /**
   * Subcomponent for the same tab fragment interface as the CBACTF3 pair, but parented by the
   * news-details activity subcomponent.
   */
  private static final class NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment
          .ArticleCategoryTabFragmentSubcomponent {
    private final NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentImpl
        nFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl,
        ArticleCategoryTabFragment articleCategoryTabFragment) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(ArticleCategoryTabFragment articleCategoryTabFragment) {}
  }

  /**
   * Binds every created tab subcomponent to the news-details parent captured at construction.
   */
  private static final class NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment
          .ArticleCategoryTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment
            .ArticleCategoryTabFragmentSubcomponent
        create(ArticleCategoryTabFragment articleCategoryTabFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(articleCategoryTabFragment);
      return new NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentImpl(
          appComponent, newsDetailsActivitySubcomponentImpl, articleCategoryTabFragment);
    }
  }

  /**
   * Subcomponent for an ArticleCategoryFragment whose only parent is the root. The CACF2, CACF3
   * and CACF4 variants add an activity-level parent.
   */
  private static final class NFM_CACF_ArticleCategoryFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent {
    private final NFM_CACF_ArticleCategoryFragmentSubcomponentImpl
        nFM_CACF_ArticleCategoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NFM_CACF_ArticleCategoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, ArticleCategoryFragment articleCategoryFragment) {
      this.appComponent = appComponent;
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(ArticleCategoryFragment articleCategoryFragment) {}
  }

  /**
   * Needs only the root, so it can create subcomponents outside any activity subcomponent.
   */
  private static final class NFM_CACF_ArticleCategoryFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CACF_ArticleCategoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeArticleCategoryFragment
            .ArticleCategoryFragmentSubcomponent
        create(ArticleCategoryFragment articleCategoryFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(articleCategoryFragment);
      return new NFM_CACF_ArticleCategoryFragmentSubcomponentImpl(
          appComponent, articleCategoryFragment);
    }
  }

  /**
   * Subcomponent for ArticleCategoryFragment under the edit-article-with-content activity.
   */
  private static final class NFM_CACF4_ArticleCategoryFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent {
    private final NFM_CACF4_ArticleCategoryFragmentSubcomponentImpl
        nFM_CACF4_ArticleCategoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl
        editArticleWithContentActivitySubcomponentImpl;

    private NFM_CACF4_ArticleCategoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl
            editArticleWithContentActivitySubcomponentImpl,
        ArticleCategoryFragment articleCategoryFragment) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl =
          editArticleWithContentActivitySubcomponentImpl;
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(ArticleCategoryFragment articleCategoryFragment) {}
  }

  /**
   * Each call shares the edit-article-with-content parent captured when this factory was built.
   */
  private static final class NFM_CACF4_ArticleCategoryFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl
        editArticleWithContentActivitySubcomponentImpl;

    private NFM_CACF4_ArticleCategoryFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl
            editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl =
          editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeArticleCategoryFragment
            .ArticleCategoryFragmentSubcomponent
        create(ArticleCategoryFragment articleCategoryFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(articleCategoryFragment);
      return new NFM_CACF4_ArticleCategoryFragmentSubcomponentImpl(
          appComponent,
          editArticleWithContentActivitySubcomponentImpl,
          articleCategoryFragment);
    }
  }

  /**
   * Subcomponent for ArticleCategoryFragment under the edit-article activity. It keeps the same
   * parent type as the CBACTF3 tab variant.
   */
  private static final class NFM_CACF3_ArticleCategoryFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent {
    private final NFM_CACF3_ArticleCategoryFragmentSubcomponentImpl
        nFM_CACF3_ArticleCategoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CACF3_ArticleCategoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl,
        ArticleCategoryFragment articleCategoryFragment) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(ArticleCategoryFragment articleCategoryFragment) {}
  }

  /**
   * Each call shares the edit-article parent captured here.
   */
  private static final class NFM_CACF3_ArticleCategoryFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CACF3_ArticleCategoryFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeArticleCategoryFragment
            .ArticleCategoryFragmentSubcomponent
        create(ArticleCategoryFragment articleCategoryFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(articleCategoryFragment);
      return new NFM_CACF3_ArticleCategoryFragmentSubcomponentImpl(
          appComponent, editArticleActivitySubcomponentImpl, articleCategoryFragment);
    }
  }

  /**
   * Subcomponent for ArticleCategoryFragment under the news-details activity.
   */
  private static final class NFM_CACF2_ArticleCategoryFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent {
    private final NFM_CACF2_ArticleCategoryFragmentSubcomponentImpl
        nFM_CACF2_ArticleCategoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CACF2_ArticleCategoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl,
        ArticleCategoryFragment articleCategoryFragment) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(ArticleCategoryFragment articleCategoryFragment) {}
  }

  /**
   * Each call shares the news-details parent captured here.
   */
  private static final class NFM_CACF2_ArticleCategoryFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CACF2_ArticleCategoryFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeArticleCategoryFragment
            .ArticleCategoryFragmentSubcomponent
        create(ArticleCategoryFragment articleCategoryFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(articleCategoryFragment);
      return new NFM_CACF2_ArticleCategoryFragmentSubcomponentImpl(
          appComponent,
          newsDetailsActivitySubcomponentImpl,
          articleCategoryFragment);
    }
  }

  /**
   * Subcomponent for MyDashboardListTabFragment. Unlike the article subcomponents, this one does
   * set fields on the fragment it receives.
   */
  private static final class MyDashboardListTabFragmentSubcomponentImpl
      implements MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment
          .MyDashboardListTabFragmentSubcomponent {
    private final MyDashboardListTabFragmentSubcomponentImpl
        myDashboardListTabFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MyDashboardListTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, MyDashboardListTabFragment myDashboardListTabFragment) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to the member injector and ignores its return value.
     */
    @Override
    public void inject(MyDashboardListTabFragment myDashboardListTabFragment) {
      injectMyDashboardListTabFragment(myDashboardListTabFragment);
    }

    /**
     * Sets the view-model factory first, then the Realm provider. Both come from the root, so tab
     * and list fragments share the same realmProvider2.
     */
    private MyDashboardListTabFragment injectMyDashboardListTabFragment(MyDashboardListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // Reads realmProvider2 as a field at injection time, not at construction. The root must have
      // assigned it before any fragment is injected, or the fragment receives whatever the field
      // holds then.
      BaseMyDashboardListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      // Returns the same instance it was given, not a copy.
      return instance;
    }
  }

  /**
   * Depends only on the root, so any parent that can reach the root can create subcomponents from
   * it.
   */
  private static final class MyDashboardListTabFragmentSubcomponentFactory
      implements MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment
          .MyDashboardListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MyDashboardListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment
            .MyDashboardListTabFragmentSubcomponent
        create(MyDashboardListTabFragment myDashboardListTabFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(myDashboardListTabFragment);
      return new MyDashboardListTabFragmentSubcomponentImpl(appComponent, myDashboardListTabFragment);
    }
  }

  /**
   * Subcomponent for MyDashboardListFragment. It injects the same two members as the tab variant,
   * from the same root sources.
   */
  private static final class MyDashboardListFragmentSubcomponentImpl
      implements MyDashboardFragmentsModule_ContributeMyDashboardListFragment
          .MyDashboardListFragmentSubcomponent {
    private final MyDashboardListFragmentSubcomponentImpl
        myDashboardListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MyDashboardListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, MyDashboardListFragment myDashboardListFragment) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to the member injector and ignores its return value.
     */
    @Override
    public void inject(MyDashboardListFragment myDashboardListFragment) {
      injectMyDashboardListFragment(myDashboardListFragment);
    }

    /**
     * Uses the same order and sources as the tab fragment. If either changes, the two list
     * fragments get different dependencies.
     */
    private MyDashboardListFragment injectMyDashboardListFragment(MyDashboardListFragment instance) {
      // viewModelFactory() is called once for each injection.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // Reads realmProvider2 when inject runs, so it must already be assigned on the root.
      BaseMyDashboardListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Depends only on the root, like the tab variant.
   */
  private static final class MyDashboardListFragmentSubcomponentFactory
      implements MyDashboardFragmentsModule_ContributeMyDashboardListFragment
          .MyDashboardListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MyDashboardListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyDashboardFragmentsModule_ContributeMyDashboardListFragment
            .MyDashboardListFragmentSubcomponent
        create(MyDashboardListFragment myDashboardListFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(myDashboardListFragment);
      return new MyDashboardListFragmentSubcomponentImpl(appComponent, myDashboardListFragment);
    }
  }

  /**
   * Subcomponent for HomeActivity. It keeps its own providers for the same fragment factory types
   * the root holds, so fragments hosted by HomeActivity resolve through these fields.
   */
  private static final class HomeActivitySubcomponentImpl
      implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * These providers are not final and are not assigned where declared. They hold null until
     * initialize sets them.
     */
    private Provider<
            FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment
                .CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory>
        coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicArticleCategoryFragment
            .PublicArticleCategoryFragmentSubcomponent.Factory>
        publicArticleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsSelectBrandFragment
                .PublicOpenJobsFiltersFragmentSubcomponent.Factory>
        publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsItemsFragment
                .PublicOpenJobsItemsFragmentSubcomponent.Factory>
        publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsTabFragment
                .PublicOpenJobsTabFragmentSubcomponent.Factory>
        publicOpenJobsTabFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributeSuccessFactorsTabFragment
                .SuccessFactorsTabFragmentSubcomponent.Factory>
        successFactorsTabFragmentSubcomponentFactoryProvider;

    /**
     * Gives code inside this subcomponent a handle to the activity-level instance as a parent.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The activity argument goes only to initialize. It is not kept as a field here.
     */
    private HomeActivitySubcomponentImpl(
        DaggerAppComponent appComponent, HomeActivity homeActivity) {
      // Assigned before initialize runs, so anything initialize builds already sees a non-null
      // root.
      this.appComponent = appComponent;
      initialize(homeActivity);
    }
  }

}
