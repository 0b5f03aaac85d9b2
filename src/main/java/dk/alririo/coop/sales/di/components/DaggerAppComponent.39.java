package dk.alririo.coop.sales.di.components;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dk.alririo.biappstandard.ui.startup.SyncAfterLoginActivity;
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
import dk.alririo.bimydashboard.ui.BaseMyDashboardListFragment;
import dk.alririo.bimydashboard.ui.MyDashboardListFragment;
import dk.alririo.bimydashboard.ui.MyDashboardListTabFragment;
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
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListFragment;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsActivity;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment;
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
 * This component owns the factory providers that subcomponents read through their appComponent
 * reference. Each subcomponent combines these providers with its own into a single map keyed by
 * activity or fragment class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These nine task-management fragment factory providers belong to the app component. The shown
   * EditTaskListActivitySubcomponentImpl map does not read them, because it uses its own fields of
   * the same names. Renaming one here does not affect that map.
   */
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
   * This field always refers to this same object. It gives code in the outer class the name
   * appComponent that nested subcomponent classes also use for their reference to this component.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * This class is static, so it holds no implicit reference to an enclosing DaggerAppComponent. It
   * reaches shared providers only through its appComponent field. It declares nine task-management
   * fragment factory providers with the same names as the outer class's fields. Unqualified uses
   * inside this class resolve to these inner fields. Adding or removing an appComponent. prefix on
   * one of them changes which component's factory serves that fragment class.
   */
  private static final class EditTaskListActivitySubcomponentImpl
      implements TaskManagementActivitiesModule_ContributeEditTaskListActivity.EditTaskListActivitySubcomponent {
    /**
     * These nine providers are separate from the outer class's fields of the same names. They
     * serve the TaskListsFragment, TaskListDetailsFragment, EditTaskListFragment,
     * EditTaskFragment, TaskDetailsFragment, CreateQuickTaskDialog, SelectAssigneeFragment,
     * TaskTemplatesFragment and TaskListsHistoryFragment entries in this class's map. They are not
     * final and have no initializer, so each one must be assigned before the map is built, or
     * ImmutableMap throws on the null value.
     */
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
     * This field is dereferenced for most entries in the map, so it must be non-null before the
     * map is built. If it is null, the first put throws a NullPointerException.
     */
    private final DaggerAppComponent appComponent;

    // Task management fragments use this subcomponent's own factories; everything else comes from the app component.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(85)
          .put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider)
          .put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider)
          .put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider)
          .put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider)
          .put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider)
          .put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider)
          .put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider)
          .put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider)
          .put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider)
          .put(ArticleCategoryFragment.class, (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider)
          .put(ArticleCategoryTabFragment.class, (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider)
          .put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider)
          .put(NewsListTabFragment.class, (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider)
          .put(EditArticleFragment.class, (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider)
          .put(EditArticleWithContentFragment.class, (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider)
          .put(EditArticleWithContentStep2Fragment.class, (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider)
          .put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider)
          .put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider)
          .put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider)
          .put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider)
          .put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider)
          .put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider)
          .put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider)
          .put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider)
          .put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider)
          .put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider)
          .put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider)
          .put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider)
          .put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider)
          .put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider)
          .put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider)
          .put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider)
          .put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider)
          .put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider)
          .put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider)
          .put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider)
          .put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider)
          .put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider)
          .put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider)
          .put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider)
          .put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider)
          .put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider)
          .put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider)
          .put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider)
          .put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider)
          .put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider)
          .put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider)
          .put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider)
          .put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider)
          .put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider)
          .put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider)
          .put(PhonebookListFragment.class, (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider)
          .put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider)
          .put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider)
          .put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider)
          .put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider)
          .put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider)
          .put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider)
          .put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider)
          .put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider)
          .put(RapNotificationsSettingsFragment.class, (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider)
          .put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider)
          .put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider)
          .put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider)
          .put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider)
          .put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider)
          .put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider)
          .put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider)
          .put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider)
          .put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider)
          .put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider)
          .put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider)
          .put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider)
          .put(TaskListsFragment.class, (Provider) taskListsFragmentSubcomponentFactoryProvider)
          .put(TaskListDetailsFragment.class, (Provider) taskListDetailsFragmentSubcomponentFactoryProvider)
          .put(EditTaskListFragment.class, (Provider) editTaskListFragmentSubcomponentFactoryProvider)
          .put(EditTaskFragment.class, (Provider) editTaskFragmentSubcomponentFactoryProvider)
          .put(TaskDetailsFragment.class, (Provider) taskDetailsFragmentSubcomponentFactoryProvider)
          .put(CreateQuickTaskDialog.class, (Provider) createQuickTaskDialogSubcomponentFactoryProvider)
          .put(SelectAssigneeFragment.class, (Provider) selectAssigneeFragmentSubcomponentFactoryProvider)
          .put(TaskTemplatesFragment.class, (Provider) taskTemplatesFragmentSubcomponentFactoryProvider)
          .put(TaskListsHistoryFragment.class, (Provider) taskListsHistoryFragmentSubcomponentFactoryProvider)
          .put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider)
          .put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider)
          .put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider)
          .build();
    }
  }
}
