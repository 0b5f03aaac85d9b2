package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskListDetailsFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskTemplatesFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTasksListsFragment;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsFragment;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesFragment;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryFragment;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.list.TaskListsFragment;
import dk.alririo.bitaskmanagement.ui.list.TaskListsFragment_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

/**
 * Root component. Every nested subcomponent and factory keeps a reference back to this one
 * instance, so the view model factory and the view models always come from appComponent, whichever
 * activity the fragment is hosted in.
 */
public final class DaggerAppComponent implements AppComponent {private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for a TaskListsFragment hosted under EditTaskActivitySubcomponentImpl. Its
   * injection matches the TMFM_CTLF and TMFM_CTLF2 variants; only the parent differs. A change to
   * the members injected here must be made in all three, or the fragment will get different fields
   * depending on its host.
   */
  private static final class TMFM_CTLF3_TaskListsFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent {private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private final TMFM_CTLF3_TaskListsFragmentSubcomponentImpl tMFM_CTLF3_TaskListsFragmentSubcomponentImpl = this;

    /**
     * The fragment given at creation is not stored. inject works on whatever fragment is passed to
     * it, so the null check in the factory is the only use of this argument.
     */
    private TMFM_CTLF3_TaskListsFragmentSubcomponentImpl(DaggerAppComponent appComponent, EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl, TaskListsFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;



    }

    @Override
    public void inject(TaskListsFragment fragment) {
      injectTaskListsFragment(fragment);
    }

    /**
     * Sets the view model factory first and then the view model, always in this order. Both values
     * are fetched from appComponent on every call, so injecting the same fragment twice overwrites
     * both fields with whatever those methods return on that call.
     */
    private TaskListsFragment injectTaskListsFragment(TaskListsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskListsFragment_MembersInjector.injectViewModel(instance, appComponent.taskListsViewModel());
      return instance;
    }
  }

  /**
   * Creates TMFM_CTLF3 subcomponents bound to one EditTaskActivitySubcomponentImpl. Each create
   * call builds a new subcomponent; none is cached or reused.
   */
  private static final class TMFM_CTLF3_TaskListsFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory {private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CTLF3_TaskListsFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent create(TaskListsFragment fragment) {
      // A null fragment fails here with Dagger's null check, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new TMFM_CTLF3_TaskListsFragmentSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TaskListsFragment subcomponent with no activity parent, only appComponent. It injects the same
   * two members as the TMFM_CTLF2 and TMFM_CTLF3 variants.
   */
  private static final class TMFM_CTLF_TaskListsFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent {private final DaggerAppComponent appComponent;

    private final TMFM_CTLF_TaskListsFragmentSubcomponentImpl tMFM_CTLF_TaskListsFragmentSubcomponentImpl = this;

    private TMFM_CTLF_TaskListsFragmentSubcomponentImpl(DaggerAppComponent appComponent, TaskListsFragment fragment) {
      this.appComponent = appComponent;



    }

    @Override
    public void inject(TaskListsFragment fragment) {
      injectTaskListsFragment(fragment);
    }

