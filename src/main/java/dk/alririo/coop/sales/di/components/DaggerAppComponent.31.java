package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListFragment;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentFragment;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.ui.list2.BaseNewsListFragment_MembersInjector;
import dk.alririo.binewsstandard.ui.list2.NewsListFragment;
import dk.alririo.binewsstandard.ui.list2.NewsListViewModel;
import dk.alririo.binewsstandard.ui.list2.NewsListViewModel_Factory;
import dk.alririo.binewsstandard.ui.list2.NewsListViewModel_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference handed to every nested factory and subcomponent. The nested classes are static,
   * so they have no enclosing instance. They reach shared bindings such as realmProvider2,
   * application, newsRepository() and viewModelFactory() only through this field.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Factory for the root-level NewsListFragment subcomponent. It captures only appComponent, so
   * subcomponents created here have no activity parent.
   */
  private static final class NFM_CNLF_NewsListFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CNLF_NewsListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent create(
        NewsListFragment newsListFragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, so the
      // failure surfaces at creation rather than later inside inject().
      Preconditions.checkNotNull(newsListFragment);
      return new NFM_CNLF_NewsListFragmentSubcomponentImpl(appComponent, newsListFragment);
    }
  }

  /**
   * Subcomponent for a NewsListFragment with no enclosing activity subcomponent. Every binding it
   * supplies is taken from appComponent.
   */
  private static final class NFM_CNLF_NewsListFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private NFM_CNLF_NewsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsListFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to injectNewsListFragment, which sets every member on the fragment that was passed
     * in. It does not replace the fragment.
     */
    @Override
    public void inject(NewsListFragment base) {
      injectNewsListFragment(base);
    }

    /**
     * Base-class member first, then the subclass's own repository. The instance is returned so the
     * call can wrap the factory's newInstance directly.
     */
    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      // Both the view model here and the fragment in injectNewsListFragment read
      // appComponent.realmProvider2. They hold the same provider object unless that field changes
      // between the two reads.
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(instance, appComponent.newsRepository());
      return instance;
    }

    /**
     * Order on the fragment: the view model factory and realm provider are set first, and the view
     * model comes last. The view model handed over has already been fully injected, so the
     * fragment never receives one that is missing its realm provider or repository.
     */
    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      // newsListViewModel() builds a new instance on every call, so each inject() gives the
      // fragment its own NewsListViewModel. Two fragments injected through this subcomponent never
      // share one.
      BaseNewsListFragment_MembersInjector.injectViewModel(instance, newsListViewModel());
      return instance;
    }

    private NewsListViewModel newsListViewModel() {
      // The view model is constructed with the application first and only afterwards has its
      // members set. Its constructor therefore cannot rely on the realm provider or news
      // repository, because both are still unset while it runs.
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }
  }

  /**
   * Factory for the NewsListFragment subcomponent under NewsDetailsActivitySubcomponentImpl. It
   * passes its parent unchanged to every subcomponent it creates.
   */
  private static final class NFM_CNLF2_NewsListFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CNLF2_NewsListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent create(
        NewsListFragment newsListFragment) {
      Preconditions.checkNotNull(newsListFragment);
      return new NFM_CNLF2_NewsListFragmentSubcomponentImpl(appComponent, newsDetailsActivitySubcomponentImpl, newsListFragment);
    }
  }

  /**
   * The injection steps match NFM_CNLF_NewsListFragmentSubcomponentImpl exactly, and every binding
   * comes from appComponent. A NewsListFragment is therefore wired the same way at root level or
   * under the news details activity. A change to the wiring in one of the four NewsListFragment
   * variants needs the same change in the other three, or fragments will differ by host.
   */
  private static final class NFM_CNLF2_NewsListFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private final NFM_CNLF2_NewsListFragmentSubcomponentImpl nFM_CNLF2_NewsListFragmentSubcomponentImpl = this;

    private NFM_CNLF2_NewsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl,
        NewsListFragment fragment) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(NewsListFragment base) {
      injectNewsListFragment(base);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(instance, newsListViewModel());
      return instance;
    }

    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }
  }

  /**
   * Factory for the NewsListFragment subcomponent under EditArticleActivitySubcomponentImpl. It
   * passes the parent through unchanged.
   */
  private static final class NFM_CNLF3_NewsListFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CNLF3_NewsListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent create(
        NewsListFragment newsListFragment) {
      Preconditions.checkNotNull(newsListFragment);
      return new NFM_CNLF3_NewsListFragmentSubcomponentImpl(appComponent, editArticleActivitySubcomponentImpl, newsListFragment);
    }
  }

  /**
   * Same wiring as the other NewsListFragment subcomponents, with every binding from appComponent.
   * Keep it in step with them.
   */
  private static final class NFM_CNLF3_NewsListFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private final NFM_CNLF3_NewsListFragmentSubcomponentImpl nFM_CNLF3_NewsListFragmentSubcomponentImpl = this;

    private NFM_CNLF3_NewsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl,
        NewsListFragment fragment) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public void inject(NewsListFragment base) {
      injectNewsListFragment(base);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(instance, newsListViewModel());
      return instance;
    }

    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }
  }

  /**
   * Factory for the NewsListFragment subcomponent under
   * EditArticleWithContentActivitySubcomponentImpl. It passes the parent through unchanged.
   */
  private static final class NFM_CNLF4_NewsListFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CNLF4_NewsListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent create(
        NewsListFragment newsListFragment) {
      Preconditions.checkNotNull(newsListFragment);
      return new NFM_CNLF4_NewsListFragmentSubcomponentImpl(appComponent, editArticleWithContentActivitySubcomponentImpl, newsListFragment);
    }
  }

  /**
   * Same wiring as the other NewsListFragment subcomponents, with every binding from appComponent.
   * Keep it in step with them.
   */
  private static final class NFM_CNLF4_NewsListFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private final NFM_CNLF4_NewsListFragmentSubcomponentImpl nFM_CNLF4_NewsListFragmentSubcomponentImpl = this;

    private NFM_CNLF4_NewsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl,
        NewsListFragment fragment) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public void inject(NewsListFragment base) {
      injectNewsListFragment(base);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(instance, newsListViewModel());
      return instance;
    }

    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }
  }

  /**
   * Factory for the step-two fragment subcomponent at root level. Like every factory here, it
   * rejects a null fragment before building anything.
   */
  private static final class NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent create(
        EditArticleWithContentStep2Fragment editArticleWithContentStep2Fragment) {
      Preconditions.checkNotNull(editArticleWithContentStep2Fragment);
      return new NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentImpl(appComponent, editArticleWithContentStep2Fragment);
    }
  }

  /**
   * The step-two fragment receives only the view model factory. No realm provider or view model is
   * set on it here, unlike NewsListFragment.
   */
  private static final class NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentImpl nFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentImpl = this;

    private NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleWithContentStep2Fragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EditArticleWithContentStep2Fragment base) {
      injectEditArticleWithContentStep2Fragment(base);
    }

    private EditArticleWithContentStep2Fragment injectEditArticleWithContentStep2Fragment(
        EditArticleWithContentStep2Fragment instance) {
      // Only member set on this fragment. The factory comes from appComponent, so it is the same
      // source as in every other subcomponent.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the step-two fragment subcomponent under NewsDetailsActivitySubcomponentImpl. It
   * passes the parent through unchanged.
   */
  private static final class NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent create(
        EditArticleWithContentStep2Fragment editArticleWithContentStep2Fragment) {
      Preconditions.checkNotNull(editArticleWithContentStep2Fragment);
      return new NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentImpl(appComponent, newsDetailsActivitySubcomponentImpl, editArticleWithContentStep2Fragment);
    }
  }

  /**
   * Wiring is identical to the root-level step-two subcomponent: only the view model factory,
   * taken from appComponent.
   */
  private static final class NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private final NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentImpl nFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentImpl = this;

    private NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl,
        EditArticleWithContentStep2Fragment fragment) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentStep2Fragment base) {
      injectEditArticleWithContentStep2Fragment(base);
    }

    private EditArticleWithContentStep2Fragment injectEditArticleWithContentStep2Fragment(
        EditArticleWithContentStep2Fragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the step-two fragment subcomponent under EditArticleActivitySubcomponentImpl. It
   * passes the parent through unchanged.
   */
  private static final class NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent create(
        EditArticleWithContentStep2Fragment editArticleWithContentStep2Fragment) {
      Preconditions.checkNotNull(editArticleWithContentStep2Fragment);
      return new NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentImpl(appComponent, editArticleActivitySubcomponentImpl, editArticleWithContentStep2Fragment);
    }
  }

  /**
   * Wiring is identical to the other step-two subcomponents: only the view model factory, taken
   * from appComponent.
   */
  private static final class NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private final NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentImpl nFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentImpl = this;

    private NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl,
        EditArticleWithContentStep2Fragment fragment) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentStep2Fragment base) {
      injectEditArticleWithContentStep2Fragment(base);
    }

    private EditArticleWithContentStep2Fragment injectEditArticleWithContentStep2Fragment(
        EditArticleWithContentStep2Fragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the step-two fragment subcomponent under
   * EditArticleWithContentActivitySubcomponentImpl. It passes the parent through unchanged.
   */
  private static final class NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent create(
        EditArticleWithContentStep2Fragment editArticleWithContentStep2Fragment) {
      Preconditions.checkNotNull(editArticleWithContentStep2Fragment);
      return new NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentImpl(appComponent, editArticleWithContentActivitySubcomponentImpl, editArticleWithContentStep2Fragment);
    }
  }

  /**
   * Wiring is identical to the other step-two subcomponents: only the view model factory, taken
   * from appComponent.
   */
  private static final class NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private final NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentImpl nFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentImpl = this;

    private NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl,
        EditArticleWithContentStep2Fragment fragment) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentStep2Fragment base) {
      injectEditArticleWithContentStep2Fragment(base);
    }

    private EditArticleWithContentStep2Fragment injectEditArticleWithContentStep2Fragment(
        EditArticleWithContentStep2Fragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for EditArticleWithContentFragment. It keeps only the root component reference
   * and no parent activity subcomponent.
   */
  private static final class NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl nFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl = this;

    private NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditArticleWithContentFragment fragment) {
      this.appComponent = appComponent;
    }
  }
}
