package dk.alririo.coop.sales.di.components;

import android.app.Application;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationDetailsActivity;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationMessagesActivity;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationsActivity;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeAddMoreGroupMembersFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeConversationMessagesFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeConversationsDialogFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeCreateGroupConversationFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeCreatePrivateConversationFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeGroupConversationDetailsFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeGroupMembersFragment;
import dk.alririo.bichat.ui.create.CreateConversationViewModel;
import dk.alririo.bichat.ui.details.AddConversationCommentViewModel;
import dk.alririo.bichat.ui.details.ConversationDetailsViewModel;
import dk.alririo.bichat.ui.details.ConversationMessagesViewModel;
import dk.alririo.bichat.ui.list.ConversationsViewModel;
import dk.alririo.bihistory.di.HistoryFragmentsModule_ContributeHistoryCategoriesFragment;
import dk.alririo.bihistory.di.HistoryFragmentsModule_ContributeHistoryItemsFragment;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesViewModel;
import dk.alririo.bihistory.ui.items.HistoryItemsViewModel;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeMyDashboardListFragment;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment;
import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleActivity;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleWithContentActivity;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeNewsDetailsActivity;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeArticleCategoryFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListTabFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryViewModel;
import dk.alririo.binewsstandard.ui.details.NewsDetailsViewModel;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentViewModel;
import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.bionboarding.di.OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListTabFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsViewModel;
import dk.alririo.bionboarding.ui.list.OnboardingListViewModel;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsViewModel;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeEditTaskActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeEditTaskListActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeEditTaskFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeEditTaskListFragment;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskViewModel;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListViewModel;
import dk.alririo.coop.sales.activeusers.modules.ActiveUsersFragmentsModule_ContributeActiveUsersListFragment;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel;
import dk.alririo.coop.sales.alarms.modules.AlarmsActivitiesModule_ContributeAlarmDetailsActivity;
import dk.alririo.coop.sales.alarms.modules.AlarmsFragmentsModule_ContributeAlarmItemsFragment;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsViewModel;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsViewModel;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributeHomeActivity;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowViewModel;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsTabFragment;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersViewModel;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsViewModel;
import dk.alririo.coop.sales.phonebook.modules.PhonebookActivitiesModule_ContributePhonebookDetailsActivity;
import dk.alririo.coop.sales.phonebook.modules.PhonebookFragmentsModule_ContributePhonebookListFragment;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsViewModel;
import dk.alririo.coop.sales.phonebook.ui.PhonebookItemsViewModel;
import dk.alririo.coop.sales.preboarding.modules.PreboardingActivitiesModule_ContributePreboardingDetailsActivity;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingItemsFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsViewModel;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqCategoriesFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqCategoriesTabFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqDetailsFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqListFragment;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesViewModel;
import dk.alririo.faqstandard.ui.details.FAQDetailsViewModel;
import dk.alririo.faqstandard.ui.items.FaqItemsViewModel;

import javax.inject.Provider;

