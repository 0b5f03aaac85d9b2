package dk.alririo.coop.sales.di.components;

import dagger.internal.Preconditions;
import dk.alririo.bireactionstandardutils.di.ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListActivity;
import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskDetailsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListDetailsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskTemplatesFragment;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsViewModel;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesFragment;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListViewModel;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryActivity;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryViewModel;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.list.TaskListsActivity;
import dk.alririo.bitaskmanagement.ui.list.TaskListsViewModel;
import dk.alririo.bitaskmanagement.ui.list.TaskListsViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsActivity;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsViewModel;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsViewModel_MembersInjector;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.activeusers.data.ActiveUsersRepository;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel_MembersInjector;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsViewModel;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsViewModel;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.phonebook.data.PhonebookRepository;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsViewModel;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.phonebook.ui.PhonebookItemsViewModel;
import dk.alririo.coop.sales.phonebook.ui.PhonebookItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.preboarding.data.PreboardingRepository;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandViewModel_MembersInjector;
import dk.alririo.coop.sales.shifts.data.RapRepository;
import dk.alririo.coop.sales.shifts.ui.RapDetailsViewModel;
import dk.alririo.coop.sales.shifts.ui.RapDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.shifts.ui.RapListViewModel;
import dk.alririo.coop.sales.shifts.ui.RapListViewModel_MembersInjector;
import dk.alririo.coop.sales.successfactors.data.SuccessFactorsRepository;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsViewModel;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsViewModel;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsViewModel_MembersInjector;

