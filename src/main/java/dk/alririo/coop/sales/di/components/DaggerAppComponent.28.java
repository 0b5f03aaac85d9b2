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
import dk.alririo.binewsstandard.ui.details.NewsDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListTabFragment;
import dk.alririo.bionboarding.ui.list.OnboardingListFragment;
import dk.alririo.bionboarding.ui.list.OnboardingListTabFragment;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Self reference under the same name the nested classes use for their parent component. Code at
   * every level reads bindings through appComponent alike.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Each field holds a provider of a subcomponent factory, not the factory itself. A fresh
   * fragment subcomponent is then built per fragment through Factory.create.
   */
  private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

  /**
   * Builds tab fragment subcomponents nested under the item details activity subcomponent. It
   * holds the parent so each child it creates can reach that parent's bindings.
   */
  private static final class OFM_COLTF2_OnboardingListTabFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    private OFM_COLTF2_OnboardingListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent create(
        OnboardingListTabFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new OFM_COLTF2_OnboardingListTabFragmentSubcomponentImpl(appComponent, onboardingItemDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory with no activity parent, so subcomponents it creates see only app-level bindings.
   */
  private static final class OFM_COLF_OnboardingListFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OFM_COLF_OnboardingListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent create(
        OnboardingListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLF_OnboardingListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for an OnboardingListFragment outside any onboarding details activity. The
   * fragment passed to the constructor is not stored, so one instance only carries the app
   * component, and inject can be handed any OnboardingListFragment.
   */
  private static final class OFM_COLF_OnboardingListFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OFM_COLF_OnboardingListFragmentSubcomponentImpl oFM_COLF_OnboardingListFragmentSubcomponentImpl = this;

    private OFM_COLF_OnboardingListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingListFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(OnboardingListFragment fragment) {
      injectOnboardingListFragment(fragment);
    }

    /**
     * Returns the same instance it was given, after setting its view model factory.
     */
    private OnboardingListFragment injectOnboardingListFragment(OnboardingListFragment instance) {
      // The view model factory always comes from the app component, even in the variants nested
      // under a details activity. The parent activity subcomponent adds nothing to what this
      // fragment receives.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * One of three factories for OnboardingListFragment. This one keeps the task details activity
   * subcomponent so each subcomponent it creates is nested under that activity.
   */
  private static final class OFM_COLF3_OnboardingListFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    private OFM_COLF3_OnboardingListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent create(
        OnboardingListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLF3_OnboardingListFragmentSubcomponentImpl(appComponent, onboardingTaskDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same injection as the top-level list fragment subcomponent, but it is parented by the task
   * details activity subcomponent. The fragment hosted in that activity therefore resolves against
   * that activity's graph.
   */
  private static final class OFM_COLF3_OnboardingListFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    private final OFM_COLF3_OnboardingListFragmentSubcomponentImpl oFM_COLF3_OnboardingListFragmentSubcomponentImpl = this;

    private OFM_COLF3_OnboardingListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl,
        OnboardingListFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(OnboardingListFragment fragment) {
      injectOnboardingListFragment(fragment);
    }

    private OnboardingListFragment injectOnboardingListFragment(OnboardingListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for list fragments hosted in the item details activity. It passes that activity
   * subcomponent down so the child is nested under it.
   */
  private static final class OFM_COLF2_OnboardingListFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    private OFM_COLF2_OnboardingListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent create(
        OnboardingListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLF2_OnboardingListFragmentSubcomponentImpl(appComponent, onboardingItemDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Counterpart of the task-details variant, parented by the item details activity subcomponent.
   */
  private static final class OFM_COLF2_OnboardingListFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    private final OFM_COLF2_OnboardingListFragmentSubcomponentImpl oFM_COLF2_OnboardingListFragmentSubcomponentImpl = this;

    private OFM_COLF2_OnboardingListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl,
        OnboardingListFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(OnboardingListFragment fragment) {
      injectOnboardingListFragment(fragment);
    }

    private OnboardingListFragment injectOnboardingListFragment(OnboardingListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  private static final class NewsDetailsActivitySubcomponentImpl implements NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl = this;

    /**
     * These providers share types with the app-level fields of the same names and shadow them
     * here. Fragments inside NewsDetailsActivity then get factories bound to this activity
     * subcomponent, not the app-level ones. They are not final, so initialize must run before any
     * of them is read.
     */
    private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

    /**
     * The activity goes to initialize during construction, so every provider field is filled
     * before the instance can be used.
     */
    private NewsDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, NewsDetailsActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }
  }
}
