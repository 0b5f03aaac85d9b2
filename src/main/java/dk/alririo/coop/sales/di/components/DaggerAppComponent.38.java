package dk.alririo.coop.sales.di.components;
import dagger.internal.Preconditions;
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
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListActivity;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowFragment;

import javax.inject.Provider;

/**
 * Root component for AppComponent. It keeps one provider per fragment subcomponent factory, so
 * each screen can get its own injector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self reference handed to the static nested classes, which have no implicit outer instance and
   * must carry the component explicitly.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * The provider fields are not final: they are assigned after construction, not in the field
   * initialisers.
   */
  private Provider<TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory> editTaskListFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory> taskDetailsFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory> selectAssigneeFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory> taskListsFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory> editTaskFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory> taskTemplatesFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory> taskListDetailsFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory> taskListsHistoryFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory> createQuickTaskDialogSubcomponentFactoryProvider;

  /**
   * Static, so it holds the app component and the home activity subcomponent explicitly. Fragments
   * built through it see both scopes.
   */
  private static final class FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent create(
        CoopBrandSelectionIntroFlowFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent state is
      // created.
      Preconditions.checkNotNull(fragment);
      // Each call builds a new subcomponent for that fragment instance, tied to the home activity
      // subcomponent this factory was made with.
      return new FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Activity-level subcomponent for EditTaskListActivity. It keeps its own set of fragment factory
   * providers.
   */
  private static final class EditTaskListActivitySubcomponentImpl implements TaskManagementActivitiesModule_ContributeEditTaskListActivity.EditTaskListActivitySubcomponent {
    /**
     * Passed to nested subcomponents the same way the root passes appComponent.
     */
    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * These shadow the same-named providers on DaggerAppComponent. Fragments under this activity
     * resolve through these, not the root's.
     */
    private Provider<TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory> editTaskListFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory> taskDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory> selectAssigneeFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory> taskListsFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory> editTaskFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory> taskTemplatesFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory> taskListDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory> taskListsHistoryFragmentSubcomponentFactoryProvider;

    private Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory> createQuickTaskDialogSubcomponentFactoryProvider;

    /**
     * Private, so only DaggerAppComponent and its nested classes can create it.
     */
    private EditTaskListActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskListActivity editTaskListActivity) {
      this.appComponent = appComponent;

      // appComponent is assigned first, so anything initialize reads from it is already set.
      initialize(editTaskListActivity);
    }

  }
}