/**
 * Dagger component implementation for the sales app: view model injection helpers and the
 * subcomponents for the task management screens.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Single Realm provider handed to every view model below that takes one. Repositories are
   * created anew on each injection, but this provider is the same object for all of them.
   */
  private final RealmProvider realmProvider2;

  /**
   * Fills in an alarm details view model and returns the same instance. Each call builds a new
   * AlarmsRepository, so two view models injected here never hold the same repository object; only
   * the Realm provider is shared.
   */
  private AlarmDetailsViewModel injectAlarmDetailsViewModel(AlarmDetailsViewModel instance) {
    AlarmDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    AlarmDetailsViewModel_MembersInjector.injectAlarmsRepository(instance, new AlarmsRepository());
    return instance;
  }

  private AlarmItemsViewModel injectAlarmItemsViewModel(AlarmItemsViewModel instance) {
    // The Realm provider field belongs to BaseRealmFindItemsViewModel, so that class's members
    // injector sets it. The repository field is declared on the subclass and is set through the
    // subclass's own injector.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    AlarmItemsViewModel_MembersInjector.injectAlarmsRepository(instance, new AlarmsRepository());
    return instance;
  }

  /**
   * Same shape as the alarm details helper. A fresh PhonebookRepository is made on every call,
   * while the Realm provider is shared.
   */
  private PhonebookDetailsViewModel injectPhonebookDetailsViewModel(
      PhonebookDetailsViewModel instance) {
    PhonebookDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    PhonebookDetailsViewModel_MembersInjector.injectPhonebookRepository(instance, new PhonebookRepository());
    return instance;
  }

  /**
   * Items view model: the Realm provider goes through the base find-items injector, and the
   * repository goes through the phonebook one.
   */
  private PhonebookItemsViewModel injectPhonebookItemsViewModel(PhonebookItemsViewModel instance) {
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    PhonebookItemsViewModel_MembersInjector.injectPhonebookRepository(instance, new PhonebookRepository());
    return instance;
  }

  /**
   * This view model receives no Realm provider, only a new repository.
   */
  private ActiveUsersListViewModel injectActiveUsersListViewModel(
      ActiveUsersListViewModel instance) {
    ActiveUsersListViewModel_MembersInjector.injectActiveUsersRepository(instance, new ActiveUsersRepository());
    return instance;
  }

  /**
   * Details view model for preboarding. It gets the shared Realm provider and a preboarding
   * repository made for this call.
   */
  private PreboardingDetailsViewModel injectPreboardingDetailsViewModel(
      PreboardingDetailsViewModel instance) {
    PreboardingDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    PreboardingDetailsViewModel_MembersInjector.injectPreboardingRepository(instance, new PreboardingRepository());
    return instance;
  }

  private PreboardingItemsViewModel injectPreboardingItemsViewModel(
      PreboardingItemsViewModel instance) {
    // The provider is set through the base find-items injector, as with the other items view
    // models.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    PreboardingItemsViewModel_MembersInjector.injectPreboardingRepository(instance, new PreboardingRepository());
    return instance;
  }

  /**
   * Brand selection receives only a repository and no Realm provider.
   */
  private PreboardingSelectBrandViewModel injectPreboardingSelectBrandViewModel(
      PreboardingSelectBrandViewModel instance) {
    PreboardingSelectBrandViewModel_MembersInjector.injectPreboardingRepository(instance, new PreboardingRepository());
    return instance;
  }

  /**
   * Shift details and list view models receive only a RapRepository, each one newly created.
   */
  private RapDetailsViewModel injectRapDetailsViewModel(RapDetailsViewModel instance) {
    RapDetailsViewModel_MembersInjector.injectRapRepository(instance, new RapRepository());
    return instance;
  }

  private RapListViewModel injectRapListViewModel(RapListViewModel instance) {
    RapListViewModel_MembersInjector.injectRapRepository(instance, new RapRepository());
    return instance;
  }

  /**
   * The Realm provider and a new open jobs repository are set through the details view model's own
   * injector.
   */
  private OpenJobsDetailsViewModel injectOpenJobsDetailsViewModel(
      OpenJobsDetailsViewModel instance) {
    OpenJobsDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    OpenJobsDetailsViewModel_MembersInjector.injectOpenjobsRepository(instance, new OpenJobsRepository());
    return instance;
  }

  /**
   * The Realm provider and a new SuccessFactors repository are set through this details view
   * model's own injector.
   */
  private SuccessFactorsDetailsViewModel injectSuccessFactorsDetailsViewModel(
      SuccessFactorsDetailsViewModel instance) {
    SuccessFactorsDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    SuccessFactorsDetailsViewModel_MembersInjector.injectSuccessfactorsRepository(instance, new SuccessFactorsRepository());
    return instance;
  }

  private SuccessFactorsItemsViewModel injectSuccessFactorsItemsViewModel(
      SuccessFactorsItemsViewModel instance) {
    // Items variant: the provider is set through the base find-items injector.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    SuccessFactorsItemsViewModel_MembersInjector.injectSuccessfactorsRepository(instance, new SuccessFactorsRepository());
    return instance;
  }

  /**
   * Each task management view model gets its own TaskManagementRepository instance. A repository
   * held by one screen's view model is a different object from any other's.
   */
  private TaskListsViewModel injectTaskListsViewModel(TaskListsViewModel instance) {
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    TaskListsViewModel_MembersInjector.injectRepository(instance, new TaskManagementRepository());
    return instance;
  }

  /**
   * Task list details extends the find-items base, so its Realm provider goes through that base
   * injector.
   */
  private TaskListDetailsViewModel injectTaskListDetailsViewModel(
      TaskListDetailsViewModel instance) {
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    TaskListDetailsViewModel_MembersInjector.injectRepository(instance, new TaskManagementRepository());
    return instance;
  }

  /**
   * Editing a task list needs only the repository here.
   */
  private EditTaskListViewModel injectEditTaskListViewModel(EditTaskListViewModel instance) {
    EditTaskListViewModel_MembersInjector.injectRepository(instance, new TaskManagementRepository());
    return instance;
  }

  /**
   * Here the repository is set before the Realm provider, the reverse of the other helpers. Both
   * are set through this view model's own injector, not the base one.
   */
  private EditTaskViewModel injectEditTaskViewModel(EditTaskViewModel instance) {
    EditTaskViewModel_MembersInjector.injectRepository(instance, new TaskManagementRepository());
    EditTaskViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    return instance;
  }

  /**
   * Task details also takes its Realm provider through the find-items base.
   */
  private TaskDetailsViewModel injectTaskDetailsViewModel(TaskDetailsViewModel instance) {
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    TaskDetailsViewModel_MembersInjector.injectRepository(instance, new TaskManagementRepository());
    return instance;
  }

  /**
   * Assignee selection receives only a repository.
   */
  private SelectAssigneeViewModel injectSelectAssigneeViewModel(SelectAssigneeViewModel instance) {
    SelectAssigneeViewModel_MembersInjector.injectRepository(instance, new TaskManagementRepository());
    return instance;
  }

  /**
   * Templates view model receives only a repository. The fragment subcomponents reach it through
   * the app component.
   */
  private TaskTemplatesViewModel injectTaskTemplatesViewModel(TaskTemplatesViewModel instance) {
    TaskTemplatesViewModel_MembersInjector.injectRepository(instance, new TaskManagementRepository());
    return instance;
  }

  /**
   * History also extends the find-items base, so it is injected like the task lists view model.
   */
  private TaskListsHistoryViewModel injectTaskListsHistoryViewModel(
      TaskListsHistoryViewModel instance) {
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    TaskListsHistoryViewModel_MembersInjector.injectRepository(instance, new TaskManagementRepository());
    return instance;
  }

  /**
   * Creates one subcomponent per WhoReactedListActivity being injected and passes along the parent
   * component, so the subcomponent can reach app-wide bindings.
   */
  private static final class WhoReactedListActivitySubcomponentFactory implements ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity.WhoReactedListActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WhoReactedListActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity.WhoReactedListActivitySubcomponent create(
        WhoReactedListActivity activity) {
      // A null activity fails here with a NullPointerException when the subcomponent is created,
      // instead of later during member injection.
      Preconditions.checkNotNull(activity);
      return new WhoReactedListActivitySubcomponentImpl(appComponent, activity);}
  }

  private static final class WhoReactedListActivitySubcomponentImpl implements ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity.WhoReactedListActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final WhoReactedListActivitySubcomponentImpl whoReactedListActivitySubcomponentImpl = this;

    private WhoReactedListActivitySubcomponentImpl(DaggerAppComponent appComponent, WhoReactedListActivity activity) {
      this.appComponent=appComponent;
    }

    @Override
    public void inject(WhoReactedListActivity activity) {
      injectWhoReactedListActivity(activity);}

    private WhoReactedListActivity injectWhoReactedListActivity(WhoReactedListActivity instance) {
      // The dispatching injector lets this activity inject its own children through
      // dagger.android. Both members are fetched from the parent component each time an activity
      // is injected, not stored in this subcomponent.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;}
  }

  /**
   * Factory for the task list history screen. It applies the same null check and parent wiring as
   * the reactions list factory above.
   */
  private static final class TaskListsHistoryActivitySubcomponentFactory implements TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity.TaskListsHistoryActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TaskListsHistoryActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity.TaskListsHistoryActivitySubcomponent create(
        TaskListsHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskListsHistoryActivitySubcomponentImpl(appComponent, activity);}
  }

  private static final class TaskListsHistoryActivitySubcomponentImpl implements TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity.TaskListsHistoryActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final TaskListsHistoryActivitySubcomponentImpl taskListsHistoryActivitySubcomponentImpl = this;

    private TaskListsHistoryActivitySubcomponentImpl(DaggerAppComponent appComponent, TaskListsHistoryActivity activity) {
      this.appComponent=appComponent;
    }

    @Override
    public void inject(TaskListsHistoryActivity activity) {}

  }

  /**
   * Factory for the task lists screen, wired like the other activity factories.
   */
  private static final class TaskListsActivitySubcomponentFactory implements TaskManagementActivitiesModule_ContributeTaskListsActivity.TaskListsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TaskListsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementActivitiesModule_ContributeTaskListsActivity.TaskListsActivitySubcomponent create(
        TaskListsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskListsActivitySubcomponentImpl(appComponent, activity);}
  }

  private static final class TaskListsActivitySubcomponentImpl implements TaskManagementActivitiesModule_ContributeTaskListsActivity.TaskListsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final TaskListsActivitySubcomponentImpl taskListsActivitySubcomponentImpl = this;

    private TaskListsActivitySubcomponentImpl(DaggerAppComponent appComponent, TaskListsActivity activity) {
      this.appComponent=appComponent;
    }

    @Override
    public void inject(TaskListsActivity activity) {}

  }

  /**
   * Factory for the task list details screen, wired like the other activity factories.
   */
  private static final class TaskListDetailsActivitySubcomponentFactory implements TaskManagementActivitiesModule_ContributeTaskListDetailsActivity.TaskListDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TaskListDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementActivitiesModule_ContributeTaskListDetailsActivity.TaskListDetailsActivitySubcomponent create(
        TaskListDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskListDetailsActivitySubcomponentImpl(appComponent, activity);}
  }

  private static final class TaskListDetailsActivitySubcomponentImpl implements TaskManagementActivitiesModule_ContributeTaskListDetailsActivity.TaskListDetailsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final TaskListDetailsActivitySubcomponentImpl taskListDetailsActivitySubcomponentImpl = this;

    private TaskListDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, TaskListDetailsActivity activity) {
      this.appComponent=appComponent;
    }

    @Override
    public void inject(TaskListDetailsActivity activity) {}

  }

  /**
   * Factory for the task details screen, wired like the other activity factories.
   */
  private static final class TaskDetailsActivitySubcomponentFactory implements TaskManagementActivitiesModule_ContributeTaskDetailsActivity.TaskDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TaskDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementActivitiesModule_ContributeTaskDetailsActivity.TaskDetailsActivitySubcomponent create(
        TaskDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskDetailsActivitySubcomponentImpl(appComponent, activity);}
  }

  private static final class TaskDetailsActivitySubcomponentImpl implements TaskManagementActivitiesModule_ContributeTaskDetailsActivity.TaskDetailsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final TaskDetailsActivitySubcomponentImpl taskDetailsActivitySubcomponentImpl = this;

    private TaskDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, TaskDetailsActivity activity) {
      this.appComponent=appComponent;
    }

    @Override
    public void inject(TaskDetailsActivity activity) {}

  }

  /**
   * Builds the task templates fragment subcomponent directly under the app component, with no
   * enclosing activity subcomponent in between.
   */
  private static final class TMFM_CTTF_TaskTemplatesFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TMFM_CTTF_TaskTemplatesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent create(
        TaskTemplatesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CTTF_TaskTemplatesFragmentSubcomponentImpl(appComponent, fragment);}
  }

  private static final class TMFM_CTTF_TaskTemplatesFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final TMFM_CTTF_TaskTemplatesFragmentSubcomponentImpl tMFM_CTTF_TaskTemplatesFragmentSubcomponentImpl = this;

    private TMFM_CTTF_TaskTemplatesFragmentSubcomponentImpl(DaggerAppComponent appComponent, TaskTemplatesFragment fragment) {
      this.appComponent=appComponent;
    }

    @Override
    public void inject(TaskTemplatesFragment fragment) {
      injectTaskTemplatesFragment(fragment);}

    /**
     * Sets the view model factory declared on the base ViewModelFragment first, then the
     * fragment's own TaskTemplatesViewModel. Both are taken from the parent component at the
     * moment of injection.
     */
    private TaskTemplatesFragment injectTaskTemplatesFragment(TaskTemplatesFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      TaskTemplatesFragment_MembersInjector.injectViewModel(instance, appComponent.taskTemplatesViewModel());
      return instance;}
  }

  /**
   * Variant of the task templates subcomponent that sits under the edit task activity's
   * subcomponent rather than directly under the app component. It keeps a reference to that parent
   * as well as to the app component.
   */
  private static final class TMFM_CTTF3_TaskTemplatesFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private final TMFM_CTTF3_TaskTemplatesFragmentSubcomponentImpl tMFM_CTTF3_TaskTemplatesFragmentSubcomponentImpl = this;

    private TMFM_CTTF3_TaskTemplatesFragmentSubcomponentImpl(DaggerAppComponent appComponent, EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl, TaskTemplatesFragment fragment) {
      this.appComponent=appComponent;
      this.editTaskActivitySubcomponentImpl=editTaskActivitySubcomponentImpl;
    }

  }
}
