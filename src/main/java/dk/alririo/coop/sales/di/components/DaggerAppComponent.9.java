package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeEditTaskListFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeSelectAssigneeFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskDetailsFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskListDetailsFragment;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsFragment;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeFragment;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListFragment;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsFragment;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsFragment_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

/*
 * Subcomponent implementations and factories that inject fragments for the task
 * management screens, wiring each fragment's view model factory and view model.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self reference passed to every nested factory and subcomponent, so they all resolve shared
   * bindings such as viewModelFactory() through this one root instance.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Task list details subcomponent for the variant whose factory holds an
   * EditTaskActivitySubcomponentImpl. Its bindings still come from the root component.
   */
  private static final class TMFM_CTLDF3_TaskListDetailsFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Sets the inherited view model factory first, then the fragment's own view model. Both fields
     * are only filled once this runs, so the fragment must not read them from its constructor.
     * Returns the same instance it received.
     */
    private TaskListDetailsFragment injectTaskListDetailsFragment(TaskListDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskListDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.taskListDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the "3" task list details variant. It captures the root component and the
   * EditTaskActivitySubcomponentImpl once, and every create call passes both into a new
   * subcomponent.
   */
  private static final class TMFM_CTLDF3_TaskListDetailsFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CTLDF3_TaskListDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    /**
     * Builds a new subcomponent for each call. Nothing is cached, so two fragments never share
     * one.
     */
    @Override
    public TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent create(
        TaskListDetailsFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built,
      // rather than later inside inject.
      Preconditions.checkNotNull(instance);
      return new TMFM_CTLDF3_TaskListDetailsFragmentSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Task list details subcomponent for the "2" variant. It injects the same bindings as the "3"
   * variant, but its factory ties it to EditTaskListActivitySubcomponentImpl.
   */
  private static final class TMFM_CTLDF2_TaskListDetailsFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent {
    private final TMFM_CTLDF2_TaskListDetailsFragmentSubcomponentImpl tMFM_CTLDF2_TaskListDetailsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CTLDF2_TaskListDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl,
        TaskListDetailsFragment taskListDetailsFragment) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public void inject(TaskListDetailsFragment fragment) {
      injectTaskListDetailsFragment(fragment);
    }

    /**
     * Same order as the other injectors: the shared view model factory, then
     * taskListDetailsViewModel() from the root component.
     */
    private TaskListDetailsFragment injectTaskListDetailsFragment(TaskListDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskListDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.taskListDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the "2" task list details variant. It holds the root component and the
   * EditTaskListActivitySubcomponentImpl for every subcomponent it creates.
   */
  private static final class TMFM_CTLDF2_TaskListDetailsFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CTLDF2_TaskListDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent create(
        TaskListDetailsFragment instance) {
      // Null fragments are rejected here, as in every factory in this class.
      Preconditions.checkNotNull(instance);
      return new TMFM_CTLDF2_TaskListDetailsFragmentSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Task details subcomponent with no parent activity subcomponent. It holds only the root
   * component.
   */
  private static final class TMFM_CTDF_TaskDetailsFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent {
    private final TMFM_CTDF_TaskDetailsFragmentSubcomponentImpl tMFM_CTDF_TaskDetailsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private TMFM_CTDF_TaskDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        TaskDetailsFragment taskDetailsFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TaskDetailsFragment fragment) {
      injectTaskDetailsFragment(fragment);
    }

    /**
     * Injects the view model factory first, then taskDetailsViewModel(). Both come from the root
     * component, never from an activity subcomponent.
     */
    private TaskDetailsFragment injectTaskDetailsFragment(TaskDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.taskDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the task details variant that needs only the root component.
   */
  private static final class TMFM_CTDF_TaskDetailsFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TMFM_CTDF_TaskDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns a new subcomponent for each non-null fragment.
     */
    @Override
    public TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent create(
        TaskDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TMFM_CTDF_TaskDetailsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Task details subcomponent for the "3" variant, tied to EditTaskActivitySubcomponentImpl. Its
   * injection matches the variant without a parent.
   */
  private static final class TMFM_CTDF3_TaskDetailsFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent {
    private final TMFM_CTDF3_TaskDetailsFragmentSubcomponentImpl tMFM_CTDF3_TaskDetailsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CTDF3_TaskDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl,
        TaskDetailsFragment taskDetailsFragment) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public void inject(TaskDetailsFragment fragment) {
      injectTaskDetailsFragment(fragment);
    }

    /**
     * Same two steps in the same order as the other task details injectors.
     */
    private TaskDetailsFragment injectTaskDetailsFragment(TaskDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.taskDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the "3" task details variant. Every subcomponent it creates shares the one
   * EditTaskActivitySubcomponentImpl captured here.
   */
  private static final class TMFM_CTDF3_TaskDetailsFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CTDF3_TaskDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent create(
        TaskDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TMFM_CTDF3_TaskDetailsFragmentSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Task details subcomponent for the "2" variant, tied to EditTaskListActivitySubcomponentImpl.
   */
  private static final class TMFM_CTDF2_TaskDetailsFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent {
    private final TMFM_CTDF2_TaskDetailsFragmentSubcomponentImpl tMFM_CTDF2_TaskDetailsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CTDF2_TaskDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl,
        TaskDetailsFragment taskDetailsFragment) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public void inject(TaskDetailsFragment fragment) {
      injectTaskDetailsFragment(fragment);
    }

    /**
     * Same two steps in the same order as the other task details injectors.
     */
    private TaskDetailsFragment injectTaskDetailsFragment(TaskDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.taskDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the "2" task details variant. It hands the captured
   * EditTaskListActivitySubcomponentImpl to each new subcomponent.
   */
  private static final class TMFM_CTDF2_TaskDetailsFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CTDF2_TaskDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent create(
        TaskDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TMFM_CTDF2_TaskDetailsFragmentSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Select assignee subcomponent with no parent activity subcomponent. It holds only the root
   * component.
   */
  private static final class TMFM_CSAF_SelectAssigneeFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent {
    private final TMFM_CSAF_SelectAssigneeFragmentSubcomponentImpl tMFM_CSAF_SelectAssigneeFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private TMFM_CSAF_SelectAssigneeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SelectAssigneeFragment selectAssigneeFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SelectAssigneeFragment fragment) {
      injectSelectAssigneeFragment(fragment);
    }

    /**
     * Injects the view model factory, then selectAssigneeViewModel(), both taken from the root
     * component.
     */
    private SelectAssigneeFragment injectSelectAssigneeFragment(SelectAssigneeFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      SelectAssigneeFragment_MembersInjector.injectViewModel(instance, appComponent.selectAssigneeViewModel());
      return instance;
    }
  }

  /**
   * Factory for the select assignee variant that needs only the root component.
   */
  private static final class TMFM_CSAF_SelectAssigneeFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TMFM_CSAF_SelectAssigneeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent create(
        SelectAssigneeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TMFM_CSAF_SelectAssigneeFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Select assignee subcomponent for the "3" variant, tied to EditTaskActivitySubcomponentImpl.
   */
  private static final class TMFM_CSAF3_SelectAssigneeFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent {
    private final TMFM_CSAF3_SelectAssigneeFragmentSubcomponentImpl tMFM_CSAF3_SelectAssigneeFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CSAF3_SelectAssigneeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl,
        SelectAssigneeFragment selectAssigneeFragment) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectAssigneeFragment fragment) {
      injectSelectAssigneeFragment(fragment);
    }

    /**
     * Same two steps in the same order as the other select assignee injectors.
     */
    private SelectAssigneeFragment injectSelectAssigneeFragment(SelectAssigneeFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      SelectAssigneeFragment_MembersInjector.injectViewModel(instance, appComponent.selectAssigneeViewModel());
      return instance;
    }
  }

  /**
   * Factory for the "3" select assignee variant. It captures the root component and
   * EditTaskActivitySubcomponentImpl once.
   */
  private static final class TMFM_CSAF3_SelectAssigneeFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CSAF3_SelectAssigneeFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent create(
        SelectAssigneeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TMFM_CSAF3_SelectAssigneeFragmentSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Select assignee subcomponent for the "2" variant, tied to
   * EditTaskListActivitySubcomponentImpl.
   */
  private static final class TMFM_CSAF2_SelectAssigneeFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent {
    private final TMFM_CSAF2_SelectAssigneeFragmentSubcomponentImpl tMFM_CSAF2_SelectAssigneeFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CSAF2_SelectAssigneeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl,
        SelectAssigneeFragment selectAssigneeFragment) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectAssigneeFragment fragment) {
      injectSelectAssigneeFragment(fragment);
    }

    /**
     * Same two steps in the same order as the other select assignee injectors.
     */
    private SelectAssigneeFragment injectSelectAssigneeFragment(SelectAssigneeFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      SelectAssigneeFragment_MembersInjector.injectViewModel(instance, appComponent.selectAssigneeViewModel());
      return instance;
    }
  }

  /**
   * Factory for the "2" select assignee variant. It captures the root component and
   * EditTaskListActivitySubcomponentImpl once.
   */
  private static final class TMFM_CSAF2_SelectAssigneeFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CSAF2_SelectAssigneeFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent create(
        SelectAssigneeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TMFM_CSAF2_SelectAssigneeFragmentSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Edit task list subcomponent with no parent activity subcomponent. It holds only the root
   * component.
   */
  private static final class TMFM_CETLF_EditTaskListFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent {
    private final TMFM_CETLF_EditTaskListFragmentSubcomponentImpl tMFM_CETLF_EditTaskListFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private TMFM_CETLF_EditTaskListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskListFragment editTaskListFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EditTaskListFragment fragment) {
      injectEditTaskListFragment(fragment);
    }

    /**
     * Injects the view model factory, then editTaskListViewModel(), both taken from the root
     * component.
     */
    private EditTaskListFragment injectEditTaskListFragment(EditTaskListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      EditTaskListFragment_MembersInjector.injectViewModel(instance, appComponent.editTaskListViewModel());
      return instance;
    }
  }

  /**
   * Factory for the edit task list variant that needs only the root component.
   */
  private static final class TMFM_CETLF_EditTaskListFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TMFM_CETLF_EditTaskListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent create(
        EditTaskListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TMFM_CETLF_EditTaskListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Edit task list subcomponent for the "3" variant, tied to EditTaskActivitySubcomponentImpl.
   */
  private static final class TMFM_CETLF3_EditTaskListFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent {
    private final TMFM_CETLF3_EditTaskListFragmentSubcomponentImpl tMFM_CETLF3_EditTaskListFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CETLF3_EditTaskListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl,
        EditTaskListFragment editTaskListFragment) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditTaskListFragment fragment) {
      injectEditTaskListFragment(fragment);
    }

    /**
     * Same two steps in the same order as the edit task list injector without a parent.
     */
    private EditTaskListFragment injectEditTaskListFragment(EditTaskListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      EditTaskListFragment_MembersInjector.injectViewModel(instance, appComponent.editTaskListViewModel());
      return instance;
    }
  }
}
