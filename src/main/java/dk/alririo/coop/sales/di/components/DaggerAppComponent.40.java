package dk.alririo.coop.sales.di.components;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeEditTaskActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeEditTaskListActivity;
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
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListActivity;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Root component. The nested activity subcomponents below each get their own set of
 * fragment-factory providers tied to that activity.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory>
      taskListsFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskListDetailsFragment
          .TaskListDetailsFragmentSubcomponent.Factory>
      taskListDetailsFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeEditTaskListFragment
          .EditTaskListFragmentSubcomponent.Factory>
      editTaskListFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeEditTaskFragment
          .EditTaskFragmentSubcomponent.Factory>
      editTaskFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskDetailsFragment
          .TaskDetailsFragmentSubcomponent.Factory>
      taskDetailsFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog
          .CreateQuickTaskDialogSubcomponent.Factory>
      createQuickTaskDialogSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeSelectAssigneeFragment
          .SelectAssigneeFragmentSubcomponent.Factory>
      selectAssigneeFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskTemplatesFragment
          .TaskTemplatesFragmentSubcomponent.Factory>
      taskTemplatesFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment
          .TaskListsHistoryFragmentSubcomponent.Factory>
      taskListsHistoryFragmentSubcomponentFactoryProvider;

  /**
   * Self-reference passed down to nested subcomponents and factories, so they all hold the same
   * root instance.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for one EditTaskActivity instance. It keeps its own fragment-factory providers
   * rather than sharing the root's fields.
   */
  private static final class EditTaskActivitySubcomponentImpl
      implements TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent {
    private Provider<
            TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent
                .Factory>
        taskListsFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeTaskListDetailsFragment
                .TaskListDetailsFragmentSubcomponent.Factory>
        taskListDetailsFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeEditTaskListFragment
                .EditTaskListFragmentSubcomponent.Factory>
        editTaskListFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent
                .Factory>
        editTaskFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeTaskDetailsFragment
                .TaskDetailsFragmentSubcomponent.Factory>
        taskDetailsFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog
                .CreateQuickTaskDialogSubcomponent.Factory>
        createQuickTaskDialogSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeSelectAssigneeFragment
                .SelectAssigneeFragmentSubcomponent.Factory>
        selectAssigneeFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeTaskTemplatesFragment
                .TaskTemplatesFragmentSubcomponent.Factory>
        taskTemplatesFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment
                .TaskListsHistoryFragmentSubcomponent.Factory>
        taskListsHistoryFragmentSubcomponentFactoryProvider;

    /**
     * Same self-reference pattern as in the list subcomponent: it lets nested anonymous classes
     * refer to this subcomponent instead of themselves.
     */
    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private EditTaskActivitySubcomponentImpl(
        DaggerAppComponent appComponent, EditTaskActivity editTaskActivityParam) {
      // The parent is stored before initialize runs, so the parent reference is in place before
      // any setup starts.
      this.appComponent = appComponent;
      initialize(editTaskActivityParam);
    }
  }

  /**
   * Subcomponent for one EditTaskListActivity instance. Its providers create fragment factories
   * that are bound to this subcomponent, so fragments hosted by this activity inherit its scope.
   */
  private static final class EditTaskListActivitySubcomponentImpl
      implements TaskManagementActivitiesModule_ContributeEditTaskListActivity.EditTaskListActivitySubcomponent {
    /**
     * These shadow the root component's fields of the same name; inside this class they always
     * refer to the per-activity providers.
     */
    private Provider<
            TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent
                .Factory>
        taskListsFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeTaskListDetailsFragment
                .TaskListDetailsFragmentSubcomponent.Factory>
        taskListDetailsFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeEditTaskListFragment
                .EditTaskListFragmentSubcomponent.Factory>
        editTaskListFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent
                .Factory>
        editTaskFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeTaskDetailsFragment
                .TaskDetailsFragmentSubcomponent.Factory>
        taskDetailsFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog
                .CreateQuickTaskDialogSubcomponent.Factory>
        createQuickTaskDialogSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeSelectAssigneeFragment
                .SelectAssigneeFragmentSubcomponent.Factory>
        selectAssigneeFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeTaskTemplatesFragment
                .TaskTemplatesFragmentSubcomponent.Factory>
        taskTemplatesFragmentSubcomponentFactoryProvider;

    private Provider<
            TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment
                .TaskListsHistoryFragmentSubcomponent.Factory>
        taskListsHistoryFragmentSubcomponentFactoryProvider;

    /**
     * Inside the anonymous Provider classes in initialize, "this" means the Provider itself. This
     * field gives them a stable handle on the enclosing activity subcomponent to pass to each
     * fragment factory.
     */
    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private EditTaskListActivitySubcomponentImpl(
        DaggerAppComponent appComponent, EditTaskListActivity editTaskListActivityParam) {
      // The parent is stored before initialize, because every provider set up there hands
      // appComponent to a fragment factory.
      this.appComponent = appComponent;
      initialize(editTaskListActivityParam);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector is built on every call, and so on every inject. Fragments are looked up
      // only by class key; the second, string-keyed map is always empty.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Only wires up providers here; no fragment subcomponent factory is built until its provider's
     * get() is called. The order of these nine assignments does not matter, since none of them
     * reads another.
     */
    private void initialize(EditTaskListActivity editTaskListActivityParam) {
      this.taskListsFragmentSubcomponentFactoryProvider =
          new Provider<
              TaskManagementFragmentsModule_ContributeTasksListsFragment
                  .TaskListsFragmentSubcomponent.Factory>() {
            @Override
            public TaskManagementFragmentsModule_ContributeTasksListsFragment
                    .TaskListsFragmentSubcomponent.Factory
                get() {
              // Each call builds a new factory, with no caching. The factory gets both the app
              // component and this activity subcomponent, so a fragment's subcomponent can reach
              // bindings from either level. The other eight providers below follow the same
              // pattern.
              return new TMFM_CTLF2_TaskListsFragmentSubcomponentFactory(
                  appComponent, editTaskListActivitySubcomponentImpl);
            }
          };
      this.taskListDetailsFragmentSubcomponentFactoryProvider =
          new Provider<
              TaskManagementFragmentsModule_ContributeTaskListDetailsFragment
                  .TaskListDetailsFragmentSubcomponent.Factory>() {
            @Override
            public TaskManagementFragmentsModule_ContributeTaskListDetailsFragment
                    .TaskListDetailsFragmentSubcomponent.Factory
                get() {
              return new TMFM_CTLDF2_TaskListDetailsFragmentSubcomponentFactory(
                  appComponent, editTaskListActivitySubcomponentImpl);
            }
          };
      this.editTaskListFragmentSubcomponentFactoryProvider =
          new Provider<
              TaskManagementFragmentsModule_ContributeEditTaskListFragment
                  .EditTaskListFragmentSubcomponent.Factory>() {
            @Override
            public TaskManagementFragmentsModule_ContributeEditTaskListFragment
                    .EditTaskListFragmentSubcomponent.Factory
                get() {
              return new TMFM_CETLF2_EditTaskListFragmentSubcomponentFactory(
                  appComponent, editTaskListActivitySubcomponentImpl);
            }
          };
      this.editTaskFragmentSubcomponentFactoryProvider =
          new Provider<
              TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent
                  .Factory>() {
            @Override
            public TaskManagementFragmentsModule_ContributeEditTaskFragment
                    .EditTaskFragmentSubcomponent.Factory
                get() {
              return new TMFM_CETF2_EditTaskFragmentSubcomponentFactory(
                  appComponent, editTaskListActivitySubcomponentImpl);
            }
          };
      this.taskDetailsFragmentSubcomponentFactoryProvider =
          new Provider<
              TaskManagementFragmentsModule_ContributeTaskDetailsFragment
                  .TaskDetailsFragmentSubcomponent.Factory>() {
            @Override
            public TaskManagementFragmentsModule_ContributeTaskDetailsFragment
                    .TaskDetailsFragmentSubcomponent.Factory
                get() {
              return new TMFM_CTDF2_TaskDetailsFragmentSubcomponentFactory(
                  appComponent, editTaskListActivitySubcomponentImpl);
            }
          };
      this.createQuickTaskDialogSubcomponentFactoryProvider =
          new Provider<
              TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog
                  .CreateQuickTaskDialogSubcomponent.Factory>() {
            @Override
            public TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog
                    .CreateQuickTaskDialogSubcomponent.Factory
                get() {
              return new TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentFactory(
                  appComponent, editTaskListActivitySubcomponentImpl);
            }
          };
      this.selectAssigneeFragmentSubcomponentFactoryProvider =
          new Provider<
              TaskManagementFragmentsModule_ContributeSelectAssigneeFragment
                  .SelectAssigneeFragmentSubcomponent.Factory>() {
            @Override
            public TaskManagementFragmentsModule_ContributeSelectAssigneeFragment
                    .SelectAssigneeFragmentSubcomponent.Factory
                get() {
              return new TMFM_CSAF2_SelectAssigneeFragmentSubcomponentFactory(
                  appComponent, editTaskListActivitySubcomponentImpl);
            }
          };
      this.taskTemplatesFragmentSubcomponentFactoryProvider =
          new Provider<
              TaskManagementFragmentsModule_ContributeTaskTemplatesFragment
                  .TaskTemplatesFragmentSubcomponent.Factory>() {
            @Override
            public TaskManagementFragmentsModule_ContributeTaskTemplatesFragment
                    .TaskTemplatesFragmentSubcomponent.Factory
                get() {
              return new TMFM_CTTF2_TaskTemplatesFragmentSubcomponentFactory(
                  appComponent, editTaskListActivitySubcomponentImpl);
            }
          };
      this.taskListsHistoryFragmentSubcomponentFactoryProvider =
          new Provider<
              TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment
                  .TaskListsHistoryFragmentSubcomponent.Factory>() {
            @Override
            public TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment
                    .TaskListsHistoryFragmentSubcomponent.Factory
                get() {
              return new TMFM_CTLHF2_TaskListsHistoryFragmentSubcomponentFactory(
                  appComponent, editTaskListActivitySubcomponentImpl);
            }
          };
    }

    /**
     * Entry point used by the activity. The returned instance from the helper is discarded,
     * because injection works on the argument in place.
     */
    @Override
    public void inject(EditTaskListActivity editTaskListActivity) {
      injectEditTaskListActivity(editTaskListActivity);
    }

    /**
     * Returns the same instance it was given, after setting its members.
     */
    private EditTaskListActivity injectEditTaskListActivity(EditTaskListActivity instance) {
      // The dispatching injector and the view model factory are both set before inject returns, so
      // the activity can use either one from then on. The view model factory comes from the app
      // component, not from this subcomponent.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Creates a fresh subcomponent on every create call, so two activity instances never share
   * fragment-factory providers.
   */
  private static final class EditTaskListActivitySubcomponentFactory
      implements TaskManagementActivitiesModule_ContributeEditTaskListActivity.EditTaskListActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EditTaskListActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementActivitiesModule_ContributeEditTaskListActivity.EditTaskListActivitySubcomponent create(
        EditTaskListActivity editTaskListActivityParam) {
      // A null activity is rejected here, at creation time, before a subcomponent is ever built
      // around it.
      Preconditions.checkNotNull(editTaskListActivityParam);
      return new EditTaskListActivitySubcomponentImpl(appComponent, editTaskListActivityParam);
    }
  }
}