    /**
     * Same order as the other TaskListsFragment variants: view model factory first, then the view
     * model from appComponent.taskListsViewModel().
     */
    private TaskListsFragment injectTaskListsFragment(TaskListsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskListsFragment_MembersInjector.injectViewModel(instance, appComponent.taskListsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the parentless TaskListsFragment subcomponent. It needs only appComponent, so one
   * factory can serve fragments from any host.
   */
  private static final class TMFM_CTLF_TaskListsFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory {private final DaggerAppComponent appComponent;

    private TMFM_CTLF_TaskListsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent create(TaskListsFragment fragment) {
      // Rejects a null fragment before construction, as every factory in this component does.
      Preconditions.checkNotNull(fragment);
      return new TMFM_CTLF_TaskListsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * TaskListsFragment subcomponent bound to EditTaskListActivitySubcomponentImpl. Its injection
   * matches the other two TaskListsFragment variants.
   */
  private static final class TMFM_CTLF2_TaskListsFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent {private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private final TMFM_CTLF2_TaskListsFragmentSubcomponentImpl tMFM_CTLF2_TaskListsFragmentSubcomponentImpl = this;

    private TMFM_CTLF2_TaskListsFragmentSubcomponentImpl(DaggerAppComponent appComponent, EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl, TaskListsFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;



    }

    @Override
    public void inject(TaskListsFragment fragment) {
      injectTaskListsFragment(fragment);
    }

    private TaskListsFragment injectTaskListsFragment(TaskListsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskListsFragment_MembersInjector.injectViewModel(instance, appComponent.taskListsViewModel());
      return instance;
    }
  }

  /**
   * Creates TMFM_CTLF2 subcomponents for one EditTaskListActivitySubcomponentImpl. A new instance
   * is built on every create call.
   */
  private static final class TMFM_CTLF2_TaskListsFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory {private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CTLF2_TaskListsFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent create(TaskListsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CTLF2_TaskListsFragmentSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TaskListsHistoryFragment subcomponent under EditTaskActivitySubcomponentImpl. It matches
   * TMFM_CTLHF2 and TMFM_CTLHF, so a change to the injected members must be made in all three.
   */
  private static final class TMFM_CTLHF3_TaskListsHistoryFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent {private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private final TMFM_CTLHF3_TaskListsHistoryFragmentSubcomponentImpl tMFM_CTLHF3_TaskListsHistoryFragmentSubcomponentImpl = this;

    private TMFM_CTLHF3_TaskListsHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent, EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl, TaskListsHistoryFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;



    }

    @Override
    public void inject(TaskListsHistoryFragment fragment) {
      injectTaskListsHistoryFragment(fragment);
    }

    /**
     * View model factory first, then the history view model. Both are fetched from appComponent on
     * every inject call.
     */
    private TaskListsHistoryFragment injectTaskListsHistoryFragment(TaskListsHistoryFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskListsHistoryFragment_MembersInjector.injectViewModel(instance, appComponent.taskListsHistoryViewModel());
      return instance;
    }
  }

  /**
   * Builds a new TMFM_CTLHF3 subcomponent per create call, tied to the
   * EditTaskActivitySubcomponentImpl given here.
   */
  private static final class TMFM_CTLHF3_TaskListsHistoryFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory {private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CTLHF3_TaskListsHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent create(TaskListsHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CTLHF3_TaskListsHistoryFragmentSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TaskListsHistoryFragment subcomponent under EditTaskListActivitySubcomponentImpl. Its
   * injection is the same as the other history variants.
   */
  private static final class TMFM_CTLHF2_TaskListsHistoryFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent {private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private final TMFM_CTLHF2_TaskListsHistoryFragmentSubcomponentImpl tMFM_CTLHF2_TaskListsHistoryFragmentSubcomponentImpl = this;

    private TMFM_CTLHF2_TaskListsHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent, EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl, TaskListsHistoryFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;



    }

    @Override
    public void inject(TaskListsHistoryFragment fragment) {
      injectTaskListsHistoryFragment(fragment);
    }

    private TaskListsHistoryFragment injectTaskListsHistoryFragment(TaskListsHistoryFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskListsHistoryFragment_MembersInjector.injectViewModel(instance, appComponent.taskListsHistoryViewModel());
      return instance;
    }
  }

  /**
   * Factory for TMFM_CTLHF2. It holds the EditTaskListActivitySubcomponentImpl that every
   * subcomponent it creates is bound to.
   */
  private static final class TMFM_CTLHF2_TaskListsHistoryFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory {private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CTLHF2_TaskListsHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent create(TaskListsHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CTLHF2_TaskListsHistoryFragmentSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Parentless TaskListsHistoryFragment subcomponent. It depends only on appComponent.
   */
  private static final class TMFM_CTLHF_TaskListsHistoryFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent {private final DaggerAppComponent appComponent;

    private final TMFM_CTLHF_TaskListsHistoryFragmentSubcomponentImpl tMFM_CTLHF_TaskListsHistoryFragmentSubcomponentImpl = this;

    private TMFM_CTLHF_TaskListsHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent, TaskListsHistoryFragment fragment) {
      this.appComponent = appComponent;



    }

    @Override
    public void inject(TaskListsHistoryFragment fragment) {
      injectTaskListsHistoryFragment(fragment);
    }

    private TaskListsHistoryFragment injectTaskListsHistoryFragment(TaskListsHistoryFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskListsHistoryFragment_MembersInjector.injectViewModel(instance, appComponent.taskListsHistoryViewModel());
      return instance;
    }
  }

  /**
   * Factory for the parentless history subcomponent. A null fragment is rejected before
   * construction.
   */
  private static final class TMFM_CTLHF_TaskListsHistoryFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory {private final DaggerAppComponent appComponent;

    private TMFM_CTLHF_TaskListsHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent create(TaskListsHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CTLHF_TaskListsHistoryFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * TaskTemplatesFragment subcomponent created under EditTaskActivitySubcomponentImpl. The
   * constructor keeps only appComponent, so everything it injects comes from the root.
   */
  private static final class TMFM_CTTF3_TaskTemplatesFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent {private final DaggerAppComponent appComponent;

    private TMFM_CTTF3_TaskTemplatesFragmentSubcomponentImpl(DaggerAppComponent appComponent, EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl, TaskTemplatesFragment fragment) {
      this.appComponent = appComponent;



    }

    @Override
    public void inject(TaskTemplatesFragment fragment) {
      injectTaskTemplatesFragment(fragment);
    }

    /**
     * View model factory first, then appComponent.taskTemplatesViewModel(). This is the same pair
     * and order as the TMFM_CTTF2 variant.
     */
    private TaskTemplatesFragment injectTaskTemplatesFragment(TaskTemplatesFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskTemplatesFragment_MembersInjector.injectViewModel(instance, appComponent.taskTemplatesViewModel());
      return instance;
    }
  }

  /**
   * Creates TMFM_CTTF3 subcomponents for one EditTaskActivitySubcomponentImpl, passing that parent
   * into every new instance.
   */
  private static final class TMFM_CTTF3_TaskTemplatesFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory {private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CTTF3_TaskTemplatesFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent create(TaskTemplatesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CTTF3_TaskTemplatesFragmentSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TaskTemplatesFragment subcomponent under EditTaskListActivitySubcomponentImpl. Its injection
   * must stay in step with TMFM_CTTF3.
   */
  private static final class TMFM_CTTF2_TaskTemplatesFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent {private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private final TMFM_CTTF2_TaskTemplatesFragmentSubcomponentImpl tMFM_CTTF2_TaskTemplatesFragmentSubcomponentImpl = this;

    private TMFM_CTTF2_TaskTemplatesFragmentSubcomponentImpl(DaggerAppComponent appComponent, EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl, TaskTemplatesFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;



    }

    @Override
    public void inject(TaskTemplatesFragment fragment) {
      injectTaskTemplatesFragment(fragment);
    }

    private TaskTemplatesFragment injectTaskTemplatesFragment(TaskTemplatesFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskTemplatesFragment_MembersInjector.injectViewModel(instance, appComponent.taskTemplatesViewModel());
      return instance;
    }
  }

  /**
   * Factory for TMFM_CTTF2. A new subcomponent is built on every create call.
   */
  private static final class TMFM_CTTF2_TaskTemplatesFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory {private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CTTF2_TaskTemplatesFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent create(TaskTemplatesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CTTF2_TaskTemplatesFragmentSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TaskListDetailsFragment subcomponent bound to EditTaskActivitySubcomponentImpl, the
   * counterpart of the parentless TMFM_CTLDF variant.
   */
  private static final class TMFM_CTLDF3_TaskListDetailsFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent {private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private final TMFM_CTLDF3_TaskListDetailsFragmentSubcomponentImpl tMFM_CTLDF3_TaskListDetailsFragmentSubcomponentImpl = this;

    private TMFM_CTLDF3_TaskListDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl, TaskListDetailsFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;



    }

    @Override
    public void inject(TaskListDetailsFragment fragment) {
      injectTaskListDetailsFragment(fragment);
    }

  }

  /**
   * Parentless TaskListDetailsFragment subcomponent. It depends only on appComponent.
   */
  private static final class TMFM_CTLDF_TaskListDetailsFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent {private final DaggerAppComponent appComponent;

    private final TMFM_CTLDF_TaskListDetailsFragmentSubcomponentImpl tMFM_CTLDF_TaskListDetailsFragmentSubcomponentImpl = this;

    private TMFM_CTLDF_TaskListDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, TaskListDetailsFragment fragment) {
      this.appComponent = appComponent;



    }

    @Override
    public void inject(TaskListDetailsFragment fragment) {
      injectTaskListDetailsFragment(fragment);
    }

    /**
     * View model factory first, then appComponent.taskListDetailsViewModel(). Both are fetched
     * again on each inject call.
     */
    private TaskListDetailsFragment injectTaskListDetailsFragment(TaskListDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskListDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.taskListDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the parentless details subcomponent. It rejects a null fragment and otherwise
   * always returns a new instance.
   */
  private static final class TMFM_CTLDF_TaskListDetailsFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory {private final DaggerAppComponent appComponent;

    private TMFM_CTLDF_TaskListDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent create(TaskListDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CTLDF_TaskListDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

}
