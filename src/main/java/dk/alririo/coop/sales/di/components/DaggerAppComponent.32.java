package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryTabFragment;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleFragment;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentFragment;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

/**
 * Root of the Dagger graph for the app. Each fragment type has one subcomponent and one factory
 * per parent it can be attached to: the component itself, or the activity subcomponent held in
 * that variant's fields. Every variant fills the same members, so a change to what a fragment
 * needs must be repeated in each variant of that fragment.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The nested classes are static and cannot reach this instance implicitly. Each factory and
   * subcomponent is handed this reference and keeps it in a final field.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Edit-article-with-content fragment variant with no activity parent.
   */
  private static final class NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Only the component reference is kept; the fragment argument is not stored.
     */
    private NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl(DaggerAppComponent appComponent, EditArticleWithContentFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(EditArticleWithContentFragment fragment) {
      injectEditArticleWithContentFragment(fragment);
    }

    /**
     * Sets the view-model factory and returns the same instance. Callers of inject ignore the
     * return value.
     */
    private EditArticleWithContentFragment injectEditArticleWithContentFragment(EditArticleWithContentFragment instance) {
      // The factory is read from the root component, not from an activity parent. Fragments made
      // under any parent therefore get it from the same source.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the parentless variant and needs only the component.
   */
  private static final class NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent create(EditArticleWithContentFragment fragment) {
      // A null fragment fails here with a NullPointerException, so no subcomponent is ever built
      // for null. The fragment is checked but not stored; inject receives it again.
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Variant attached to the edit-article-with-content activity subcomponent. It keeps a reference
   * to that parent, but injection still reads the view-model factory from the root component.
   */
  private static final class NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private final NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentImpl nFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentImpl = this;

    private NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl, EditArticleWithContentFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentFragment fragment) {
      injectEditArticleWithContentFragment(fragment);
    }

    private EditArticleWithContentFragment injectEditArticleWithContentFragment(EditArticleWithContentFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures the activity subcomponent once. Every fragment subcomponent this factory creates
   * shares that same parent.
   */
  private static final class NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent create(EditArticleWithContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The component and the captured parent are passed on unchanged, while the fragment itself
      // is dropped after the null check.
      return new NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentImpl(appComponent, editArticleWithContentActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Variant attached to the edit-article activity subcomponent. Its injection is the same as the
   * other edit-article-with-content variants.
   */
  private static final class NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private final NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentImpl nFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentImpl = this;

    private NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl, EditArticleWithContentFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentFragment fragment) {
      injectEditArticleWithContentFragment(fragment);
    }

    private EditArticleWithContentFragment injectEditArticleWithContentFragment(EditArticleWithContentFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures the edit-article activity subcomponent for every fragment subcomponent it creates.
   */
  private static final class NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent create(EditArticleWithContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A null fragment fails the check above before this constructor runs.
      return new NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentImpl(appComponent, editArticleActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Variant attached to the news-details activity subcomponent. Its injection is the same as the
   * other edit-article-with-content variants.
   */
  private static final class NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private final NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentImpl nFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentImpl = this;

    private NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentImpl(DaggerAppComponent appComponent, final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl, EditArticleWithContentFragment fragment) {

      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentFragment fragment) {
      injectEditArticleWithContentFragment(fragment);
    }

    private EditArticleWithContentFragment injectEditArticleWithContentFragment(EditArticleWithContentFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures the news-details activity subcomponent for every fragment subcomponent it creates.
   */
  private static final class NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentFactory(DaggerAppComponent appComponent, NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent create(EditArticleWithContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentImpl(appComponent, newsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Edit-article fragment variant with no activity parent. Its inject sets only the view-model
   * factory.
   */
  private static final class NFM_CEAF_EditArticleFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NFM_CEAF_EditArticleFragmentSubcomponentImpl nFM_CEAF_EditArticleFragmentSubcomponentImpl = this;

    private NFM_CEAF_EditArticleFragmentSubcomponentImpl(DaggerAppComponent appComponent, EditArticleFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(EditArticleFragment fragment) {
      injectEditArticleFragment(fragment);
    }

    /**
     * Same single injection step as the other variants, using the root component's factory.
     */
    private EditArticleFragment injectEditArticleFragment(EditArticleFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the parentless edit-article variant after a null check on the fragment.
   */
  private static final class NFM_CEAF_EditArticleFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CEAF_EditArticleFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent create(EditArticleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAF_EditArticleFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Edit-article variant attached to the edit-article-with-content activity subcomponent.
   */
  private static final class NFM_CEAF4_EditArticleFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private final NFM_CEAF4_EditArticleFragmentSubcomponentImpl nFM_CEAF4_EditArticleFragmentSubcomponentImpl = this;

    private NFM_CEAF4_EditArticleFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl, EditArticleFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleFragment fragment) {
      injectEditArticleFragment(fragment);
    }

    private EditArticleFragment injectEditArticleFragment(EditArticleFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures that activity subcomponent once, so all edit-article fragments created through it
   * share it.
   */
  private static final class NFM_CEAF4_EditArticleFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CEAF4_EditArticleFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent create(EditArticleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAF4_EditArticleFragmentSubcomponentImpl(appComponent, editArticleWithContentActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Edit-article variant attached to the edit-article activity subcomponent.
   */
  private static final class NFM_CEAF3_EditArticleFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private final NFM_CEAF3_EditArticleFragmentSubcomponentImpl nFM_CEAF3_EditArticleFragmentSubcomponentImpl = this;

    private NFM_CEAF3_EditArticleFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl, EditArticleFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleFragment fragment) {
      injectEditArticleFragment(fragment);
    }

    private EditArticleFragment injectEditArticleFragment(EditArticleFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures the edit-article activity subcomponent for each fragment subcomponent it creates.
   */
  private static final class NFM_CEAF3_EditArticleFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CEAF3_EditArticleFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent create(EditArticleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAF3_EditArticleFragmentSubcomponentImpl(appComponent, editArticleActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Edit-article variant attached to the news-details activity subcomponent.
   */
  private static final class NFM_CEAF2_EditArticleFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private final NFM_CEAF2_EditArticleFragmentSubcomponentImpl nFM_CEAF2_EditArticleFragmentSubcomponentImpl = this;

    private NFM_CEAF2_EditArticleFragmentSubcomponentImpl(DaggerAppComponent appComponent, final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl, EditArticleFragment fragment) {

      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleFragment fragment) {
      injectEditArticleFragment(fragment);
    }

    private EditArticleFragment injectEditArticleFragment(EditArticleFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures the news-details activity subcomponent for each fragment subcomponent it creates.
   */
  private static final class NFM_CEAF2_EditArticleFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CEAF2_EditArticleFragmentSubcomponentFactory(DaggerAppComponent appComponent, NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent create(EditArticleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAF2_EditArticleFragmentSubcomponentImpl(appComponent, newsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Category tab fragment variant with no activity parent. It sets no members on the fragment.
   */
  private static final class NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentImpl nFM_CBACTF_ArticleCategoryTabFragmentSubcomponentImpl = this;

    private NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, ArticleCategoryTabFragment fragment) {

      this.appComponent = appComponent;
    }

    /**
     * Leaves the fragment untouched. Any field it expects to be injected keeps its default value,
     * unlike the edit fragments, which receive a view-model factory.
     */
    @Override
    public void inject(ArticleCategoryTabFragment fragment) {
    }
  }

  /**
   * Builds the parentless category tab variant after rejecting a null fragment.
   */
  private static final class NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent create(ArticleCategoryTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Category tab variant attached to the edit-article-with-content activity subcomponent. Like the
   * parentless one, its inject sets nothing.
   */
  private static final class NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private final NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentImpl nFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentImpl = this;

    private NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl, ArticleCategoryTabFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    /**
     * No members are set, so this fragment gets nothing from the graph through this path.
     */
    @Override
    public void inject(ArticleCategoryTabFragment fragment) {
    }
  }

  /**
   * Captures the edit-article-with-content activity subcomponent for every category tab
   * subcomponent it creates.
   */
  private static final class NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent create(ArticleCategoryTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentImpl(appComponent, editArticleWithContentActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Category tab variant attached to the edit-article activity subcomponent. Its inject is empty,
   * as in the other category tab variants.
   */
  private static final class NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private final NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl nFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl = this;

    private NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl, ArticleCategoryTabFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    /**
     * No members are set here either; keep it in step with the other category tab variants if
     * injection is added.
     */
    @Override
    public void inject(ArticleCategoryTabFragment fragment) {
    }
  }
}
