package dk.alririo.coop.sales.di.components;

import android.app.Application;
import dagger.internal.DoubleCheck;
import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.bichat.data.ChatRepository_Factory;
import dk.alririo.bichat.ui.create.CreateConversationViewModel;
import dk.alririo.bichat.ui.create.CreateConversationViewModel_MembersInjector;
import dk.alririo.bichat.ui.details.ConversationDetailsViewModel;
import dk.alririo.bichat.ui.details.ConversationDetailsViewModel_Factory;
import dk.alririo.bichat.ui.details.ConversationDetailsViewModel_MembersInjector;
import dk.alririo.bichat.ui.details.ConversationMessagesViewModel;
import dk.alririo.bichat.ui.details.ConversationMessagesViewModel_MembersInjector;
import dk.alririo.bichat.ui.list.ConversationsViewModel;
import dk.alririo.bichat.ui.list.ConversationsViewModel_MembersInjector;
import dk.alririo.bihistory.data.HistoryRepository;
import dk.alririo.bihistory.data.HistoryRepository_Factory;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesViewModel;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesViewModel_Factory;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesViewModel_MembersInjector;
import dk.alririo.bihistory.ui.items.HistoryItemsViewModel;
import dk.alririo.bihistory.ui.items.HistoryItemsViewModel_Factory;
import dk.alririo.bihistory.ui.items.HistoryItemsViewModel_MembersInjector;
import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.data.NewsRepository_MembersInjector;
import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.bionboarding.di.OnboardingRepositoryModule;
import dk.alririo.bionboarding.di.OnboardingRepositoryModule_OnboardingRepositoryFactory;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsViewModel;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsViewModel_Factory;
import dk.alririo.bionboarding.ui.list.OnboardingListViewModel;
import dk.alririo.bionboarding.ui.list.OnboardingListViewModel_Factory;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsViewModel;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsViewModel_Factory;
import dk.alririo.bisurvey.data.SurveyRepository;
import dk.alririo.bisurvey.di.SurveyRepositoryModule;
import dk.alririo.bisurvey.di.SurveyRepositoryModule_SurveyRepositoryFactory;
import dk.alririo.bisurvey.ui.survey.SurveyViewModel;
import dk.alririo.bisurvey.ui.survey.SurveyViewModel_Factory;
import dk.alririo.bitaskmanagement.data.TaskManagementRepository_Factory;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsViewModel;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListViewModel;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryViewModel;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.list.TaskListsViewModel;
import dk.alririo.bitaskmanagement.ui.list.TaskListsViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsViewModel;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsViewModel_Factory;
import dk.alririo.bmp.binews.services.utils.SyncNewsManager;
import dk.alririo.common.BaseApplicationController_MembersInjector;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.activeusers.data.ActiveUsersRepository_Factory;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel_Factory;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository_Factory;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsViewModel;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsViewModel_Factory;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsViewModel;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsViewModel_Factory;
import dk.alririo.coop.sales.data.CoopRepository;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowViewModel;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowViewModel_MembersInjector;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository_Factory;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel_Factory;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersViewModel;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersViewModel_Factory;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersViewModel_MembersInjector;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsViewModel;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsViewModel_Factory;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.phonebook.data.PhonebookRepository_Factory;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsViewModel;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsViewModel_Factory;
import dk.alririo.coop.sales.phonebook.ui.PhonebookItemsViewModel;
import dk.alririo.coop.sales.phonebook.ui.PhonebookItemsViewModel_Factory;
import dk.alririo.coop.sales.preboarding.data.PreboardingRepository_Factory;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsViewModel_Factory;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsViewModel_Factory;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandViewModel_Factory;
import dk.alririo.coop.sales.shifts.data.RapRepository_Factory;
import dk.alririo.coop.sales.shifts.ui.RapDetailsViewModel;
import dk.alririo.coop.sales.shifts.ui.RapDetailsViewModel_Factory;
import dk.alririo.coop.sales.shifts.ui.RapListViewModel;
import dk.alririo.coop.sales.shifts.ui.RapListViewModel_Factory;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsViewModel;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsViewModel_Factory;
import dk.alririo.coop.sales.successfactors.data.SuccessFactorsRepository_Factory;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsViewModel;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsViewModel_Factory;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsViewModel;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsViewModel_Factory;
import dk.alririo.faqstandard.data.FaqRepository;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesViewModel;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesViewModel_MembersInjector;
import dk.alririo.faqstandard.ui.details.FAQDetailsViewModel;
import dk.alririo.faqstandard.ui.details.FAQDetailsViewModel_MembersInjector;
import dk.alririo.faqstandard.ui.items.FaqItemsViewModel;
import dk.alririo.faqstandard.ui.items.FaqItemsViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger component that wires the app's view-model providers and their members injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held as a ready instance rather than behind a Provider, because the members-injection methods
   * below pass it straight into fields. Every injected view model gets this same object.
   */
  private final RealmProvider realmProvider2;

  /**
   * This is the Provider form of the realm provider. The view-model factories in initialize2 take
   * it, so it must be assigned before initialize2 runs.
   */
  private Provider<RealmProvider> realmProvider;

  /**
   * The factories built in initialize2 keep this reference when they are created. If it is still
   * null at that point, their get() calls have no Application to pass on.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the whole component shares one OnboardingRepository that is created
   * lazily on first get().
   */
  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * These fields are not final and stay null until initialize2 assigns them. Nothing should read
   * them before that.
   */
  private Provider<ConversationDetailsViewModel> conversationDetailsViewModelProvider;

  private Provider<OnboardingListViewModel> onboardingListViewModelProvider;

  private Provider<OnboardingItemDetailsViewModel> onboardingItemDetailsViewModelProvider;

  private Provider<OnboardingTaskDetailsViewModel> onboardingTaskDetailsViewModelProvider;

  private Provider<HistoryFeaturesViewModel> historyFeaturesViewModelProvider;

  private Provider<HistoryItemsViewModel> historyItemsViewModelProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<SurveyViewModel> surveyViewModelProvider;

  private Provider<AlarmItemsViewModel> alarmItemsViewModelProvider;

  private Provider<AlarmDetailsViewModel> alarmDetailsViewModelProvider;

  private Provider<PhonebookItemsViewModel> phonebookItemsViewModelProvider;

  private Provider<PhonebookDetailsViewModel> phonebookDetailsViewModelProvider;

  private Provider<ActiveUsersListViewModel> activeUsersListViewModelProvider;

  private Provider<PreboardingItemsViewModel> preboardingItemsViewModelProvider;

  private Provider<PreboardingDetailsViewModel> preboardingDetailsViewModelProvider;

  private Provider<PreboardingSelectBrandViewModel> preboardingSelectBrandViewModelProvider;

  private Provider<RapListViewModel> rapListViewModelProvider;

  private Provider<RapDetailsViewModel> rapDetailsViewModelProvider;

  private Provider<RapNewsDetailsViewModel> rapNewsDetailsViewModelProvider;

  private Provider<OpenJobsItemsViewModel> openJobsItemsViewModelProvider;

  private Provider<OpenJobsDetailsViewModel> openJobsDetailsViewModelProvider;

  private Provider<OpenJobsFiltersViewModel> openJobsFiltersViewModelProvider;

  private Provider<SuccessFactorsItemsViewModel> successFactorsItemsViewModelProvider;

  private Provider<SuccessFactorsDetailsViewModel> successFactorsDetailsViewModelProvider;

  private Provider<TaskListDetailsViewModel> taskListDetailsViewModelProvider;

  private Provider<TaskListsViewModel> taskListsViewModelProvider;

  private Provider<EditTaskListViewModel> editTaskListViewModelProvider;

  private Provider<EditTaskViewModel> editTaskViewModelProvider;

  private Provider<TaskDetailsViewModel> taskDetailsViewModelProvider;

  private Provider<SelectAssigneeViewModel> selectAssigneeViewModelProvider;

  private Provider<TaskTemplatesViewModel> taskTemplatesViewModelProvider;

  private Provider<TaskListsHistoryViewModel> taskListsHistoryViewModelProvider;

  /**
   * Builds every view-model factory from the applicationProvider and realmProvider fields, not
   * from the parameters, so those fields must already be set. Any repository provider must be
   * assigned before the factories that take it, because each factory keeps the value it sees when
   * it is created.
   */
  private void initialize2(
      final OnboardingRepositoryModule onboardingRepositoryModule,
      final SurveyRepositoryModule surveyRepositoryModule,
      final Application application, RealmProvider realmProviderInstance) {
    // ChatRepository_Factory is not scoped here, so this view model does not share its chat
    // repository with the one that members injection sets.
    this.conversationDetailsViewModelProvider =
        ConversationDetailsViewModel_Factory.create(applicationProvider,
            ChatRepository_Factory.create());
    // Assigned before the three onboarding factories below. Moving this line below them would hand
    // them a null provider. DoubleCheck makes all three share one repository.
    this.onboardingRepositoryProvider =
        DoubleCheck.provider(OnboardingRepositoryModule_OnboardingRepositoryFactory.create(onboardingRepositoryModule));
    this.onboardingListViewModelProvider =
        OnboardingListViewModel_Factory.create(applicationProvider, realmProvider,
            onboardingRepositoryProvider);
    this.onboardingItemDetailsViewModelProvider =
        OnboardingItemDetailsViewModel_Factory.create(applicationProvider, realmProvider,
            onboardingRepositoryProvider);
    this.onboardingTaskDetailsViewModelProvider =
        OnboardingTaskDetailsViewModel_Factory.create(applicationProvider, realmProvider,
            onboardingRepositoryProvider);
    // Each HistoryRepository_Factory.create() stands alone and is not wrapped in DoubleCheck, so
    // no single history repository is kept for both history view models.
    this.historyFeaturesViewModelProvider =
        HistoryFeaturesViewModel_Factory.create(applicationProvider, realmProvider,
            HistoryRepository_Factory.create());
    this.historyItemsViewModelProvider =
        HistoryItemsViewModel_Factory.create(applicationProvider, realmProvider,
            HistoryRepository_Factory.create());
    // Same rule as for the onboarding repository: it must be set before surveyViewModelProvider,
    // and DoubleCheck keeps one SurveyRepository for the component.
    this.surveyRepositoryProvider =
        DoubleCheck.provider(SurveyRepositoryModule_SurveyRepositoryFactory.create(surveyRepositoryModule));
    this.surveyViewModelProvider =
        SurveyViewModel_Factory.create(applicationProvider, surveyRepositoryProvider);
    this.alarmItemsViewModelProvider =
        AlarmItemsViewModel_Factory.create(applicationProvider, realmProvider,
            AlarmsRepository_Factory.create());
    this.alarmDetailsViewModelProvider =
        AlarmDetailsViewModel_Factory.create(applicationProvider, realmProvider,
            AlarmsRepository_Factory.create());
    this.phonebookItemsViewModelProvider =
        PhonebookItemsViewModel_Factory.create(applicationProvider, realmProvider,
            PhonebookRepository_Factory.create());
    this.phonebookDetailsViewModelProvider =
        PhonebookDetailsViewModel_Factory.create(applicationProvider, realmProvider,
            PhonebookRepository_Factory.create());
    // Active-users view models take no realm provider, only the Application and their repository.
    this.activeUsersListViewModelProvider =
        ActiveUsersListViewModel_Factory.create(applicationProvider,
            ActiveUsersRepository_Factory.create());
    this.preboardingItemsViewModelProvider =
        PreboardingItemsViewModel_Factory.create(applicationProvider, realmProvider,
            PreboardingRepository_Factory.create());
    this.preboardingDetailsViewModelProvider =
        PreboardingDetailsViewModel_Factory.create(applicationProvider, realmProvider,
            PreboardingRepository_Factory.create());
    // Unlike the other preboarding view models, brand selection is built without the realm
    // provider.
    this.preboardingSelectBrandViewModelProvider =
        PreboardingSelectBrandViewModel_Factory.create(applicationProvider,
            PreboardingRepository_Factory.create());
    // Shift view models take only the Application and a repository. The news-details one below
    // takes just the Application.
    this.rapListViewModelProvider = RapListViewModel_Factory.create(applicationProvider, RapRepository_Factory.create());
    this.rapDetailsViewModelProvider = RapDetailsViewModel_Factory.create(applicationProvider,RapRepository_Factory.create() );
    this.rapNewsDetailsViewModelProvider=RapNewsDetailsViewModel_Factory.create(applicationProvider);
    this.openJobsItemsViewModelProvider = OpenJobsItemsViewModel_Factory.create(applicationProvider,realmProvider, OpenJobsRepository_Factory.create());
    this.openJobsDetailsViewModelProvider = OpenJobsDetailsViewModel_Factory.create(applicationProvider,realmProvider, OpenJobsRepository_Factory.create());
    // The filters view model gets no realm provider, which matches the members-injection method
    // that sets only its repository.
    this.openJobsFiltersViewModelProvider = OpenJobsFiltersViewModel_Factory.create(applicationProvider, OpenJobsRepository_Factory.create());
    this.successFactorsItemsViewModelProvider=SuccessFactorsItemsViewModel_Factory.create(applicationProvider,realmProvider, SuccessFactorsRepository_Factory.create());
    this.successFactorsDetailsViewModelProvider=SuccessFactorsDetailsViewModel_Factory.create(applicationProvider,realmProvider, SuccessFactorsRepository_Factory.create());
    this.taskListDetailsViewModelProvider = TaskListDetailsViewModel_Factory.create(applicationProvider, realmProvider, TaskManagementRepository_Factory.create());
    this.taskListsViewModelProvider = TaskListsViewModel_Factory.create(applicationProvider, realmProvider, TaskManagementRepository_Factory.create());
    this.editTaskListViewModelProvider = EditTaskListViewModel_Factory.create(applicationProvider, TaskManagementRepository_Factory.create());
    // The arguments follow this factory's own create signature, with the repository before the
    // realm provider, unlike its neighbours. The types differ, so a swapped order fails to compile
    // rather than miswiring.
    this.editTaskViewModelProvider = EditTaskViewModel_Factory.create(applicationProvider, TaskManagementRepository_Factory.create(), realmProvider);
    this.taskDetailsViewModelProvider = TaskDetailsViewModel_Factory.create(applicationProvider, realmProvider, TaskManagementRepository_Factory.create());
    this.selectAssigneeViewModelProvider = SelectAssigneeViewModel_Factory.create(applicationProvider, TaskManagementRepository_Factory.create());
    this.taskTemplatesViewModelProvider = TaskTemplatesViewModel_Factory.create(applicationProvider, TaskManagementRepository_Factory.create());
    this.taskListsHistoryViewModelProvider = TaskListsHistoryViewModel_Factory.create(applicationProvider, realmProvider, TaskManagementRepository_Factory.create());
  }

  @Override
  public void inject(ApplicationController controller) {
    injectApplicationController(controller);
  }

  /**
   * Sets the activity-dispatching injector on the controller, so the controller has it when
   * activities request injection. It returns the same instance so the call can be chained.
   */
  private ApplicationController injectApplicationController(ApplicationController instance) {
    BaseApplicationController_MembersInjector.injectActivityDispatchingAndroidInjector(instance,
        dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * The realm provider goes through the BaseRealmFindItemsViewModel injector because that field
   * belongs to the base class. The subclass injector then sets only its own repository field.
   */
  private OpenJobsItemsViewModel injectOpenJobsItemsViewModel(OpenJobsItemsViewModel instance) {
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    // A new OpenJobsRepository is made on each call, so two items view models never share one.
    OpenJobsItemsViewModel_MembersInjector.injectOpenjobsRepository(instance, new OpenJobsRepository());
    return instance;
  }

  private OpenJobsFiltersViewModel injectOpenJobsFiltersViewModel(OpenJobsFiltersViewModel instance) {
    // Only the repository field is injected here. This view model receives no realm provider
    // through members injection.
    OpenJobsFiltersViewModel_MembersInjector.injectOpenjobsRepository(instance, new OpenJobsRepository());
    return instance;
  }

  /**
   * Each brand-selection view model gets the shared realm provider instance and its own new
   * CoopRepository.
   */
  private CoopBrandSelectionIntroFlowViewModel injectCoopBrandSelectionIntroFlowViewModel(CoopBrandSelectionIntroFlowViewModel instance) {
    CoopBrandSelectionIntroFlowViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    CoopBrandSelectionIntroFlowViewModel_MembersInjector.injectCoopRepository(instance, new CoopRepository());
    return instance;
  }

  private NewsRepository injectNewsRepository(NewsRepository instance) {
    // Each NewsRepository injected here gets its own SyncNewsManager. No manager is kept or reused
    // across calls.
    NewsRepository_MembersInjector.injectSyncNewsManager(instance, new SyncNewsManager());
    return instance;
  }

  /**
   * The FAQ list view models inherit the realm field from the shared base, so its injector is
   * used. The FAQ repository is newly created per instance.
   */
  private FaqCategoriesViewModel injectFaqCategoriesViewModel(FaqCategoriesViewModel instance) {
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    FaqCategoriesViewModel_MembersInjector.injectFaqRepository(instance, new FaqRepository());
    return instance;
  }

  private FaqItemsViewModel injectFaqItemsViewModel(FaqItemsViewModel instance) {
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    FaqItemsViewModel_MembersInjector.injectFaqRepository(instance, new FaqRepository());
    return instance;
  }

  /**
   * FAQ details sets the realm provider through its own injector rather than the base-class one.
   * It receives no repository here.
   */
  private FAQDetailsViewModel injectFAQDetailsViewModel(FAQDetailsViewModel instance) {
    FAQDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    return instance;
  }

  /**
   * The conversation view models below each get the shared realm provider and a fresh
   * ChatRepository. Chat state held by the repository is therefore not shared between screens.
   */
  private ConversationsViewModel injectConversationsViewModel(ConversationsViewModel instance) {
    ConversationsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    ConversationsViewModel_MembersInjector.injectChatRepository(instance, new ChatRepository());
    return instance;
  }

  private ConversationMessagesViewModel injectConversationMessagesViewModel(
      ConversationMessagesViewModel instance) {
    ConversationMessagesViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    ConversationMessagesViewModel_MembersInjector.injectChatRepository(instance, new ChatRepository());
    return instance;
  }

  private CreateConversationViewModel injectCreateConversationViewModel(
      CreateConversationViewModel instance) {
    CreateConversationViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    CreateConversationViewModel_MembersInjector.injectChatRepository(instance, new ChatRepository());
    return instance;
  }

  /**
   * Only the chat repository is set here. The Application and the factory-built repository come
   * through the constructor in conversationDetailsViewModelProvider.
   */
  private ConversationDetailsViewModel injectConversationDetailsViewModel(
      ConversationDetailsViewModel instance) {
    ConversationDetailsViewModel_MembersInjector.injectChatRepository(instance, new ChatRepository());
    return instance;
  }

  /**
   * History features injects its realm field through its own injector, while history items uses
   * the base-class injector. Each gets a new HistoryRepository.
   */
  private HistoryFeaturesViewModel injectHistoryFeaturesViewModel(
      HistoryFeaturesViewModel instance) {
    HistoryFeaturesViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    HistoryFeaturesViewModel_MembersInjector.injectHistoryRepository(instance, new HistoryRepository());
    return instance;
  }

  private HistoryItemsViewModel injectHistoryItemsViewModel(HistoryItemsViewModel instance) {
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider2);
    HistoryItemsViewModel_MembersInjector.injectHistoryRepository(instance, new HistoryRepository());
    return instance;
  }
}
