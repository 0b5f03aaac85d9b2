package dk.alririo.coop.sales.di.components;

import android.app.Application;
import dagger.internal.Preconditions;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationDetailsActivity;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationMessagesActivity;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationsActivity;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeConversationMessagesFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeConversationsDialogFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeCreateGroupConversationFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeCreatePrivateConversationFragment;
import dk.alririo.bichat.ui.create.CreateGroupConversationFragment;
import dk.alririo.bichat.ui.create.CreateGroupConversationFragment_MembersInjector;
import dk.alririo.bichat.ui.create.CreatePrivateConversationFragment;
import dk.alririo.bichat.ui.create.CreatePrivateConversationFragment_MembersInjector;
import dk.alririo.bichat.ui.details.ConversationDetailsActivity;
import dk.alririo.bichat.ui.details.ConversationMessagesActivity;
import dk.alririo.bichat.ui.details.ConversationMessagesFragment;
import dk.alririo.bichat.ui.details.ConversationMessagesFragment_MembersInjector;
import dk.alririo.bichat.ui.list.ConversationsActivity;
import dk.alririo.bichat.ui.list.ConversationsListFragment;
import dk.alririo.bichat.ui.list.ConversationsListFragment_MembersInjector;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleActivity;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeArticleCategoryFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListTabFragment;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleActivity;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