/**
 * Holds the provider fields for the subcomponent factories and view models
 * wired into the app component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * No field here is final or has an initializer, so every one starts as null. Calling get() on a
   * field before it is assigned throws NullPointerException, so any code reading these must run
   * after they are set.
   */
  private Provider<Application> applicationProvider;

  /**
   * Each subcomponent factory sits behind a javax.inject.Provider and is obtained through get()
   * where it is used, rather than held directly. Whether repeated get() calls return the same
   * factory is decided by its binding, not by this field.
   */
  private Provider<ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent.Factory> activeUsersListFragmentSubcomponentFactoryProvider;

  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory> openJobsTabFragmentSubcomponentFactoryProvider;

  private Provider<PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory> phonebookListFragmentSubcomponentFactoryProvider;

  /**
   * The name follows the subcomponent type HistoryFeaturesFragmentSubcomponent, not the module
   * entry ContributeHistoryCategoriesFragment. Search by the type to find every use.
   */
  private Provider<HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent.Factory> historyFeaturesFragmentSubcomponentFactoryProvider;

  private Provider<HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent.Factory> historyItemsFragmentSubcomponentFactoryProvider;

  private Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory> preboardingItemsFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

  private Provider<AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory> alarmItemsFragmentSubcomponentFactoryProvider;

  /**
   * The name follows FaqItemsFragmentSubcomponent. The module entry it belongs to is
   * ContributeFaqListFragment.
   */
  private Provider<FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent.Factory> faqItemsFragmentSubcomponentFactoryProvider;

  /**
   * Only these two repositories have Provider fields of their own. Every other field holds either
   * a subcomponent factory or a view model provider.
   */
  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<MyDashboardFragmentsModule_ContributeMyDashboardListFragment.MyDashboardListFragmentSubcomponent.Factory> myDashboardListFragmentSubcomponentFactoryProvider;

  /**
   * The name follows ConversationsListFragmentSubcomponent even though the module entry is
   * ContributeConversationsDialogFragment. The field name and the module entry name do not agree.
   */
  private Provider<ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent.Factory> conversationsListFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent.Factory> conversationMessagesFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent.Factory> groupMembersFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent.Factory> addMoreGroupMembersFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent.Factory> groupConversationDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory> coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory> editTaskListFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory> editTaskFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory> createQuickTaskDialogSubcomponentFactoryProvider;

  private Provider<FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent.Factory> faqCategoriesFragmentSubcomponentFactoryProvider;

  private Provider<FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent.Factory> faqCategoriesTabFragmentSubcomponentFactoryProvider;

  private Provider<FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent.Factory> faqDetailsFragmentSubcomponentFactoryProvider;

  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory> openJobsItemsFragmentSubcomponentFactoryProvider;

  /**
   * The field takes its name from OpenJobsFiltersFragmentSubcomponent, not from the module entry
   * ContributeOpenJobsSelectBrandFragment. A search for "SelectBrand" will not reach it, so match
   * on the type when renaming either side.
   */
  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory> openJobsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory> onboardingListFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory> onboardingListTabFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory> onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

  /**
   * The name follows OnboardingItemDetailsFragmentSubcomponent, while the module entry is
   * ContributeOboardingStepDetailsFragment. Only the type links the two, so a rename must keep
   * that type reference in step.
   */
  private Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory> onboardingItemDetailsFragmentSubcomponentFactoryProvider;

  private Provider<MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment.MyDashboardListTabFragmentSubcomponent.Factory> myDashboardListTabFragmentSubcomponentFactoryProvider;

  private Provider<MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment.BaseMyDashboardListFragmentSubcomponent.Factory> baseMyDashboardListFragmentSubcomponentFactoryProvider;

  /**
   * There is one Provider per view model class. Each get() yields an instance as the binding's
   * scope decides, so having a field here does not by itself make a view model shared between
   * screens.
   */
  private Provider<ActiveUsersListViewModel> activeUsersListViewModelProvider;

  private Provider<OpenJobsItemsViewModel> openJobsItemsViewModelProvider;

  private Provider<PhonebookItemsViewModel> phonebookItemsViewModelProvider;

  private Provider<HistoryFeaturesViewModel> historyFeaturesViewModelProvider;

  private Provider<HistoryItemsViewModel> historyItemsViewModelProvider;

  private Provider<PreboardingItemsViewModel> preboardingItemsViewModelProvider;

  private Provider<NewsDetailsViewModel> newsDetailsViewModelProvider;

  private Provider<ArticleCategoryViewModel> articleCategoryViewModelProvider;

  private Provider<EditArticleWithContentViewModel> editArticleWithContentViewModelProvider;

  private Provider<AlarmItemsViewModel> alarmItemsViewModelProvider;

  private Provider<FaqItemsViewModel> faqItemsViewModelProvider;

  private Provider<PhonebookDetailsViewModel> phonebookDetailsViewModelProvider;

  private Provider<PreboardingDetailsViewModel> preboardingDetailsViewModelProvider;

  private Provider<AlarmDetailsViewModel> alarmDetailsViewModelProvider;

  private Provider<OnboardingListViewModel> onboardingListViewModelProvider;

  private Provider<CreateConversationViewModel> createConversationViewModelProvider;

  private Provider<ConversationsViewModel> conversationsViewModelProvider;

  private Provider<ConversationMessagesViewModel> conversationMessagesViewModelProvider;

  private Provider<AddConversationCommentViewModel> addConversationCommentViewModelProvider;

  private Provider<ConversationDetailsViewModel> conversationDetailsViewModelProvider;

  private Provider<CoopBrandSelectionIntroFlowViewModel> coopBrandSelectionIntroFlowViewModelProvider;

  private Provider<EditTaskListViewModel> editTaskListViewModelProvider;

  private Provider<EditTaskViewModel> editTaskViewModelProvider;

  private Provider<FAQDetailsViewModel> fAQDetailsViewModelProvider;

  private Provider<FaqCategoriesViewModel> faqCategoriesViewModelProvider;

  private Provider<OpenJobsDetailsViewModel> openJobsDetailsViewModelProvider;

  private Provider<OpenJobsFiltersViewModel> openJobsFiltersViewModelProvider;

  private Provider<OnboardingItemDetailsViewModel> onboardingItemDetailsViewModelProvider;

  private Provider<OnboardingTaskDetailsViewModel> onboardingTaskDetailsViewModelProvider;

  /**
   * From here on, most fields hold activity subcomponent factories, each typed by the module entry
   * that contributes that activity.
   */
  private Provider<ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent.Factory> phonebookDetailsActivitySubcomponentFactoryProvider;

  private Provider<PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent.Factory> preboardingDetailsActivitySubcomponentFactoryProvider;

  private Provider<OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity.OpenJobsDetailsActivitySubcomponent.Factory> openJobsDetailsActivitySubcomponentFactoryProvider;

  private Provider<AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent.Factory> alarmDetailsActivitySubcomponentFactoryProvider;

  private Provider<NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory> newsDetailsActivitySubcomponentFactoryProvider;

  private Provider<NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent.Factory> editArticleActivitySubcomponentFactoryProvider;

  private Provider<NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent.Factory> editArticleWithContentActivitySubcomponentFactoryProvider;

  private Provider<OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent.Factory> onboardingItemDetailsActivitySubcomponentFactoryProvider;

  private Provider<OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity.OnboardingTaskDetailsActivitySubcomponent.Factory> onboardingTaskDetailsActivitySubcomponentFactoryProvider;

  private Provider<ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent.Factory> conversationMessagesActivitySubcomponentFactoryProvider;

  private Provider<ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent.Factory> conversationsActivitySubcomponentFactoryProvider;

  private Provider<ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent.Factory> conversationDetailsActivitySubcomponentFactoryProvider;

  private Provider<TaskManagementActivitiesModule_ContributeEditTaskListActivity.EditTaskListActivitySubcomponent.Factory> editTaskListActivitySubcomponentFactoryProvider;

  private Provider<TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent.Factory> editTaskActivitySubcomponentFactoryProvider;

  /**
   * These three chat fragment factories come after the activity factories, apart from the other
   * ChatFragmentsModule fields further up. Find a field by its type rather than by where it sits
   * in the list.
   */
  private Provider<ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent.Factory> createGroupConversationFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent.Factory> createPrivateConversationFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent.Factory> editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider;
}
