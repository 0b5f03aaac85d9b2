package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleActivity;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleWithContentActivity;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeArticleCategoryFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListTabFragment;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleActivity;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentActivity;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;

import javax.inject.Provider;

// Dagger component that wires the news activity and fragment subcomponents.
public final class DaggerAppComponent implements AppComponent {
    /**
     * The component hands itself to each subcomponent, so children can reach bindings held here,
     * such as the view model factory used during activity injection.
     */
    private final DaggerAppComponent appComponent = this;
    private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

    /**
     * Subcomponent for one EditArticleActivity instance. It keeps its own set of fragment factory
     * providers next to the top-level ones, so fragment factories can be built against this
     * subcomponent rather than the app component alone.
     */
    private static final class EditArticleActivitySubcomponentImpl implements NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent {
        private final DaggerAppComponent appComponent;

        /**
         * Self-reference that can be passed to child factories, so they can be tied to this
         * activity subcomponent.
         */
        private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl = this;

        private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

        /**
         * The parent reference is stored before initialize runs, so the field is already set for
         * anything that initialize creates.
         */
        private EditArticleActivitySubcomponentImpl(DaggerAppComponent appComponent,
                EditArticleActivity editArticleActivityArg) {
            this.appComponent = appComponent;

            initialize(editArticleActivityArg);

        }

    }

    /**
     * Holds only the parent component. Each create call builds a fresh subcomponent, so two
     * activity instances never share one.
     */
    private static final class EditArticleWithContentActivitySubcomponentFactory implements NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private EditArticleWithContentActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;

        }

        @Override
        public NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent create(
                EditArticleWithContentActivity instance) {
            // A null activity fails here with a NullPointerException, not later inside injection.
            Preconditions.checkNotNull(instance);
            return new EditArticleWithContentActivitySubcomponentImpl(appComponent, instance);

        }
    }

    /**
     * Per-activity subcomponent. Its fragment factories receive both the app component and this
     * instance, so fragments hosted here resolve against this activity's graph.
     */
    private static final class EditArticleWithContentActivitySubcomponentImpl implements NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent {
        private final DaggerAppComponent appComponent;

        private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl = this;

        private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

        /**
         * This only installs providers and builds no factory yet. Each factory is created when its
         * provider's get() is called.
         */
        private void initialize(final EditArticleWithContentActivity editArticleWithContentActivityArg) {
            this.articleCategoryFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory get() {
                    // Every get() returns a new factory instance; nothing is cached. Callers that
                    // compare factories by identity will always see distinct objects.
                    return new NFM_CACF4_ArticleCategoryFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.articleCategoryTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory get() {
                    return new NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.newsListFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory get() {
                    return new NFM_CNLF4_NewsListFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.newsListTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory get() {
                    return new NFM_CNLTF4_NewsListTabFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.editArticleFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory get() {
                    return new NFM_CEAF4_EditArticleFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.editArticleWithContentFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory get() {
                    return new NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.editArticleWithContentStep2FragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory get() {
                    return new NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Entry point called for the activity. It delegates so that the member-injection steps
         * stay in one place.
         */
        @Override
        public void inject(EditArticleWithContentActivity activity) {
            injectEditArticleWithContentActivity(activity);

        }

        /**
         * Injection order: the dispatching injector is set first, then the view model factory. The
         * dispatching injector comes from this subcomponent, while the view model factory comes
         * from the app component.
         */
        private EditArticleWithContentActivity injectEditArticleWithContentActivity(
                EditArticleWithContentActivity instance) {
            ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The view model factory is taken from the app component, so every activity
            // subcomponent injects from the same source.
            ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            // Returns the same instance it was given, with its members now populated.
            return instance;
        }

    }
}
