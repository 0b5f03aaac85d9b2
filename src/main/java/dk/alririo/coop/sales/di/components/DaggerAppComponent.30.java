package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeNewsDetailsActivity;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeArticleCategoryFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListTabFragment;
import dk.alririo.binewsstandard.ui.details.AbstractNewsDetailsActivity_MembersInjector;
import dk.alririo.binewsstandard.ui.details.NewsDetailsActivity;
import dk.alririo.binewsstandard.ui.list2.BaseNewsListFragment_MembersInjector;
import dk.alririo.binewsstandard.ui.list2.NewsListFragment;
import dk.alririo.binewsstandard.ui.list2.NewsListTabFragment;
import dk.alririo.binewsstandard.ui.list2.NewsListViewModel;
import dk.alririo.binewsstandard.ui.list2.NewsListViewModel_Factory;
import dk.alririo.binewsstandard.ui.list2.NewsListViewModel_MembersInjector;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Root component for the app. Every nested class is static, so each one receives this component
 * explicitly and reads shared bindings such as realmProvider2, application, newsRepository() and
 * viewModelFactory() through it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root-level providers for the fragment subcomponent factories. The activity subcomponent below
   * holds its own set of the same types, so fragments created under an activity get that activity
   * subcomponent as their parent.
   */
  private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

  /**
   * Self-reference with the same name as the field in the nested classes, so code that passes
   * "appComponent" reads the same way here and inside a subcomponent.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for one NewsDetailsActivity. One is built per create() call, and it is the parent
   * for the fragment subcomponent factories made by its providers.
   */
  private static final class NewsDetailsActivitySubcomponentImpl
      implements NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent {
    private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference handed to the fragment subcomponent factories as their parent. It is set by
     * the field initializer, so it is ready before the constructor body runs.
     */
    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * appComponent is assigned before initialize() runs. The providers read it through the
     * enclosing instance when get() is called.
     */
    private NewsDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, NewsDetailsActivity instance) {
      this.appComponent = appComponent;
      initialize(instance);
    }

    /**
     * Each provider is lazy and does no caching. Every get() returns a new factory that holds both
     * appComponent and this activity subcomponent, so fragments injected through it share this
     * parent instead of the root.
     */
    private void initialize(NewsDetailsActivity instance) {
      this.articleCategoryFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory get() {
              return new NFM_CACF2_ArticleCategoryFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.articleCategoryTabFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory get() {
              return new NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.newsListFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory get() {
              return new NFM_CNLF2_NewsListFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.newsListTabFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory get() {
              return new NFM_CNLTF2_NewsListTabFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.editArticleFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory get() {
              return new NFM_CEAF2_EditArticleFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.editArticleWithContentFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory get() {
              return new NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.editArticleWithContentStep2FragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory get() {
              return new NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
    }

    @Override
    public void inject(NewsDetailsActivity instance) {
      injectNewsDetailsActivity(instance);
    }

    /**
     * Members are set in a fixed order: the dispatching injector, then the view-model factory,
     * then the realm provider. The instance is returned unchanged, apart from its injected
     * members.
     */
    private NewsDetailsActivity injectNewsDetailsActivity(NewsDetailsActivity instance) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      // This passes the root's realmProvider2 object itself, so every activity and view model
      // injected here gets the same provider.
      AbstractNewsDetailsActivity_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Factory for the activity subcomponent. It holds only the root, so each create() builds a fresh
   * subcomponent with its own fragment factory providers.
   */
  private static final class NewsDetailsActivitySubcomponentFactory
      implements NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent create(
        NewsDetailsActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new NewsDetailsActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Fragment subcomponent whose parent is the root component. Everything it injects comes from
   * appComponent.
   */
  private static final class NFM_CNLTF_NewsListTabFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent {
    private final NFM_CNLTF_NewsListTabFragmentSubcomponentImpl nFM_CNLTF_NewsListTabFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment is needed only to select this subcomponent. Injection happens later, through
     * inject().
     */
    private NFM_CNLTF_NewsListTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, NewsListTabFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new NewsListViewModel on every call, so each injected fragment gets its own
     * instance rather than a shared one. The constructor takes the application, and the remaining
     * dependencies are set afterwards by member injection.
     */
    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }

    @Override
    public void inject(NewsListTabFragment fragment) {
      injectNewsListTabFragment(fragment);
    }

    /**
     * The realm provider is set before the news repository. Both come from appComponent, so the
     * resulting view model is the same whichever subcomponent builds it.
     */
    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(
          instance, appComponent.newsRepository());
      return instance;
    }

    /**
     * The view-model factory and the realm provider are injected before the view model. The view
     * model passed to the fragment is the freshly built one from newsListViewModel(), not one
     * obtained through the factory.
     */
    private NewsListTabFragment injectNewsListTabFragment(NewsListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(
          instance, newsListViewModel());
      return instance;
    }
  }

  private static final class NFM_CNLTF_NewsListTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CNLTF_NewsListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent create(
        NewsListTabFragment instance) {
      // A null fragment throws NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new NFM_CNLTF_NewsListTabFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Same injection as NFM_CNLTF_NewsListTabFragmentSubcomponentImpl, but created under an
   * EditArticleWithContentActivitySubcomponentImpl parent. The bindings it uses all still come
   * from appComponent.
   */
  private static final class NFM_CNLTF4_NewsListTabFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent {
    private final NFM_CNLTF4_NewsListTabFragmentSubcomponentImpl nFM_CNLTF4_NewsListTabFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CNLTF4_NewsListTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl,
        NewsListTabFragment fragment) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }

    @Override
    public void inject(NewsListTabFragment fragment) {
      injectNewsListTabFragment(fragment);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(
          instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListTabFragment injectNewsListTabFragment(NewsListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(
          instance, newsListViewModel());
      return instance;
    }
  }

  /**
   * Carries the EditArticleWithContentActivitySubcomponentImpl parent into every subcomponent it
   * creates.
   */
  private static final class NFM_CNLTF4_NewsListTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CNLTF4_NewsListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent create(
        NewsListTabFragment instance) {
      // A null fragment throws NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new NFM_CNLTF4_NewsListTabFragmentSubcomponentImpl(appComponent,
          editArticleWithContentActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same injection as the other NewsListTabFragment subcomponents, created under an
   * EditArticleActivitySubcomponentImpl parent.
   */
  private static final class NFM_CNLTF3_NewsListTabFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent {
    private final NFM_CNLTF3_NewsListTabFragmentSubcomponentImpl nFM_CNLTF3_NewsListTabFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CNLTF3_NewsListTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl,
        NewsListTabFragment fragment) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }

    @Override
    public void inject(NewsListTabFragment fragment) {
      injectNewsListTabFragment(fragment);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(
          instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListTabFragment injectNewsListTabFragment(NewsListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(
          instance, newsListViewModel());
      return instance;
    }
  }

  /**
   * Carries the EditArticleActivitySubcomponentImpl parent into every subcomponent it creates.
   */
  private static final class NFM_CNLTF3_NewsListTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CNLTF3_NewsListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent create(
        NewsListTabFragment instance) {
      // A null fragment throws NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new NFM_CNLTF3_NewsListTabFragmentSubcomponentImpl(appComponent,
          editArticleActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NewsListTabFragment subcomponent whose parent is NewsDetailsActivitySubcomponentImpl. It comes
   * from the factory that the activity subcomponent's
   * newsListTabFragmentSubcomponentFactoryProvider would pair with this parent.
   */
  private static final class NFM_CNLTF2_NewsListTabFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent {
    private final NFM_CNLTF2_NewsListTabFragmentSubcomponentImpl nFM_CNLTF2_NewsListTabFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CNLTF2_NewsListTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl,
        NewsListTabFragment fragment) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    /**
     * A new view model is built on each call, exactly as in the sibling subcomponents.
     */
    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }

    @Override
    public void inject(NewsListTabFragment fragment) {
      injectNewsListTabFragment(fragment);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(
          instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListTabFragment injectNewsListTabFragment(NewsListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(
          instance, newsListViewModel());
      return instance;
    }
  }

  /**
   * Holds the activity subcomponent passed in by its creator, so every fragment subcomponent it
   * makes shares that parent.
   */
  private static final class NFM_CNLTF2_NewsListTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CNLTF2_NewsListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent create(
        NewsListTabFragment instance) {
      // A null fragment throws NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new NFM_CNLTF2_NewsListTabFragmentSubcomponentImpl(appComponent,
          newsDetailsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NewsListFragment subcomponent whose parent is the root component. It keeps only appComponent.
   */
  private static final class NFM_CNLF_NewsListFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
    private final NFM_CNLF_NewsListFragmentSubcomponentImpl nFM_CNLF_NewsListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NFM_CNLF_NewsListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, NewsListFragment fragment) {
      this.appComponent = appComponent;
    }
  }
}
