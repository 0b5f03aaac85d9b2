package dk.alririo.coop.sales.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dk.alririo.bichat.ui.create.CreateConversationViewModel;
import dk.alririo.bichat.ui.create.CreateConversationViewModel_Factory;
import dk.alririo.bichat.ui.details.AddConversationCommentViewModel;
import dk.alririo.bichat.ui.details.ConversationDetailsViewModel;
import dk.alririo.bichat.ui.details.ConversationDetailsViewModel_Factory;
import dk.alririo.bichat.ui.details.ConversationMessagesViewModel;
import dk.alririo.bichat.ui.details.ConversationMessagesViewModel_Factory;
import dk.alririo.bichat.ui.list.ConversationsViewModel;
import dk.alririo.bichat.ui.list.ConversationsViewModel_Factory;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesViewModel;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesViewModel_Factory;
import dk.alririo.bihistory.ui.items.HistoryItemsViewModel;
import dk.alririo.bihistory.ui.items.HistoryItemsViewModel_Factory;
import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.data.NewsRepository_Factory;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryViewModel;
import dk.alririo.binewsstandard.ui.details.NewsDetailsViewModel;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentViewModel;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsViewModel;
import dk.alririo.bionboarding.ui.list.OnboardingListViewModel;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsViewModel;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListViewModel;
import dk.alririo.bisurvey.ui.survey.SurveyViewModel;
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
import dk.alririo.common.di.ViewModelFactory;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel_Factory;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsViewModel;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsViewModel_Factory;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsViewModel;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsViewModel_Factory;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowViewModel;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowViewModel_Factory;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel_Factory;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersViewModel;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersViewModel_Factory;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsViewModel;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsViewModel_Factory;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsViewModel;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsViewModel_Factory;
import dk.alririo.coop.sales.phonebook.ui.PhonebookItemsViewModel;
import dk.alririo.coop.sales.phonebook.ui.PhonebookItemsViewModel_Factory;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsViewModel_Factory;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsViewModel_Factory;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandViewModel_Factory;
import dk.alririo.coop.sales.shifts.ui.RapDetailsViewModel;
import dk.alririo.coop.sales.shifts.ui.RapDetailsViewModel_Factory;
import dk.alririo.coop.sales.shifts.ui.RapListViewModel;
import dk.alririo.coop.sales.shifts.ui.RapListViewModel_Factory;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsViewModel;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsViewModel;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsViewModel_Factory;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsViewModel;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsViewModel_Factory;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesViewModel;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesViewModel_Factory;
import dk.alririo.faqstandard.ui.details.FAQDetailsViewModel;
import dk.alririo.faqstandard.ui.details.FAQDetailsViewModel_Factory;
import dk.alririo.faqstandard.ui.items.FaqItemsViewModel;
import dk.alririo.faqstandard.ui.items.FaqItemsViewModel_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the ViewModel map are needed because Provider<SomeViewModel> is not a
 * Provider<ViewModel> under Java generics, so those casts would otherwise raise unchecked and
 * rawtypes warnings.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // These provider fields are not final, so they can be assigned after the component is
  // constructed. Every one must be non-null before mapOfClassOfAndProviderOfViewModel runs,
  // because ImmutableMap rejects null values with a NullPointerException.
  private Provider<ActiveUsersListViewModel> activeUsersListViewModelProvider;
  private Provider<AddConversationCommentViewModel> addConversationCommentViewModelProvider;
  private Provider<AlarmDetailsViewModel> alarmDetailsViewModelProvider;
  private Provider<AlarmItemsViewModel> alarmItemsViewModelProvider;
  private Provider<ArticleCategoryViewModel> articleCategoryViewModelProvider;
  private Provider<ConversationDetailsViewModel> conversationDetailsViewModelProvider;
  private Provider<ConversationMessagesViewModel> conversationMessagesViewModelProvider;
  private Provider<ConversationsViewModel> conversationsViewModelProvider;
  private Provider<CoopBrandSelectionIntroFlowViewModel> coopBrandSelectionIntroFlowViewModelProvider;
  private Provider<CreateConversationViewModel> createConversationViewModelProvider;
  private Provider<EditArticleWithContentViewModel> editArticleWithContentViewModelProvider;
  private Provider<EditTaskListViewModel> editTaskListViewModelProvider;
  private Provider<EditTaskViewModel> editTaskViewModelProvider;
  private Provider<FAQDetailsViewModel> fAQDetailsViewModelProvider;
  private Provider<FaqCategoriesViewModel> faqCategoriesViewModelProvider;
  private Provider<FaqItemsViewModel> faqItemsViewModelProvider;
  private Provider<HistoryFeaturesViewModel> historyFeaturesViewModelProvider;
  private Provider<HistoryItemsViewModel> historyItemsViewModelProvider;
  private Provider<NewsDetailsViewModel> newsDetailsViewModelProvider;
  private Provider<OnboardingItemDetailsViewModel> onboardingItemDetailsViewModelProvider;
  private Provider<OnboardingListViewModel> onboardingListViewModelProvider;
  private Provider<OnboardingTaskDetailsViewModel> onboardingTaskDetailsViewModelProvider;
  private Provider<OpenJobsDetailsViewModel> openJobsDetailsViewModelProvider;
  private Provider<OpenJobsFiltersViewModel> openJobsFiltersViewModelProvider;
  private Provider<OpenJobsItemsViewModel> openJobsItemsViewModelProvider;
  private Provider<PhonebookDetailsViewModel> phonebookDetailsViewModelProvider;
  private Provider<PhonebookItemsViewModel> phonebookItemsViewModelProvider;
  private Provider<PreboardingDetailsViewModel> preboardingDetailsViewModelProvider;
  private Provider<PreboardingItemsViewModel> preboardingItemsViewModelProvider;
  private Provider<PreboardingSelectBrandViewModel> preboardingSelectBrandViewModelProvider;
  private Provider<RapDetailsViewModel> rapDetailsViewModelProvider;
  private Provider<RapListViewModel> rapListViewModelProvider;
  private Provider<RapNewsDetailsViewModel> rapNewsDetailsViewModelProvider;
  private Provider<SelectAssigneeViewModel> selectAssigneeViewModelProvider;
  private Provider<SuccessFactorsDetailsViewModel> successFactorsDetailsViewModelProvider;
  private Provider<SuccessFactorsItemsViewModel> successFactorsItemsViewModelProvider;
  private Provider<SurveyViewModel> surveyViewModelProvider;
  private Provider<TaskDetailsViewModel> taskDetailsViewModelProvider;
  private Provider<TaskListDetailsViewModel> taskListDetailsViewModelProvider;
  private Provider<TaskListsHistoryViewModel> taskListsHistoryViewModelProvider;
  private Provider<TaskListsViewModel> taskListsViewModelProvider;
  private Provider<TaskTemplatesViewModel> taskTemplatesViewModelProvider;
  private Provider<WhoReactedListViewModel> whoReactedListViewModelProvider;
  // This is the only constructor argument handed to the ViewModel factories below. It is final, so
  // every ViewModel built by this component receives the same Application.
  private final Application application;

  // Each call builds a new ViewModelFactory over a newly built map. Callers that want one factory
  // must keep the returned instance themselves.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Maps each ViewModel class to the provider that creates it. To add a ViewModel, add its
  // provider field and a matching put here. A class put twice makes build() throw
  // IllegalArgumentException, because ImmutableMap forbids duplicate keys.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>>
      mapOfClassOfAndProviderOfViewModel() {
    // The expected size of 43 equals the number of put calls and the number of provider fields. It
    // is only a capacity hint, so a wrong value costs allocation but not correctness; keep it in
    // step anyway. The map keeps insertion order, so iteration follows the order of the puts.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(43).put(CoopBrandSelectionIntroFlowViewModel.class, ((Provider) coopBrandSelectionIntroFlowViewModelProvider)).put(NewsDetailsViewModel.class, ((Provider) newsDetailsViewModelProvider)).put(EditArticleWithContentViewModel.class, ((Provider) editArticleWithContentViewModelProvider)).put(ArticleCategoryViewModel.class, ((Provider) articleCategoryViewModelProvider)).put(FaqItemsViewModel.class, ((Provider) faqItemsViewModelProvider)).put(FaqCategoriesViewModel.class, ((Provider) faqCategoriesViewModelProvider)).put(FAQDetailsViewModel.class, ((Provider) fAQDetailsViewModelProvider)).put(WhoReactedListViewModel.class, ((Provider) whoReactedListViewModelProvider)).put(ConversationsViewModel.class, ((Provider) conversationsViewModelProvider)).put(ConversationMessagesViewModel.class, ((Provider) conversationMessagesViewModelProvider)).put(AddConversationCommentViewModel.class, ((Provider) addConversationCommentViewModelProvider)).put(CreateConversationViewModel.class, ((Provider) createConversationViewModelProvider)).put(ConversationDetailsViewModel.class, ((Provider) conversationDetailsViewModelProvider)).put(OnboardingListViewModel.class, ((Provider) onboardingListViewModelProvider)).put(OnboardingItemDetailsViewModel.class, ((Provider) onboardingItemDetailsViewModelProvider)).put(OnboardingTaskDetailsViewModel.class, ((Provider) onboardingTaskDetailsViewModelProvider)).put(HistoryFeaturesViewModel.class, ((Provider) historyFeaturesViewModelProvider)).put(HistoryItemsViewModel.class, ((Provider) historyItemsViewModelProvider)).put(SurveyViewModel.class, ((Provider) surveyViewModelProvider)).put(AlarmItemsViewModel.class, ((Provider) alarmItemsViewModelProvider)).put(AlarmDetailsViewModel.class, ((Provider) alarmDetailsViewModelProvider)).put(PhonebookItemsViewModel.class, ((Provider) phonebookItemsViewModelProvider)).put(PhonebookDetailsViewModel.class, ((Provider) phonebookDetailsViewModelProvider)).put(ActiveUsersListViewModel.class, ((Provider) activeUsersListViewModelProvider)).put(PreboardingItemsViewModel.class, ((Provider) preboardingItemsViewModelProvider)).put(PreboardingDetailsViewModel.class, ((Provider) preboardingDetailsViewModelProvider)).put(PreboardingSelectBrandViewModel.class, ((Provider) preboardingSelectBrandViewModelProvider)).put(RapListViewModel.class, ((Provider) rapListViewModelProvider)).put(RapDetailsViewModel.class, ((Provider) rapDetailsViewModelProvider)).put(RapNewsDetailsViewModel.class, ((Provider) rapNewsDetailsViewModelProvider)).put(OpenJobsItemsViewModel.class, ((Provider) openJobsItemsViewModelProvider)).put(OpenJobsDetailsViewModel.class, ((Provider) openJobsDetailsViewModelProvider)).put(OpenJobsFiltersViewModel.class, ((Provider) openJobsFiltersViewModelProvider)).put(SuccessFactorsItemsViewModel.class, ((Provider) successFactorsItemsViewModelProvider)).put(SuccessFactorsDetailsViewModel.class, ((Provider) successFactorsDetailsViewModelProvider)).put(TaskListDetailsViewModel.class, ((Provider) taskListDetailsViewModelProvider)).put(TaskListsViewModel.class, ((Provider) taskListsViewModelProvider)).put(EditTaskListViewModel.class, ((Provider) editTaskListViewModelProvider)).put(EditTaskViewModel.class, ((Provider) editTaskViewModelProvider)).put(TaskDetailsViewModel.class, ((Provider) taskDetailsViewModelProvider)).put(SelectAssigneeViewModel.class, ((Provider) selectAssigneeViewModelProvider)).put(TaskTemplatesViewModel.class, ((Provider) taskTemplatesViewModelProvider)).put(TaskListsHistoryViewModel.class, ((Provider) taskListsHistoryViewModelProvider)).build();
  }

  // Builds a new injector on every call. It dispatches on the class-keyed factory map only,
  // because the second map passed in is always empty.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // Each of these builders returns a new instance on every call and never caches one. The instance
  // is created from the application first and then passed through its inject method before it is
  // returned. Anything that method sets is therefore still unset while the constructor runs, so
  // constructors must not depend on it.
  private OpenJobsItemsViewModel openJobsItemsViewModel() {
    return injectOpenJobsItemsViewModel(OpenJobsItemsViewModel_Factory.newInstance(application));
  }

  private OpenJobsFiltersViewModel openJobsFiltersViewModel() {
    return injectOpenJobsFiltersViewModel(OpenJobsFiltersViewModel_Factory.newInstance(application));
  }

  // Like the other ViewModels, this one is built from the application alone. Any other dependency
  // has to come through its inject step, not through the factory.
  private CoopBrandSelectionIntroFlowViewModel coopBrandSelectionIntroFlowViewModel() {
    return injectCoopBrandSelectionIntroFlowViewModel(CoopBrandSelectionIntroFlowViewModel_Factory.newInstance(application));
  }

  // Unlike the ViewModels, the repository's factory takes no arguments, so it receives no
  // Application. It gets a fresh instance on every call, so callers do not share state through it.
  private NewsRepository newsRepository() {
    return injectNewsRepository(NewsRepository_Factory.newInstance());
  }

  private FaqCategoriesViewModel faqCategoriesViewModel() {
    return injectFaqCategoriesViewModel(FaqCategoriesViewModel_Factory.newInstance(application));
  }

  private FaqItemsViewModel faqItemsViewModel() {
    return injectFaqItemsViewModel(FaqItemsViewModel_Factory.newInstance(application));
  }

  private FAQDetailsViewModel fAQDetailsViewModel() {
    return injectFAQDetailsViewModel(FAQDetailsViewModel_Factory.newInstance(application));
  }

  private ConversationsViewModel conversationsViewModel() {
    return injectConversationsViewModel(ConversationsViewModel_Factory.newInstance(application));
  }

  private ConversationMessagesViewModel conversationMessagesViewModel() {
    return injectConversationMessagesViewModel(ConversationMessagesViewModel_Factory.newInstance(application));
  }

  private CreateConversationViewModel createConversationViewModel() {
    return injectCreateConversationViewModel(CreateConversationViewModel_Factory.newInstance(application));
  }

  private ConversationDetailsViewModel conversationDetailsViewModel() {
    return injectConversationDetailsViewModel(ConversationDetailsViewModel_Factory.newInstance(application));
  }

  private HistoryFeaturesViewModel historyFeaturesViewModel() {
    return injectHistoryFeaturesViewModel(HistoryFeaturesViewModel_Factory.newInstance(application));
  }

  private HistoryItemsViewModel historyItemsViewModel() {
    return injectHistoryItemsViewModel(HistoryItemsViewModel_Factory.newInstance(application));
  }

  private AlarmDetailsViewModel alarmDetailsViewModel() {
    return injectAlarmDetailsViewModel(AlarmDetailsViewModel_Factory.newInstance(application));
  }

  private AlarmItemsViewModel alarmItemsViewModel() {
    return injectAlarmItemsViewModel(AlarmItemsViewModel_Factory.newInstance(application));
  }

  private PhonebookDetailsViewModel phonebookDetailsViewModel() {
    return injectPhonebookDetailsViewModel(PhonebookDetailsViewModel_Factory.newInstance(application));
  }

  private PhonebookItemsViewModel phonebookItemsViewModel() {
    return injectPhonebookItemsViewModel(PhonebookItemsViewModel_Factory.newInstance(application));
  }

  private ActiveUsersListViewModel activeUsersListViewModel() {
    return injectActiveUsersListViewModel(ActiveUsersListViewModel_Factory.newInstance(application));
  }

  private PreboardingDetailsViewModel preboardingDetailsViewModel() {
    return injectPreboardingDetailsViewModel(PreboardingDetailsViewModel_Factory.newInstance(application));
  }

  private PreboardingItemsViewModel preboardingItemsViewModel() {
    return injectPreboardingItemsViewModel(PreboardingItemsViewModel_Factory.newInstance(application));
  }

  private PreboardingSelectBrandViewModel preboardingSelectBrandViewModel() {
    return injectPreboardingSelectBrandViewModel(PreboardingSelectBrandViewModel_Factory.newInstance(application));
  }

  private RapDetailsViewModel rapDetailsViewModel() {
    return injectRapDetailsViewModel(RapDetailsViewModel_Factory.newInstance(application));
  }

  private RapListViewModel rapListViewModel() {
    return injectRapListViewModel(RapListViewModel_Factory.newInstance(application));
  }

  // This ViewModel is built directly with its constructor and has no inject step. It receives only
  // the application, so any other dependency it needs must be obtained inside the class itself.
  private RapNewsDetailsViewModel rapNewsDetailsViewModel() {
    return new RapNewsDetailsViewModel(application);
  }

  // Detail, list and filter ViewModels for the same feature are separate instances. They share
  // only the application, not any per-feature state.
  private OpenJobsDetailsViewModel openJobsDetailsViewModel() {
    return injectOpenJobsDetailsViewModel(OpenJobsDetailsViewModel_Factory.newInstance(application));
  }

  private SuccessFactorsDetailsViewModel successFactorsDetailsViewModel() {
    return injectSuccessFactorsDetailsViewModel(SuccessFactorsDetailsViewModel_Factory.newInstance(application));
  }

  private SuccessFactorsItemsViewModel successFactorsItemsViewModel() {
    return injectSuccessFactorsItemsViewModel(SuccessFactorsItemsViewModel_Factory.newInstance(application));
  }

  // The task ViewModels from here down follow the same construct-then-inject pattern. Changing the
  // factory signature of any one of them means changing only its own builder method.
  private TaskListsViewModel taskListsViewModel() {
    return injectTaskListsViewModel(TaskListsViewModel_Factory.newInstance(application));
  }

  private TaskListDetailsViewModel taskListDetailsViewModel() {
    return injectTaskListDetailsViewModel(TaskListDetailsViewModel_Factory.newInstance(application));
  }

  private EditTaskListViewModel editTaskListViewModel() {
    return injectEditTaskListViewModel(EditTaskListViewModel_Factory.newInstance(application));
  }

  private EditTaskViewModel editTaskViewModel() {
    return injectEditTaskViewModel(EditTaskViewModel_Factory.newInstance(application));
  }

  private TaskDetailsViewModel taskDetailsViewModel() {
    return injectTaskDetailsViewModel(TaskDetailsViewModel_Factory.newInstance(application));
  }

  private SelectAssigneeViewModel selectAssigneeViewModel() {
    return injectSelectAssigneeViewModel(SelectAssigneeViewModel_Factory.newInstance(application));
  }

  private TaskTemplatesViewModel taskTemplatesViewModel() {
    return injectTaskTemplatesViewModel(TaskTemplatesViewModel_Factory.newInstance(application));
  }

  private TaskListsHistoryViewModel taskListsHistoryViewModel() {
    return injectTaskListsHistoryViewModel(TaskListsHistoryViewModel_Factory.newInstance(application));
  }
}
