package dk.alririo.coop.sales.di.components;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment;
import dk.alririo.bichat.ui.create.EditGroupNameAndDescriptionFragment;
import dk.alririo.bichat.ui.create.EditGroupNameAndDescriptionFragment_MembersInjector;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleWithContentActivity;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeArticleCategoryFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListTabFragment;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeEditTaskActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeEditTaskFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeEditTaskListFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeSelectAssigneeFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskDetailsFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskListDetailsFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskTemplatesFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTasksListsFragment;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskActivity;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. It holds one provider field per fragment subcomponent
 * factory it can hand out. The nested classes are static, so each one takes this root as an
 * explicit argument rather than holding a hidden outer reference.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory> createQuickTaskDialogSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory> editTaskFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory> editTaskListFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory> selectAssigneeFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory> taskDetailsFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory> taskListDetailsFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory> taskListsFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory> taskListsHistoryFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory> taskTemplatesFragmentSubcomponentFactoryProvider;

  /**
   * Self-reference passed to every subcomponent and factory so they can reach root-level bindings
   * such as viewModelFactory().
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for one EditTaskActivity instance. It keeps its own set of fragment-factory
   * providers of the same types as the root's. Fragments under this activity get factories built
   * with both the root and this subcomponent.
   */
  private static final class EditTaskActivitySubcomponentImpl
      implements TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent {
    private Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory> createQuickTaskDialogSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory> editTaskFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory> editTaskListFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory> selectAssigneeFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory> taskDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory> taskListDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory> taskListsFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory> taskListsHistoryFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory> taskTemplatesFragmentSubcomponentFactoryProvider;

    /**
     * Instance initializers run before the constructor body. This field is therefore already
     * non-null when initialize() hands it to the fragment factories.
     */
    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The activity is non-null here because the factory checks it first. appComponent must be
     * assigned before initialize(), because every provider created there reads it.
     */
    private EditTaskActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * Builds a new injector on every call, so each injection of the activity gets its own
     * instance. The second map is empty, so there are no string-keyed injector factories, only the
     * class-keyed ones.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * Every provider field must be assigned here before any injection runs. The fields are not
     * final and stay null until this method has executed.
     */
    private void initialize(EditTaskActivity activity) {
      // Each get() builds a new factory object; nothing is cached between calls. The enclosing
      // references are read when get() is called, not when the provider is created.
      taskListsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory get() {
          return new TMFM_CTLF3_TaskListsFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      taskListDetailsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory get() {
          return new TMFM_CTLDF3_TaskListDetailsFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      editTaskListFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory get() {
          return new TMFM_CETLF3_EditTaskListFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      editTaskFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory get() {
          return new TMFM_CETF3_EditTaskFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      taskDetailsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory get() {
          return new TMFM_CTDF3_TaskDetailsFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      // The dialog factory is registered alongside the fragment factories and gets the same two
      // arguments.
      createQuickTaskDialogSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory get() {
          return new TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      selectAssigneeFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory get() {
          return new TMFM_CSAF3_SelectAssigneeFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      taskTemplatesFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory get() {
          return new TMFM_CTTF3_TaskTemplatesFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      taskListsHistoryFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory get() {
          return new TMFM_CTLHF3_TaskListsHistoryFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Part of the subcomponent contract. The returned instance is the same object that was passed
     * in, so the result is dropped.
     */
    @Override
    public void inject(EditTaskActivity activity) {
      injectEditTaskActivity(activity);
    }

    /**
     * Sets the activity's injector first, then its view model factory from the root. Both come
     * from this subcomponent, so fragments injected through this activity resolve against it.
     */
    private EditTaskActivity injectEditTaskActivity(EditTaskActivity activity) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
          dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the root component, so every activity and fragment shown
      // here is given it through the same method.
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(activity, appComponent.viewModelFactory());
      return activity;
    }
  }

  /**
   * Creates one EditTaskActivitySubcomponentImpl per activity passed in. It holds only the root,
   * so it can be reused across activities.
   */
  private static final class EditTaskActivitySubcomponentFactory
      implements TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EditTaskActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent create(EditTaskActivity activity) {
      // Throws NullPointerException on a null activity, so a subcomponent is never built around
      // null.
      Preconditions.checkNotNull(activity);
      return new EditTaskActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for EditGroupNameAndDescriptionFragment. It declares no providers of its own, and
   * everything it injects comes from the root.
   */
  private static final class EditGroupNameAndDescriptionFragmentSubcomponentImpl
      implements ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent {
    private final EditGroupNameAndDescriptionFragmentSubcomponentImpl editGroupNameAndDescriptionFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment argument is not kept; only the root reference is stored.
     */
    private EditGroupNameAndDescriptionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditGroupNameAndDescriptionFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(EditGroupNameAndDescriptionFragment fragment) {
      injectEditGroupNameAndDescriptionFragment(fragment);
    }

    /**
     * Sets the view model factory, then the view model. Both are requested from the root on every
     * injection, and nothing is cached in this subcomponent.
     */
    private EditGroupNameAndDescriptionFragment injectEditGroupNameAndDescriptionFragment(
        EditGroupNameAndDescriptionFragment fragment) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
      EditGroupNameAndDescriptionFragment_MembersInjector.injectViewModel(fragment,
          appComponent.createConversationViewModel());
      return fragment;
    }
  }

  /**
   * Holds only the root, so a single factory can serve any number of fragments.
   */
  private static final class EditGroupNameAndDescriptionFragmentSubcomponentFactory
      implements ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EditGroupNameAndDescriptionFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent create(
        EditGroupNameAndDescriptionFragment fragment) {
      // Throws NullPointerException on a null fragment before any subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new EditGroupNameAndDescriptionFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for EditArticleWithContentActivity. It has its own providers for the news
   * fragment factories, which are built with this subcomponent so the fragments resolve against
   * the activity.
   */
  private static final class EditArticleWithContentActivitySubcomponentImpl
      implements NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent {
    private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

    /**
     * Set before the constructor body runs, so it is available to initialize() along with the root
     * reference.
     */
    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Assigns the root before initialize(), the same ordering rule as in the task activity
     * subcomponent.
     */
    private EditArticleWithContentActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EditArticleWithContentActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }
  }
}
