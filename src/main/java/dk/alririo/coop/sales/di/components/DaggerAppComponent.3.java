package dk.alririo.coop.sales.di.components;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dk.alririo.biappstandard.ui.startup.SyncAfterLoginActivity;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationDetailsActivity;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationMessagesActivity;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationsActivity;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeAddMoreGroupMembersFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeConversationMessagesFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeConversationsDialogFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeCreateGroupConversationFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeCreatePrivateConversationFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment;
import dk.alririo.bichat.ui.create.AddMoreGroupMembersFragment;
import dk.alririo.bichat.ui.create.CreateGroupConversationFragment;
import dk.alririo.bichat.ui.create.CreatePrivateConversationFragment;
import dk.alririo.bichat.ui.create.EditGroupNameAndDescriptionFragment;
import dk.alririo.bichat.ui.create.GroupMembersFragment;
import dk.alririo.bichat.ui.details.ConversationDetailsActivity;
import dk.alririo.bichat.ui.details.ConversationMessagesActivity;
import dk.alririo.bichat.ui.details.ConversationMessagesFragment;
import dk.alririo.bichat.ui.details.GroupConversationDetailsFragment;
import dk.alririo.bichat.ui.details.PrivateConversationDetailsFragment;
import dk.alririo.bichat.ui.list.ConversationsActivity;
import dk.alririo.bichat.ui.list.ConversationsListFragment;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesFragment;
import dk.alririo.bihistory.ui.items.HistoryItemsFragment;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment;
import dk.alririo.bimydashboard.ui.BaseMyDashboardListFragment;
import dk.alririo.bimydashboard.ui.MyDashboardListFragment;
import dk.alririo.bimydashboard.ui.MyDashboardListTabFragment;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleActivity;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleWithContentActivity;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeArticleCategoryFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryTabFragment;
import dk.alririo.binewsstandard.ui.details.NewsDetailsActivity;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleActivity;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleFragment;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentActivity;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentFragment;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.ui.list2.NewsListFragment;
import dk.alririo.binewsstandard.ui.list2.NewsListTabFragment;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsActivity;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsFragment;
import dk.alririo.bionboarding.ui.list.OnboardingListFragment;
import dk.alririo.bionboarding.ui.list.OnboardingListTabFragment;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsActivity;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsFragment;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListActivity;
import dk.alririo.bisurvey.ui.survey.SurveyActivity;
import dk.alririo.bisurvey.ui.survey.SurveyFragment;
import dk.alririo.bisurvey.ui.survey.SurveyResultFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeEditTaskActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsFragment;
import dk.alririo.bitaskmanagement.ui.editTask.CreateQuickTaskDialog;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskActivity;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskFragment;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeFragment;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesFragment;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListActivity;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListFragment;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryActivity;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryFragment;
import dk.alririo.bitaskmanagement.ui.list.TaskListsActivity;
import dk.alririo.bitaskmanagement.ui.list.TaskListsFragment;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsActivity;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsFragment;
import dk.alririo.coop.sales.activeusers.modules.ActiveUsersFragmentsModule_ContributeActiveUsersListFragment;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListFragment;
import dk.alririo.coop.sales.alarms.modules.AlarmsActivitiesModule_ContributeAlarmDetailsActivity;
import dk.alririo.coop.sales.alarms.modules.AlarmsFragmentsModule_ContributeAlarmItemsFragment;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsActivity;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributeHomeActivity;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.openjobs.ui.OpenJobsTabFragment;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsActivity;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersFragment;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsFragment;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsActivity;
import dk.alririo.coop.sales.phonebook.ui.PhonebookListFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsActivity;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingTabFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicArticleCategoryFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsFiltersFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsTabFragment;
import dk.alririo.coop.sales.shifts.ui.RapDetailsActivity;
import dk.alririo.coop.sales.shifts.ui.RapListFragment;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsActivity;
import dk.alririo.coop.sales.shifts.ui.RapNotificationsSettingsFragment;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsActivity;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.coop.sales.ui.main.SuccessFactorsTabFragment;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesFragment;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesTabFragment;
import dk.alririo.faqstandard.ui.details.FaqDetailsFragment;
import dk.alririo.faqstandard.ui.faq.search.SearchFaqListFragment;
import dk.alririo.faqstandard.ui.items.FaqItemsFragment;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider of a subcomponent factory per injectable screen and exposes them together as
 * one class-keyed map. Every field read by the map method must be assigned before that method
 * runs, because the map captures the field values when it is built, not when a lookup happens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The field type names this module's own subcomponent factory rather than
   * AndroidInjector.Factory, which is why its map entry needs a raw cast to fit the shared value
   * type.
   */
  private Provider<ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory> coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

  /**
   * The contributing method is named for a base tab fragment, but the subcomponent and its map key
   * are ArticleCategoryTabFragment. Renaming the module method does not change which class the
   * factory is registered under.
   */
  private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

  /**
   * The activity and fragment variants of the edit-article screens each have their own factory.
   * EditArticleActivity and EditArticleFragment are separate map keys with separate providers.
   */
  private Provider<NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent.Factory> editArticleActivitySubcomponentFactoryProvider;

  private Provider<NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent.Factory> editArticleWithContentActivitySubcomponentFactoryProvider;

  private Provider<ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent.Factory> conversationMessagesActivitySubcomponentFactoryProvider;

  private Provider<ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent.Factory> conversationDetailsActivitySubcomponentFactoryProvider;

  private Provider<ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent.Factory> conversationsActivitySubcomponentFactoryProvider;

  /**
   * The module method mentions a dialog fragment, yet this factory is registered under
   * ConversationsListFragment. The map key, not the module name, decides which class the factory
   * serves.
   */
  private Provider<ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent.Factory> conversationsListFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent.Factory> conversationMessagesFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent.Factory> createGroupConversationFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent.Factory> createPrivateConversationFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent.Factory> editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent.Factory> addMoreGroupMembersFragmentSubcomponentFactoryProvider;

  private Provider<AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent.Factory> alarmDetailsActivitySubcomponentFactoryProvider;

  private Provider<AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory> alarmItemsFragmentSubcomponentFactoryProvider;

  private Provider<ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent.Factory> activeUsersListFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent.Factory> editTaskActivitySubcomponentFactoryProvider;

  /**
   * Registered under CreateQuickTaskDialog, so a lookup for any other class will not reach this
   * factory.
   */
  private Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory> createQuickTaskDialogSubcomponentFactoryProvider;

  /**
   * Keyed by BaseMyDashboardListFragment only. MyDashboardListFragment and
   * MyDashboardListTabFragment have entries of their own, because a lookup with a Class key
   * matches only that exact class.
   */
  private Provider<MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment.BaseMyDashboardListFragmentSubcomponent.Factory> baseMyDashboardListFragmentSubcomponentFactoryProvider;

  // Maps each injectable screen class to the provider of its subcomponent factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size of 85 equals the number of put calls below. It only presizes the builder,
    // so adding an entry without raising it still works but may cause a resize. Each raw
    // (Provider) cast is needed because Java generics are invariant: a Provider of a specific
    // subcomponent factory is not a Provider<AndroidInjector.Factory<?>>. The cast removes that
    // compile-time check, so a mismatched factory would only show up as a ClassCastException where
    // it is used. Guava's builder rejects null values, so a provider field still unassigned when
    // this runs fails here with a NullPointerException rather than later at lookup. build() throws
    // IllegalArgumentException if the same class is put twice. The result is immutable and keeps
    // insertion order, and a new map is built on every call.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(85).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) syncAfterLoginActivitySubcomponentFactoryProvider).put(ArticleCategoryFragment.class, (Provider) articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) myDashboardListTabFragmentSubcomponentFactoryProvider).build();
  }
}