/**
 * Root component implementing AppComponent. The nested subcomponent and factory classes are
 * static, so each receives this component explicitly as a constructor argument instead of reaching
 * an enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These top-level factory providers mirror the ones each EditArticleActivitySubcomponentImpl
     * builds for itself, which bind fragments to that activity's subcomponent.
     */
    private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

    /**
     * Holds a Provider of RealmProvider. The conversation messages fragment reads realmProvider2
     * instead.
     */
    private Provider<RealmProvider> realmProvider;

    /**
     * Self reference handed to the nested static classes, which hold it as their appComponent.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Final, so it is fixed for the lifetime of this component.
     */
    private final Application application;

    /**
     * Setters reject null immediately, so a missing dependency fails where it is supplied rather
     * than later during injection.
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        private RealmProvider realmProvider;

        @Override
        public Builder application(Application application) {
            // Preconditions.checkNotNull throws NullPointerException on null. Otherwise it stores
            // the value and returns this builder for chaining.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder realmProvider(RealmProvider realmProvider) {
            // Same null rule as application. Calling this again replaces the previous value.
            this.realmProvider = Preconditions.checkNotNull(realmProvider);
            return this;
        }
    }

    /**
     * One instance exists per EditArticleActivity. Its fragment factories are created with both
     * the component and this subcomponent, so fragments shown in this activity are built as
     * children of it.
     */
    private static final class EditArticleActivitySubcomponentImpl
            implements NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent {
        private final DaggerAppComponent appComponent;

        /**
         * Self reference captured by the anonymous providers in initialize, which pass it to each
         * fragment factory as the parent.
         */
        private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl = this;

        /**
         * Assigned only in initialize. Until the constructor has run initialize they are null.
         */
        private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

        private EditArticleActivitySubcomponentImpl(DaggerAppComponent appComponent,
                EditArticleActivity editArticleActivityArg) {
            // appComponent must be set before initialize, because the providers created there pass
            // it to every fragment factory.
            this.appComponent = appComponent;

            // Runs in the constructor, so all seven providers exist before inject can be called.
            initialize(editArticleActivityArg);

        }

        /**
         * Each provider below builds a new factory on every get() and caches nothing. Two calls
         * give two distinct factories with the same two parents.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final EditArticleActivity editArticleActivityArg) {
            this.articleCategoryFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory get() {
                    return new NFM_CACF3_ArticleCategoryFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.articleCategoryTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory get() {
                    return new NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.newsListFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory get() {
                    return new NFM_CNLF3_NewsListFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.newsListTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory get() {
                    return new NFM_CNLTF3_NewsListTabFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.editArticleFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory get() {
                    return new NFM_CEAF3_EditArticleFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.editArticleWithContentFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory get() {
                    return new NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.editArticleWithContentStep2FragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory get() {
                    return new NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Entry point used when an EditArticleActivity is injected. The returned instance is
         * ignored here.
         */
        @Override
        public void inject(EditArticleActivity activity) {
            injectEditArticleActivity(activity);
        }

        /**
         * Two fields are set: the dispatching injector, so the activity can inject its fragments
         * through this subcomponent, and the shared view model factory from the component.
         */
        private EditArticleActivity injectEditArticleActivity(EditArticleActivity instance) {
            // dispatchingAndroidInjectorOfObject is resolved on this subcomponent, not on
            // appComponent.
            ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The view model factory always comes from the root component, so every activity and
            // fragment here uses the same source.
            ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Every create call returns a new subcomponent, so state is not shared between two
     * EditArticleActivity instances.
     */
    private static final class EditArticleActivitySubcomponentFactory implements NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private EditArticleActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent create(EditArticleActivity editArticleActivity) {
            // A null activity throws here, before any subcomponent is built.
            Preconditions.checkNotNull(editArticleActivity);
            return new EditArticleActivitySubcomponentImpl(appComponent, editArticleActivity);
        }
    }

    /**
     * Subcomponent for CreatePrivateConversationFragment. It keeps only the component. The
     * fragment argument is used only for the null check in the factory.
     */
    private static final class CreatePrivateConversationFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final CreatePrivateConversationFragmentSubcomponentImpl createPrivateConversationFragmentSubcomponentImpl = this;

        private CreatePrivateConversationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                CreatePrivateConversationFragment createPrivateConversationFragmentArg) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(CreatePrivateConversationFragment fragment) {
            injectCreatePrivateConversationFragment(fragment);
        }

        /**
         * The view model factory is injected first, then the specific view model, both taken from
         * the root component.
         */
        private CreatePrivateConversationFragment injectCreatePrivateConversationFragment(CreatePrivateConversationFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            // Uses the same createConversationViewModel source as the group conversation fragment.
            CreatePrivateConversationFragment_MembersInjector.injectViewModel(instance, appComponent.createConversationViewModel());
            return instance;
        }
    }

    /**
     * Builds a new subcomponent per fragment. A null fragment throws in create.
     */
    private static final class CreatePrivateConversationFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CreatePrivateConversationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent create(
                CreatePrivateConversationFragment createPrivateConversationFragment) {
            Preconditions.checkNotNull(createPrivateConversationFragment);
            return new CreatePrivateConversationFragmentSubcomponentImpl(appComponent, createPrivateConversationFragment);
        }
    }

    /**
     * Subcomponent for CreateGroupConversationFragment. It has the same shape as the private
     * conversation one and receives the same kind of view model.
     */
    private static final class CreateGroupConversationFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final CreateGroupConversationFragmentSubcomponentImpl createGroupConversationFragmentSubcomponentImpl = this;

        private CreateGroupConversationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                CreateGroupConversationFragment createGroupConversationFragmentArg) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(CreateGroupConversationFragment fragment) {
            injectCreateGroupConversationFragment(fragment);
        }

        /**
         * Order matches the other fragments: view model factory first, then the view model from
         * createConversationViewModel.
         */
        private CreateGroupConversationFragment injectCreateGroupConversationFragment(CreateGroupConversationFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            CreateGroupConversationFragment_MembersInjector.injectViewModel(instance, appComponent.createConversationViewModel());
            return instance;
        }
    }

    /**
     * Builds a new subcomponent per fragment. A null fragment throws in create.
     */
    private static final class CreateGroupConversationFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CreateGroupConversationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent create(
                CreateGroupConversationFragment createGroupConversationFragment) {
            Preconditions.checkNotNull(createGroupConversationFragment);
            return new CreateGroupConversationFragmentSubcomponentImpl(appComponent, createGroupConversationFragment);
        }
    }

    /**
     * Registered under the ContributeConversationsDialogFragment module entry, but it injects
     * ConversationsListFragment. The module name and the fragment type differ.
     */
    private static final class ConversationsListFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ConversationsListFragmentSubcomponentImpl conversationsListFragmentSubcomponentImpl = this;

        private ConversationsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                ConversationsListFragment conversationsListFragmentArg) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(ConversationsListFragment fragment) {
            injectConversationsListFragment(fragment);
        }

        /**
         * Sets the view model factory, then the view model from conversationsViewModel on the root
         * component.
         */
        private ConversationsListFragment injectConversationsListFragment(ConversationsListFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            ConversationsListFragment_MembersInjector.injectViewModel(instance, appComponent.conversationsViewModel());
            return instance;
        }
    }

    /**
     * Builds a new subcomponent per fragment. A null fragment throws in create.
     */
    private static final class ConversationsListFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ConversationsListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent create(
                ConversationsListFragment conversationsListFragment) {
            Preconditions.checkNotNull(conversationsListFragment);
            return new ConversationsListFragmentSubcomponentImpl(appComponent, conversationsListFragment);
        }
    }

    /**
     * Subcomponent for ConversationsActivity. It holds only the component.
     */
    private static final class ConversationsActivitySubcomponentImpl implements ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent {
        private final DaggerAppComponent appComponent;

        private final ConversationsActivitySubcomponentImpl conversationsActivitySubcomponentImpl = this;

        private ConversationsActivitySubcomponentImpl(DaggerAppComponent appComponent,
                ConversationsActivity conversationsActivityArg) {
            this.appComponent = appComponent;

        }

        /**
         * Empty body, so injecting a ConversationsActivity sets no fields. Any injected field
         * added to that activity stays unset unless an injection step is added here.
         */
        @Override
        public void inject(ConversationsActivity activity) {
        }
    }

    /**
     * Creates a subcomponent for each activity. A null activity throws in create.
     */
    private static final class ConversationsActivitySubcomponentFactory implements ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ConversationsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent create(
                ConversationsActivity conversationsActivity) {
            Preconditions.checkNotNull(conversationsActivity);
            return new ConversationsActivitySubcomponentImpl(appComponent, conversationsActivity);
        }
    }

    /**
     * Subcomponent for ConversationMessagesFragment. It is the only fragment here that also
     * receives a RealmProvider.
     */
    private static final class ConversationMessagesFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ConversationMessagesFragmentSubcomponentImpl conversationMessagesFragmentSubcomponentImpl = this;

        private ConversationMessagesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                ConversationMessagesFragment conversationMessagesFragmentArg) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(ConversationMessagesFragment fragment) {
            injectConversationMessagesFragment(fragment);
        }

        /**
         * Three fields are set in order: view model factory, RealmProvider, then the conversation
         * messages view model, all from the root component.
         */
        private ConversationMessagesFragment injectConversationMessagesFragment(
                ConversationMessagesFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            // Reads the component field realmProvider2 directly, not through the Provider held in
            // the realmProvider field.
            ConversationMessagesFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
            ConversationMessagesFragment_MembersInjector.injectViewModel(instance, appComponent.conversationMessagesViewModel());
            return instance;
        }
    }

    /**
     * Builds a new subcomponent per fragment. A null fragment throws in create.
     */
    private static final class ConversationMessagesFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ConversationMessagesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent create(
                ConversationMessagesFragment conversationMessagesFragment) {
            Preconditions.checkNotNull(conversationMessagesFragment);
            return new ConversationMessagesFragmentSubcomponentImpl(appComponent, conversationMessagesFragment);
        }
    }

    /**
     * Subcomponent for ConversationMessagesActivity. Its inject does nothing.
     */
    private static final class ConversationMessagesActivitySubcomponentImpl implements ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent {
        private final DaggerAppComponent appComponent;

        /**
         * The self reference is kept even though nothing reads it, hence the warning suppression.
         */
        @SuppressWarnings("unused")
        private final ConversationMessagesActivitySubcomponentImpl conversationMessagesActivitySubcomponentImpl = this;

        private ConversationMessagesActivitySubcomponentImpl(DaggerAppComponent appComponent,
                ConversationMessagesActivity conversationMessagesActivityArg) {
            this.appComponent = appComponent;

        }

        /**
         * No fields are set on ConversationMessagesActivity by this call.
         */
        @Override
        public void inject(ConversationMessagesActivity activity) {
        }
    }

    /**
     * Creates a subcomponent for each activity. A null activity throws in create.
     */
    private static final class ConversationMessagesActivitySubcomponentFactory implements ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ConversationMessagesActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent create(
                ConversationMessagesActivity conversationMessagesActivity) {
            Preconditions.checkNotNull(conversationMessagesActivity);
            return new ConversationMessagesActivitySubcomponentImpl(appComponent, conversationMessagesActivity);
        }
    }

    /**
     * Subcomponent for ConversationDetailsActivity. Its inject does nothing.
     */
    private static final class ConversationDetailsActivitySubcomponentImpl implements ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent {
        private final DaggerAppComponent appComponent;

        /**
         * Unread self reference, as in the conversation messages activity subcomponent.
         */
        @SuppressWarnings("unused")
        private final ConversationDetailsActivitySubcomponentImpl conversationDetailsActivitySubcomponentImpl = this;

        private ConversationDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
                ConversationDetailsActivity conversationDetailsActivityArg) {
            this.appComponent = appComponent;

        }

        /**
         * No fields are set on ConversationDetailsActivity by this call.
         */
        @Override
        public void inject(ConversationDetailsActivity activity) {
        }
    }

    /**
     * Creates a subcomponent for each activity. A null activity throws in create.
     */
    private static final class ConversationDetailsActivitySubcomponentFactory implements ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ConversationDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent create(
                ConversationDetailsActivity conversationDetailsActivity) {
            Preconditions.checkNotNull(conversationDetailsActivity);
            return new ConversationDetailsActivitySubcomponentImpl(appComponent, conversationDetailsActivity);
        }
    }
}
