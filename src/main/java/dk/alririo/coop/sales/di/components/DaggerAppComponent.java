package dk.alririo.coop.sales.di.components;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dk.alririo.biappstandard.di.StandardActivitiesModule_ContributeSyncAfterLoginActivity;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributeSyncAfterLoginActivity;
import dk.alririo.biappstandard.ui.main.StandardHomeActivity_MembersInjector;
import dk.alririo.biappstandard.ui.startup.SyncAfterLoginActivity;
import dk.alririo.biappstandard.ui.startup.SyncAfterLoginActivity_MembersInjector;
import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.bichat.data.ChatRepository_Factory;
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
import dk.alririo.bichat.di.ChatFragmentsModule_ContributePrivateConversationDetailsFragment;
import dk.alririo.bichat.ui.create.AddMoreGroupMembersFragment;
import dk.alririo.bichat.ui.create.AddMoreGroupMembersFragment_MembersInjector;
import dk.alririo.bichat.ui.create.CreateConversationViewModel;
import dk.alririo.bichat.ui.create.CreateConversationViewModel_Factory;
import dk.alririo.bichat.ui.create.CreateConversationViewModel_MembersInjector;
import dk.alririo.bichat.ui.create.CreateGroupConversationFragment;
import dk.alririo.bichat.ui.create.CreateGroupConversationFragment_MembersInjector;
import dk.alririo.bichat.ui.create.CreatePrivateConversationFragment;
import dk.alririo.bichat.ui.create.CreatePrivateConversationFragment_MembersInjector;
import dk.alririo.bichat.ui.create.EditGroupNameAndDescriptionFragment;
import dk.alririo.bichat.ui.create.EditGroupNameAndDescriptionFragment_MembersInjector;
import dk.alririo.bichat.ui.create.GroupMembersFragment;
import dk.alririo.bichat.ui.create.GroupMembersFragment_MembersInjector;
import dk.alririo.bichat.ui.details.AddConversationCommentViewModel;
import dk.alririo.bichat.ui.details.AddConversationCommentViewModel_Factory;
import dk.alririo.bichat.ui.details.ConversationDetailsActivity;
import dk.alririo.bichat.ui.details.ConversationDetailsViewModel;
import dk.alririo.bichat.ui.details.ConversationDetailsViewModel_Factory;
import dk.alririo.bichat.ui.details.ConversationDetailsViewModel_MembersInjector;
import dk.alririo.bichat.ui.details.ConversationMessagesActivity;
import dk.alririo.bichat.ui.details.ConversationMessagesFragment;
import dk.alririo.bichat.ui.details.ConversationMessagesFragment_MembersInjector;
import dk.alririo.bichat.ui.details.ConversationMessagesViewModel;
import dk.alririo.bichat.ui.details.ConversationMessagesViewModel_Factory;
import dk.alririo.bichat.ui.details.ConversationMessagesViewModel_MembersInjector;
import dk.alririo.bichat.ui.details.GroupConversationDetailsFragment;
import dk.alririo.bichat.ui.details.GroupConversationDetailsFragment_MembersInjector;
import dk.alririo.bichat.ui.details.PrivateConversationDetailsFragment;
import dk.alririo.bichat.ui.details.PrivateConversationDetailsFragment_MembersInjector;
import dk.alririo.bichat.ui.list.ConversationsActivity;
import dk.alririo.bichat.ui.list.ConversationsListFragment;
import dk.alririo.bichat.ui.list.ConversationsListFragment_MembersInjector;
import dk.alririo.bichat.ui.list.ConversationsViewModel;
import dk.alririo.bichat.ui.list.ConversationsViewModel_Factory;
import dk.alririo.bichat.ui.list.ConversationsViewModel_MembersInjector;
import dk.alririo.bihistory.data.HistoryRepository;
import dk.alririo.bihistory.data.HistoryRepository_Factory;
import dk.alririo.bihistory.di.HistoryFragmentsModule_ContributeHistoryCategoriesFragment;
import dk.alririo.bihistory.di.HistoryFragmentsModule_ContributeHistoryItemsFragment;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesFragment;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesFragment_MembersInjector;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesViewModel;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesViewModel_Factory;
import dk.alririo.bihistory.ui.categories.HistoryFeaturesViewModel_MembersInjector;
import dk.alririo.bihistory.ui.items.HistoryItemsFragment;
import dk.alririo.bihistory.ui.items.HistoryItemsFragment_MembersInjector;
import dk.alririo.bihistory.ui.items.HistoryItemsViewModel;
import dk.alririo.bihistory.ui.items.HistoryItemsViewModel_Factory;
import dk.alririo.bihistory.ui.items.HistoryItemsViewModel_MembersInjector;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeMyDashboardListFragment;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment;
import dk.alririo.bimydashboard.ui.BaseMyDashboardListFragment;
import dk.alririo.bimydashboard.ui.BaseMyDashboardListFragment_MembersInjector;
import dk.alririo.bimydashboard.ui.MyDashboardListFragment;
import dk.alririo.bimydashboard.ui.MyDashboardListTabFragment;
import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.data.NewsRepository_Factory;
import dk.alririo.binewsstandard.data.NewsRepository_MembersInjector;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleActivity;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleWithContentActivity;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeNewsDetailsActivity;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeNewsDetailsWithContentActivity;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeArticleCategoryFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListTabFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryTabFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryViewModel;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryViewModel_Factory;
import dk.alririo.binewsstandard.ui.details.AbstractNewsDetailsActivity_MembersInjector;
import dk.alririo.binewsstandard.ui.details.NewsDetailsActivity;
import dk.alririo.binewsstandard.ui.details.NewsDetailsWithContentActivity;
import dk.alririo.binewsstandard.ui.details.NewsDetailsViewModel;
import dk.alririo.binewsstandard.ui.details.NewsDetailsViewModel_Factory;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleActivity;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleFragment;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentActivity;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentFragment;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentViewModel;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentViewModel_Factory;
import dk.alririo.binewsstandard.ui.list2.BaseNewsListFragment_MembersInjector;
import dk.alririo.binewsstandard.ui.list2.NewsListFragment;
import dk.alririo.binewsstandard.ui.list2.NewsListTabFragment;
import dk.alririo.binewsstandard.ui.list2.NewsListViewModel;
import dk.alririo.binewsstandard.ui.list2.NewsListViewModel_Factory;
import dk.alririo.binewsstandard.ui.list2.NewsListViewModel_MembersInjector;
import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.bionboarding.di.OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListTabFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment;
import dk.alririo.bionboarding.di.OnboardingRepositoryModule;
import dk.alririo.bionboarding.di.OnboardingRepositoryModule_OnboardingRepositoryFactory;
import dk.alririo.bionboarding.di.OnboardingRepositoryModule_Proxy;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsActivity;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsFragment;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsFragment_MembersInjector;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsViewModel;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsViewModel_Factory;
import dk.alririo.bionboarding.ui.list.OnboardingListFragment;
import dk.alririo.bionboarding.ui.list.OnboardingListTabFragment;
import dk.alririo.bionboarding.ui.list.OnboardingListViewModel;
import dk.alririo.bionboarding.ui.list.OnboardingListViewModel_Factory;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsActivity;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsActivity_MembersInjector;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsFragment;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsFragment_MembersInjector;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsViewModel;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsViewModel_Factory;
import dk.alririo.bireactionstandardutils.di.ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListActivity;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListViewModel;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListViewModel_Factory;
import dk.alririo.bisurvey.data.SurveyRepository;
import dk.alririo.bisurvey.di.SurveyActivitiesModule_ContributeSurveyActivity;
import dk.alririo.bisurvey.di.SurveyFragmentsModule_ContributeSurveyFragment;
import dk.alririo.bisurvey.di.SurveyFragmentsModule_ContributeSurveyResultFragment;
import dk.alririo.bisurvey.di.SurveyRepositoryModule;
import dk.alririo.bisurvey.di.SurveyRepositoryModule_Proxy;
import dk.alririo.bisurvey.di.SurveyRepositoryModule_SurveyRepositoryFactory;
import dk.alririo.bisurvey.ui.survey.SurveyActivity;
import dk.alririo.bisurvey.ui.survey.SurveyFragment;
import dk.alririo.bisurvey.ui.survey.SurveyResultFragment;
import dk.alririo.bisurvey.ui.survey.SurveyViewModel;
import dk.alririo.bisurvey.ui.survey.SurveyViewModel_Factory;
import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.bitaskmanagement.data.TaskManagementRepository_Factory;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeEditTaskActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeEditTaskListActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskDetailsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListDetailsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity;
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
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsViewModel;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.CreateQuickTaskDialog;
import dk.alririo.bitaskmanagement.ui.editTask.CreateQuickTaskDialog_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskActivity;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskFragment;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeFragment;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesFragment;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListActivity;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListFragment;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListViewModel;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryActivity;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryFragment;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryViewModel;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.list.TaskListsActivity;
import dk.alririo.bitaskmanagement.ui.list.TaskListsFragment;
import dk.alririo.bitaskmanagement.ui.list.TaskListsFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.list.TaskListsViewModel;
import dk.alririo.bitaskmanagement.ui.list.TaskListsViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.list.TaskListsViewModel_MembersInjector;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsActivity;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsFragment;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsFragment_MembersInjector;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsViewModel;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsViewModel_Factory;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsViewModel_MembersInjector;
import dk.alririo.bmp.binews.services.utils.SyncNewsManager;
import dk.alririo.bmp.binews.services.utils.SyncNewsManager_Factory;
import dk.alririo.common.BaseApplicationController_MembersInjector;
import dk.alririo.common.di.ViewModelFactory;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.ui.ViewModelDialogFragment_MembersInjector;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.activeusers.data.ActiveUsersRepository;
import dk.alririo.coop.sales.activeusers.data.ActiveUsersRepository_Factory;
import dk.alririo.coop.sales.activeusers.modules.ActiveUsersFragmentsModule_ContributeActiveUsersListFragment;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListFragment;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListFragment_MembersInjector;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel_Factory;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel_MembersInjector;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository_Factory;
import dk.alririo.coop.sales.alarms.modules.AlarmsActivitiesModule_ContributeAlarmDetailsActivity;
import dk.alririo.coop.sales.alarms.modules.AlarmsFragmentsModule_ContributeAlarmItemsFragment;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsActivity;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsActivity_MembersInjector;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsViewModel;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsViewModel_Factory;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment_MembersInjector;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsViewModel;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsViewModel_Factory;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.data.CoopRepository;
import dk.alririo.coop.sales.data.CoopRepository_Factory;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributeHomeActivity;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributePublicHomeActivity;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicArticleCategoryFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsTabFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeSuccessFactorsTabFragment;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowFragment_MembersInjector;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowViewModel;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowViewModel_Factory;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowViewModel_MembersInjector;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository_Factory;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsTabFragment;
import dk.alririo.coop.sales.openjobs.ui.OpenJobsTabFragment;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsActivity;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsActivity_MembersInjector;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel_Factory;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.openjobs.ui.filter.BaseOpenJobsFiltersFragment_MembersInjector;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersFragment;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersViewModel;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersViewModel_Factory;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersViewModel_MembersInjector;
import dk.alririo.coop.sales.openjobs.ui.list.BaseOpenJobsItemsFragment_MembersInjector;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsFragment;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsViewModel;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsViewModel_Factory;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.phonebook.data.PhonebookRepository;
import dk.alririo.coop.sales.phonebook.data.PhonebookRepository_Factory;
import dk.alririo.coop.sales.phonebook.modules.PhonebookActivitiesModule_ContributePhonebookDetailsActivity;
import dk.alririo.coop.sales.phonebook.modules.PhonebookFragmentsModule_ContributePhonebookListFragment;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsActivity;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsActivity_MembersInjector;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsViewModel;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsViewModel_Factory;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.phonebook.ui.PhonebookItemsViewModel;
import dk.alririo.coop.sales.phonebook.ui.PhonebookItemsViewModel_Factory;
import dk.alririo.coop.sales.phonebook.ui.PhonebookItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.phonebook.ui.PhonebookListFragment;
import dk.alririo.coop.sales.phonebook.ui.PhonebookListFragment_MembersInjector;
import dk.alririo.coop.sales.preboarding.data.PreboardingRepository;
import dk.alririo.coop.sales.preboarding.data.PreboardingRepository_Factory;
import dk.alririo.coop.sales.preboarding.modules.PreboardingActivitiesModule_ContributePreboardingDetailsActivity;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingItemsFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingTabFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsActivity;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsActivity_MembersInjector;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsViewModel_Factory;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsFragment_MembersInjector;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsViewModel_Factory;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandFragment_MembersInjector;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandViewModel_Factory;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandViewModel_MembersInjector;
import dk.alririo.coop.sales.preboarding.ui.PreboardingTabFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicArticleCategoryFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsFiltersFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsTabFragment;
import dk.alririo.coop.sales.shifts.data.RapRepository;
import dk.alririo.coop.sales.shifts.data.RapRepository_Factory;
import dk.alririo.coop.sales.shifts.modules.RapActivitiesModule_ContributeRapDetailsActivity;
import dk.alririo.coop.sales.shifts.modules.RapActivitiesModule_ContributeRapNewsDetailsActivity;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapListFragment;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapNotificationsSettingsFragment;
import dk.alririo.coop.sales.shifts.ui.RapDetailsActivity;
import dk.alririo.coop.sales.shifts.ui.RapDetailsActivity_MembersInjector;
import dk.alririo.coop.sales.shifts.ui.RapDetailsViewModel;
import dk.alririo.coop.sales.shifts.ui.RapDetailsViewModel_Factory;
import dk.alririo.coop.sales.shifts.ui.RapDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.shifts.ui.RapListFragment;
import dk.alririo.coop.sales.shifts.ui.RapListFragment_MembersInjector;
import dk.alririo.coop.sales.shifts.ui.RapListViewModel;
import dk.alririo.coop.sales.shifts.ui.RapListViewModel_Factory;
import dk.alririo.coop.sales.shifts.ui.RapListViewModel_MembersInjector;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsActivity;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsActivity_MembersInjector;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsViewModel;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsViewModel_Factory;
import dk.alririo.coop.sales.shifts.ui.RapNotificationsSettingsFragment;
import dk.alririo.coop.sales.successfactors.data.SuccessFactorsRepository;
import dk.alririo.coop.sales.successfactors.data.SuccessFactorsRepository_Factory;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsActivity;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsActivity_MembersInjector;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsViewModel;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsViewModel_Factory;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsViewModel_MembersInjector;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment_MembersInjector;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsViewModel;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsViewModel_Factory;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.coop.sales.ui.main.SuccessFactorsTabFragment;
import dk.alririo.faqstandard.data.FaqRepository;
import dk.alririo.faqstandard.data.FaqRepository_Factory;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqCategoriesFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqCategoriesTabFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqDetailsFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqListFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeSearchFaqListFragment;
import dk.alririo.faqstandard.ui.categories.BaseFaqCategoriesFragment_MembersInjector;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesFragment;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesTabFragment;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesViewModel;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesViewModel_Factory;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesViewModel_MembersInjector;
import dk.alririo.faqstandard.ui.details.FAQDetailsViewModel;
import dk.alririo.faqstandard.ui.details.FAQDetailsViewModel_Factory;
import dk.alririo.faqstandard.ui.details.FAQDetailsViewModel_MembersInjector;
import dk.alririo.faqstandard.ui.details.FaqDetailsFragment;
import dk.alririo.faqstandard.ui.details.FaqDetailsFragment_MembersInjector;
import dk.alririo.faqstandard.ui.faq.search.SearchFaqListFragment;
import dk.alririo.faqstandard.ui.items.FaqItemsFragment;
import dk.alririo.faqstandard.ui.items.FaqItemsFragment_MembersInjector;
import dk.alririo.faqstandard.ui.items.FaqItemsViewModel;
import dk.alririo.faqstandard.ui.items.FaqItemsViewModel_Factory;
import dk.alririo.faqstandard.ui.items.FaqItemsViewModel_MembersInjector;

import java.util.Map;
import javax.inject.Provider;

/**
 * Holds the provider fields for the subcomponent factories and view models
 * wired into the app component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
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

  private Provider<NewsActivitiesModule_ContributeNewsDetailsWithContentActivity.NewsDetailsWithContentActivitySubcomponent.Factory> newsDetailsWithContentActivitySubcomponentFactoryProvider;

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

    /**
     * Holds the RealmProvider instance handed to the constructor. Keep it apart from the
     * realmProvider field further down, which is a Provider<RealmProvider> and not the instance
     * itself.
     */
    private final RealmProvider realmProvider2;
    private final Application application;
    /**
     * A field initializer runs before the constructor body, so this reference is already set when
     * initialize and initialize2 run. It points at this same instance, never at another component.
     */
    private final DaggerAppComponent appComponent = this;
    /**
     * None of the provider fields are final, so each stays null until it is assigned. Nothing may
     * read one of them before construction has finished.
     */
    private Provider<ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent.Factory>
            publicHomeActivitySubcomponentFactoryProvider;
    private Provider<ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent.Factory>
            privateConversationDetailsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory>
            publicOpenJobsTabFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory>
            publicOpenJobsItemsFragmentSubcomponentFactoryProvider;
    /**
     * The field name says Filters, but the type is the SelectBrand contribution from
     * FragmentsModule. Match this field by its type, not its name.
     */
    private Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory>
            publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;
    private Provider<FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent.Factory>
            searchFaqListFragmentSubcomponentFactoryProvider;
    private Provider<RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent.Factory>
            rapDetailsActivitySubcomponentFactoryProvider;
    private Provider<RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent.Factory>
            rapNewsDetailsActivitySubcomponentFactoryProvider;
    private Provider<RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory>
            rapNotificationsSettingsFragmentSubcomponentFactoryProvider;
    private Provider<RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory>
            rapListFragmentSubcomponentFactoryProvider;
    private Provider<SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent.Factory>
            surveyResultFragmentSubcomponentFactoryProvider;
    private Provider<SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent.Factory>
            surveyFragmentSubcomponentFactoryProvider;
    private Provider<SurveyActivitiesModule_ContributeSurveyActivity.SurveyActivitySubcomponent.Factory>
            surveyActivitySubcomponentFactoryProvider;
    private Provider<StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory>
            syncAfterLoginActivitySubcomponentFactoryProvider;
    private Provider<ActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory>
            syncAfterLoginActivitySubcomponentFactoryProvider2;
    private Provider<TaskManagementActivitiesModule_ContributeTaskDetailsActivity.TaskDetailsActivitySubcomponent.Factory>
            taskDetailsActivitySubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory>
            successFactorsTabFragmentSubcomponentFactoryProvider;
    private Provider<SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory>
            successFactorsItemsFragmentSubcomponentFactoryProvider;
    private Provider<SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent.Factory>
            successFactorsDetailsActivitySubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory>
            taskTemplatesFragmentSubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory>
            selectAssigneeFragmentSubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory>
            taskDetailsFragmentSubcomponentFactoryProvider;
    private Provider<ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity.WhoReactedListActivitySubcomponent.Factory>
            whoReactedListActivitySubcomponentFactoryProvider;
    private Provider<TaskManagementActivitiesModule_ContributeTaskListDetailsActivity.TaskListDetailsActivitySubcomponent.Factory>
            taskListDetailsActivitySubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory>
            taskListDetailsFragmentSubcomponentFactoryProvider;
    private Provider<TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity.TaskListsHistoryActivitySubcomponent.Factory>
            taskListsHistoryActivitySubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory>
            taskListsHistoryFragmentSubcomponentFactoryProvider;
    private Provider<TaskManagementActivitiesModule_ContributeTaskListsActivity.TaskListsActivitySubcomponent.Factory>
            taskListsActivitySubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory>
            taskListsFragmentSubcomponentFactoryProvider;
    private Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory>
            preboardingSelectBrandFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory>
            publicArticleCategoryFragmentSubcomponentFactoryProvider;
    private Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory>
            preboardingTabFragmentSubcomponentFactoryProvider;
    /**
     * A Provider wrapper around RealmProvider, distinct from realmProvider2. Any code that takes
     * it needs a Provider, not a bare instance.
     */
    private Provider<RealmProvider> realmProvider;
    private Provider<SurveyRepository> surveyRepositoryProvider;
    /**
     * Each view model provider gives the view model class named in its type. Add a field here when
     * a new view model joins the component.
     */
    private Provider<RapDetailsViewModel> rapDetailsViewModelProvider;
    private Provider<RapNewsDetailsViewModel> rapNewsDetailsViewModelProvider;
    private Provider<RapListViewModel> rapListViewModelProvider;
    private Provider<SurveyViewModel> surveyViewModelProvider;
    private Provider<SuccessFactorsDetailsViewModel> successFactorsDetailsViewModelProvider;
    private Provider<SuccessFactorsItemsViewModel> successFactorsItemsViewModelProvider;
    private Provider<SelectAssigneeViewModel> selectAssigneeViewModelProvider;
    private Provider<WhoReactedListViewModel> whoReactedListViewModelProvider;
    private Provider<TaskListsHistoryViewModel> taskListsHistoryViewModelProvider;
    private Provider<TaskListsViewModel> taskListsViewModelProvider;
    private Provider<TaskListDetailsViewModel> taskListDetailsViewModelProvider;
    private Provider<TaskTemplatesViewModel> taskTemplatesViewModelProvider;
    private Provider<TaskDetailsViewModel> taskDetailsViewModelProvider;
    private Provider<PreboardingSelectBrandViewModel> preboardingSelectBrandViewModelProvider;
    /**
     * Private, so instances come only through builder(). The two module parameters reach only the
     * initialize steps. The application and the RealmProvider are also kept in fields.
     */
    private DaggerAppComponent(
            OnboardingRepositoryModule onboardingRepositoryModuleParam,
            SurveyRepositoryModule surveyRepositoryModuleParam,
            Application applicationParam,
            RealmProvider realmProviderParam) {
        // The final fields are assigned before either initialize step runs, so both steps see them
        // set rather than null. Moving these two assignments below the calls would break that.
        this.realmProvider2 = realmProviderParam;
        this.application = applicationParam;

        // Setup is split into two steps that are always called in this order with the same four
        // arguments. Keep initialize ahead of initialize2, because swapping them changes the order
        // in which the provider fields get their values.
        initialize(onboardingRepositoryModuleParam, surveyRepositoryModuleParam, applicationParam,
                realmProviderParam);
        initialize2(onboardingRepositoryModuleParam, surveyRepositoryModuleParam, applicationParam,
                realmProviderParam);
    }

    /**
     * Static entry point for building the component. Each call returns a new, separate builder, so
     * no builder state is shared between calls.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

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
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) syncAfterLoginActivitySubcomponentFactoryProvider2).put(ArticleCategoryFragment.class, (Provider) articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) newsDetailsActivitySubcomponentFactoryProvider).put(NewsDetailsWithContentActivity.class, (Provider) newsDetailsWithContentActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) myDashboardListTabFragmentSubcomponentFactoryProvider).build();
  }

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

  /**
   * Assigns every provider field. The subcomponent factory providers may appear in any order,
   * because each one does nothing until its get() runs. The view-model providers at the end are
   * different. Each create call receives the current value of the provider fields passed to it, so
   * those fields must already be assigned. Moving a view-model line above the application, realm
   * or news repository assignment would hand a null to its factory.
   */
  private void initialize(final OnboardingRepositoryModule onboardingRepositoryModuleParam,
      final SurveyRepositoryModule surveyRepositoryModuleParam,
      final Application applicationParam, final RealmProvider realmProviderParam) {
    // Each anonymous Provider builds a new factory object on every get() call and keeps nothing.
    // Two calls give two distinct factories. appComponent is read when get() runs, not when the
    // Provider is created. It only has to be set before the first get(), not before initialize.
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory(appComponent);
      }
    };
    // Same pattern as the home activity provider: a fresh factory on each get(), tied to
    // appComponent at call time.
    this.publicHomeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent.Factory get(
          ) {
        return new PublicHomeActivitySubcomponentFactory(appComponent);
      }
    };
    // These five FragmentsModule factories carry a prefixed class name, while the activity
    // factories above do not. The Factory type declared on the Provider is what each returned
    // object must satisfy. The class name itself links nothing.
    this.publicOpenJobsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory get(
          ) {
        return new FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentFactory(appComponent);
      }
    };
    this.publicOpenJobsItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory get(
          ) {
        return new FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    // The module method says SelectBrand, but the nested subcomponent is named
    // PublicOpenJobsFiltersFragmentSubcomponent. To trace this binding, search by the nested type
    // name.
    this.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory get(
          ) {
        return new FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentFactory(appComponent);
      }
    };
    this.publicArticleCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory get(
          ) {
        return new FM_CPACF_PublicArticleCategoryFragmentSubcomponentFactory(appComponent);
      }
    };
    // The type matches the coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider field
    // declared above. Changing the Factory type on one side means changing it on the other.
    this.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory get(
          ) {
        return new FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(appComponent);
      }
    };
    this.successFactorsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory get(
          ) {
        return new FM_CSFTF_SuccessFactorsTabFragmentSubcomponentFactory(appComponent);
      }
    };
    // This activity factory comes from StandardActivitiesModule. It sits with the app's own
    // bindings, not with a feature group.
    this.syncAfterLoginActivitySubcomponentFactoryProvider = new Provider<StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory>() {
      @Override
      public StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory get(
          ) {
        return new SyncAfterLoginActivitySubcomponentFactory(appComponent);
      }
    };
    // The app's own sync screen (public mode's startup sync), beside the standard one above.
    this.syncAfterLoginActivitySubcomponentFactoryProvider2 = new Provider<ActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory get(
          ) {
        return new AM_CSALA_SyncAfterLoginActivitySubcomponentFactory(appComponent);
      }
    };
    // Start of the news fragment factories. The two article category entries match the field types
    // declared at the top of the class, so they must keep the same nested Factory types.
    this.articleCategoryFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CACF_ArticleCategoryFragmentSubcomponentFactory(appComponent);
      }
    };
    this.articleCategoryTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentFactory(appComponent);
      }
    };
    // The news list factories have no matching view-model provider in initialize. Only the article
    // category, details and edit-with-content view models are wired here.
    this.newsListFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CNLF_NewsListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.newsListTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CNLTF_NewsListTabFragmentSubcomponentFactory(appComponent);
      }
    };
    this.editArticleFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CEAF_EditArticleFragmentSubcomponentFactory(appComponent);
      }
    };
    this.editArticleWithContentFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentFactory(appComponent);
      }
    };
    // Step 2 of the edit-with-content flow has its own subcomponent factory. It is separate from
    // the first-step fragment, so each step is injected on its own.
    this.editArticleWithContentStep2FragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory get(
          ) {
        return new NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the news activity factories. The edit-article and edit-with-content activities
    // match the fields declared at the top of the class.
    this.newsDetailsActivitySubcomponentFactoryProvider = new Provider<NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory>() {
      @Override
      public NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory get(
          ) {
        return new NewsDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.newsDetailsWithContentActivitySubcomponentFactoryProvider = new Provider<NewsActivitiesModule_ContributeNewsDetailsWithContentActivity.NewsDetailsWithContentActivitySubcomponent.Factory>() {
      @Override
      public NewsActivitiesModule_ContributeNewsDetailsWithContentActivity.NewsDetailsWithContentActivitySubcomponent.Factory get(
          ) {
        return new NewsDetailsWithContentActivitySubcomponentFactory(appComponent);
      }
    };
    this.editArticleActivitySubcomponentFactoryProvider = new Provider<NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent.Factory>() {
      @Override
      public NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent.Factory get(
          ) {
        return new EditArticleActivitySubcomponentFactory(appComponent);
      }
    };
    this.editArticleWithContentActivitySubcomponentFactoryProvider = new Provider<NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent.Factory>() {
      @Override
      public NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent.Factory get(
          ) {
        return new EditArticleWithContentActivitySubcomponentFactory(appComponent);
      }
    };
    // Start of the FAQ fragment factories. The FAQ view models they may use are assigned near the
    // end of initialize from the realm provider and FaqRepository factories.
    this.faqCategoriesFragmentSubcomponentFactoryProvider = new Provider<FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent.Factory>() {
      @Override
      public FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent.Factory get(
          ) {
        return new FaqCategoriesFragmentSubcomponentFactory(appComponent);
      }
    };
    this.faqCategoriesTabFragmentSubcomponentFactoryProvider = new Provider<FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent.Factory>() {
      @Override
      public FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent.Factory get(
          ) {
        return new FaqCategoriesTabFragmentSubcomponentFactory(appComponent);
      }
    };
    this.faqItemsFragmentSubcomponentFactoryProvider = new Provider<FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent.Factory>() {
      @Override
      public FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent.Factory get(
          ) {
        return new FaqItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.faqDetailsFragmentSubcomponentFactoryProvider = new Provider<FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent.Factory get(
          ) {
        return new FaqDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.searchFaqListFragmentSubcomponentFactoryProvider = new Provider<FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent.Factory>() {
      @Override
      public FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent.Factory get(
          ) {
        return new SearchFaqListFragmentSubcomponentFactory(appComponent);
      }
    };
    // The who-reacted screen is an activity. Its view model is built from the application provider
    // alone.
    this.whoReactedListActivitySubcomponentFactoryProvider = new Provider<ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity.WhoReactedListActivitySubcomponent.Factory>() {
      @Override
      public ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity.WhoReactedListActivitySubcomponent.Factory get(
          ) {
        return new WhoReactedListActivitySubcomponentFactory(appComponent);
      }
    };
    // Start of the chat activity factories. The three chat activities declared as fields at the
    // top of the class are assigned here.
    this.conversationMessagesActivitySubcomponentFactoryProvider = new Provider<ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent.Factory>() {
      @Override
      public ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent.Factory get(
          ) {
        return new ConversationMessagesActivitySubcomponentFactory(appComponent);
      }
    };
    this.conversationDetailsActivitySubcomponentFactoryProvider = new Provider<ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent.Factory>() {
      @Override
      public ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent.Factory get(
          ) {
        return new ConversationDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.conversationsActivitySubcomponentFactoryProvider = new Provider<ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent.Factory>() {
      @Override
      public ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent.Factory get(
          ) {
        return new ConversationsActivitySubcomponentFactory(appComponent);
      }
    };
    // The module method is named ConversationsDialogFragment, but the subcomponent is
    // ConversationsListFragmentSubcomponent, and so is the field. Search by the nested type, not
    // the method name.
    this.conversationsListFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent.Factory get(
          ) {
        return new ConversationsListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.conversationMessagesFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent.Factory get(
          ) {
        return new ConversationMessagesFragmentSubcomponentFactory(appComponent);
      }
    };
    this.createGroupConversationFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent.Factory get(
          ) {
        return new CreateGroupConversationFragmentSubcomponentFactory(appComponent);
      }
    };
    this.createPrivateConversationFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent.Factory get(
          ) {
        return new CreatePrivateConversationFragmentSubcomponentFactory(appComponent);
      }
    };
    // The group and private conversation detail fragments have separate factories, even though
    // both cover conversation details.
    this.groupConversationDetailsFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent.Factory get(
          ) {
        return new GroupConversationDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.privateConversationDetailsFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent.Factory get(
          ) {
        return new PrivateConversationDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.groupMembersFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent.Factory get(
          ) {
        return new GroupMembersFragmentSubcomponentFactory(appComponent);
      }
    };
    this.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent.Factory get(
          ) {
        return new EditGroupNameAndDescriptionFragmentSubcomponentFactory(appComponent);
      }
    };
    // This matches the addMoreGroupMembersFragmentSubcomponentFactoryProvider field declared at
    // the top of the class.
    this.addMoreGroupMembersFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent.Factory get(
          ) {
        return new AddMoreGroupMembersFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the onboarding factories. The OnboardingRepositoryModule passed to initialize is
    // not read by any of these providers.
    this.onboardingItemDetailsActivitySubcomponentFactoryProvider = new Provider<OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent.Factory>() {
      @Override
      public OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent.Factory get(
          ) {
        return new OnboardingItemDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.onboardingTaskDetailsActivitySubcomponentFactoryProvider = new Provider<OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity.OnboardingTaskDetailsActivitySubcomponent.Factory>() {
      @Override
      public OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity.OnboardingTaskDetailsActivitySubcomponent.Factory get(
          ) {
        return new OnboardingTaskDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    // The module method is spelled ContributeOboardingStepDetailsFragment, while the subcomponent
    // is OnboardingItemDetailsFragmentSubcomponent. Use both names exactly as they stand when
    // tracing this binding.
    this.onboardingItemDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory>() {
      @Override
      public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory get(
          ) {
        return new OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.onboardingTaskDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory>() {
      @Override
      public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory get(
          ) {
        return new OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.onboardingListFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory>() {
      @Override
      public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory get(
          ) {
        return new OFM_COLF_OnboardingListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.onboardingListTabFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory>() {
      @Override
      public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory get(
          ) {
        return new OFM_COLTF_OnboardingListTabFragmentSubcomponentFactory(appComponent);
      }
    };
    // The module method says HistoryCategories, while the nested subcomponent is
    // HistoryFeaturesFragmentSubcomponent.
    this.historyFeaturesFragmentSubcomponentFactoryProvider = new Provider<HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent.Factory>() {
      @Override
      public HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent.Factory get(
          ) {
        return new HistoryFeaturesFragmentSubcomponentFactory(appComponent);
      }
    };
    this.historyItemsFragmentSubcomponentFactoryProvider = new Provider<HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent.Factory>() {
      @Override
      public HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent.Factory get(
          ) {
        return new HistoryItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the survey factories. The SurveyRepositoryModule passed to initialize is not read
    // by any of these providers.
    this.surveyActivitySubcomponentFactoryProvider = new Provider<SurveyActivitiesModule_ContributeSurveyActivity.SurveyActivitySubcomponent.Factory>() {
      @Override
      public SurveyActivitiesModule_ContributeSurveyActivity.SurveyActivitySubcomponent.Factory get(
          ) {
        return new SurveyActivitySubcomponentFactory(appComponent);
      }
    };
    this.surveyFragmentSubcomponentFactoryProvider = new Provider<SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent.Factory>() {
      @Override
      public SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent.Factory get(
          ) {
        return new SurveyFragmentSubcomponentFactory(appComponent);
      }
    };
    this.surveyResultFragmentSubcomponentFactoryProvider = new Provider<SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent.Factory>() {
      @Override
      public SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent.Factory get(
          ) {
        return new SurveyResultFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the alarm factories. Both match fields declared at the top of the class.
    this.alarmDetailsActivitySubcomponentFactoryProvider = new Provider<AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent.Factory>() {
      @Override
      public AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent.Factory get(
          ) {
        return new AlarmDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    // Only this alarm factory carries a prefixed class name. The activity factory above does not.
    this.alarmItemsFragmentSubcomponentFactoryProvider = new Provider<AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory>() {
      @Override
      public AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory get(
          ) {
        return new AFM_CAIF_AlarmItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.phonebookDetailsActivitySubcomponentFactoryProvider = new Provider<PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent.Factory>() {
      @Override
      public PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent.Factory get(
          ) {
        return new PhonebookDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.phonebookListFragmentSubcomponentFactoryProvider = new Provider<PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory>() {
      @Override
      public PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory get(
          ) {
        return new PFM_CPLF_PhonebookListFragmentSubcomponentFactory(appComponent);
      }
    };
    // This matches the activeUsersListFragmentSubcomponentFactoryProvider field declared at the
    // top of the class.
    this.activeUsersListFragmentSubcomponentFactoryProvider = new Provider<ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent.Factory>() {
      @Override
      public ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent.Factory get(
          ) {
        return new ActiveUsersListFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the preboarding factories: one activity and three fragments.
    this.preboardingDetailsActivitySubcomponentFactoryProvider = new Provider<PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent.Factory>() {
      @Override
      public PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent.Factory get(
          ) {
        return new PreboardingDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.preboardingItemsFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory>() {
      @Override
      public PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory get(
          ) {
        return new PFM_CPIF_PreboardingItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.preboardingTabFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory>() {
      @Override
      public PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory get(
          ) {
        return new PFM_CPTF_PreboardingTabFragmentSubcomponentFactory(appComponent);
      }
    };
    this.preboardingSelectBrandFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory>() {
      @Override
      public PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory get(
          ) {
        return new PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the Rap factories. They are registered from a module in the shifts package.
    this.rapDetailsActivitySubcomponentFactoryProvider = new Provider<RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent.Factory>() {
      @Override
      public RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent.Factory get(
          ) {
        return new RapDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.rapNewsDetailsActivitySubcomponentFactoryProvider = new Provider<RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent.Factory>() {
      @Override
      public RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent.Factory get(
          ) {
        return new RapNewsDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.rapListFragmentSubcomponentFactoryProvider = new Provider<RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory>() {
      @Override
      public RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory get(
          ) {
        return new RFM_CRLF_RapListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.rapNotificationsSettingsFragmentSubcomponentFactoryProvider = new Provider<RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory>() {
      @Override
      public RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory get(
          ) {
        return new RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the open-jobs factories. These are separate from the Public open-jobs factories
    // registered earlier.
    this.openJobsDetailsActivitySubcomponentFactoryProvider = new Provider<OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity.OpenJobsDetailsActivitySubcomponent.Factory>() {
      @Override
      public OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity.OpenJobsDetailsActivitySubcomponent.Factory get(
          ) {
        return new OpenJobsDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.openJobsItemsFragmentSubcomponentFactoryProvider = new Provider<OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory>() {
      @Override
      public OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory get(
          ) {
        return new OJFM_COJIF_OpenJobsItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.openJobsTabFragmentSubcomponentFactoryProvider = new Provider<OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory>() {
      @Override
      public OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory get(
          ) {
        return new OJFM_COJTF_OpenJobsTabFragmentSubcomponentFactory(appComponent);
      }
    };
    // The module method says OpenJobsSelectBrand, while the subcomponent is
    // OpenJobsFiltersFragmentSubcomponent. This mirrors the Public open-jobs filters binding.
    this.openJobsFiltersFragmentSubcomponentFactoryProvider = new Provider<OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory>() {
      @Override
      public OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory get(
          ) {
        return new OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentFactory(appComponent);
      }
    };
    this.successFactorsDetailsActivitySubcomponentFactoryProvider = new Provider<SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent.Factory>() {
      @Override
      public SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent.Factory get(
          ) {
        return new SuccessFactorsDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.successFactorsItemsFragmentSubcomponentFactoryProvider = new Provider<SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory>() {
      @Override
      public SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory get(
          ) {
        return new SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the task management activity factories.
    this.taskListsActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeTaskListsActivity.TaskListsActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeTaskListsActivity.TaskListsActivitySubcomponent.Factory get(
          ) {
        return new TaskListsActivitySubcomponentFactory(appComponent);
      }
    };
    this.taskListDetailsActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeTaskListDetailsActivity.TaskListDetailsActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeTaskListDetailsActivity.TaskListDetailsActivitySubcomponent.Factory get(
          ) {
        return new TaskListDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.editTaskListActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeEditTaskListActivity.EditTaskListActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeEditTaskListActivity.EditTaskListActivitySubcomponent.Factory get(
          ) {
        return new EditTaskListActivitySubcomponentFactory(appComponent);
      }
    };
    this.editTaskActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent.Factory get(
          ) {
        return new EditTaskActivitySubcomponentFactory(appComponent);
      }
    };
    this.taskDetailsActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeTaskDetailsActivity.TaskDetailsActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeTaskDetailsActivity.TaskDetailsActivitySubcomponent.Factory get(
          ) {
        return new TaskDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.taskListsHistoryActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity.TaskListsHistoryActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity.TaskListsHistoryActivitySubcomponent.Factory get(
          ) {
        return new TaskListsHistoryActivitySubcomponentFactory(appComponent);
      }
    };
    // The module method uses TasksLists, plural, while the subcomponent uses TaskLists. Match the
    // exact spelling when searching.
    this.taskListsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CTLF_TaskListsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.taskListDetailsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CTLDF_TaskListDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.editTaskListFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CETLF_EditTaskListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.editTaskFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CETF_EditTaskFragmentSubcomponentFactory(appComponent);
      }
    };
    this.taskDetailsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CTDF_TaskDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    // This entry is a dialog, not a fragment, but it is registered through
    // TaskManagementFragmentsModule. It also matches the
    // createQuickTaskDialogSubcomponentFactoryProvider field declared at the top of the class.
    this.createQuickTaskDialogSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory get(
          ) {
        return new TMFM_CCQTD_CreateQuickTaskDialogSubcomponentFactory(appComponent);
      }
    };
    this.selectAssigneeFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CSAF_SelectAssigneeFragmentSubcomponentFactory(appComponent);
      }
    };
    this.taskTemplatesFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CTTF_TaskTemplatesFragmentSubcomponentFactory(appComponent);
      }
    };
    this.taskListsHistoryFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CTLHF_TaskListsHistoryFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the dashboard fragment factories. The base list fragment has its own factory,
    // separate from the list and list-tab fragments that follow.
    this.baseMyDashboardListFragmentSubcomponentFactoryProvider = new Provider<MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment.BaseMyDashboardListFragmentSubcomponent.Factory>() {
      @Override
      public MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment.BaseMyDashboardListFragmentSubcomponent.Factory get(
          ) {
        return new BaseMyDashboardListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.myDashboardListFragmentSubcomponentFactoryProvider = new Provider<MyDashboardFragmentsModule_ContributeMyDashboardListFragment.MyDashboardListFragmentSubcomponent.Factory>() {
      @Override
      public MyDashboardFragmentsModule_ContributeMyDashboardListFragment.MyDashboardListFragmentSubcomponent.Factory get(
          ) {
        return new MyDashboardListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.myDashboardListTabFragmentSubcomponentFactoryProvider = new Provider<MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment.MyDashboardListTabFragmentSubcomponent.Factory>() {
      @Override
      public MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment.MyDashboardListTabFragmentSubcomponent.Factory get(
          ) {
        return new MyDashboardListTabFragmentSubcomponentFactory(appComponent);
      }
    };
    // InstanceFactory returns this same Application object on every get(). No new Application is
    // ever made. This line must stay above every view-model factory that takes
    // applicationProvider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The realmProvider field is a Provider that wraps the RealmProvider instance.
    // realmProviderParam is the instance itself. Every get() hands back that one RealmProvider. It
    // must be assigned before the view-model lines that pass realmProvider.
    this.realmProvider = InstanceFactory.create(realmProviderParam);
    // CoopRepository_Factory.create() is called inline, so no field keeps the repository provider.
    // It reaches this view model only.
    this.coopBrandSelectionIntroFlowViewModelProvider = CoopBrandSelectionIntroFlowViewModel_Factory.create(applicationProvider, realmProvider, CoopRepository_Factory.create());
    // Built from a SyncNewsManager factory. It must be assigned before the news details and
    // edit-with-content view models, which both take it.
    this.newsRepositoryProvider = NewsRepository_Factory.create(SyncNewsManager_Factory.create());
    // The one newsRepositoryProvider fills two constructor parameters of the details view model.
    // If one of those parameters changes type, it needs a provider of its own.
    this.newsDetailsViewModelProvider = NewsDetailsViewModel_Factory.create(applicationProvider, realmProvider, newsRepositoryProvider, newsRepositoryProvider);
    // Unlike the details view model, this one takes the news repository provider but no realm
    // provider.
    this.editArticleWithContentViewModelProvider = EditArticleWithContentViewModel_Factory.create(applicationProvider, newsRepositoryProvider);
    // Built from the application provider alone. The article category fragments get no repository
    // through it.
    this.articleCategoryViewModelProvider = ArticleCategoryViewModel_Factory.create(applicationProvider);
    // FaqRepository_Factory.create() is called separately here and for the categories view model.
    // Each of the two gets its own factory object. Whether the repositories they return are shared
    // is up to FaqRepository_Factory.
    this.faqItemsViewModelProvider = FaqItemsViewModel_Factory.create(applicationProvider, realmProvider, FaqRepository_Factory.create());
    this.faqCategoriesViewModelProvider = FaqCategoriesViewModel_Factory.create(applicationProvider, realmProvider, FaqRepository_Factory.create());
    // The FAQ details view model takes only the application and realm providers, with no FAQ
    // repository, unlike the items and categories view models.
    this.fAQDetailsViewModelProvider = FAQDetailsViewModel_Factory.create(applicationProvider, realmProvider);
    // Built from the application provider alone, like the article category view model.
    this.whoReactedListViewModelProvider = WhoReactedListViewModel_Factory.create(applicationProvider);
    // ChatRepository_Factory.create() is called here and again for the messages and
    // create-conversation view models. Each of the three gets its own factory object.
    this.conversationsViewModelProvider = ConversationsViewModel_Factory.create(applicationProvider, realmProvider, ChatRepository_Factory.create());
    this.conversationMessagesViewModelProvider = ConversationMessagesViewModel_Factory.create(applicationProvider, realmProvider, ChatRepository_Factory.create());
    // Takes only the application provider. It has no realm or chat repository, unlike the other
    // chat view models.
    this.addConversationCommentViewModelProvider = AddConversationCommentViewModel_Factory.create(applicationProvider);
    // This is the last assignment. Like the other chat view models, it relies on
    // applicationProvider and realmProvider having been set earlier in this method.
    this.createConversationViewModelProvider = CreateConversationViewModel_Factory.create(applicationProvider, realmProvider, ChatRepository_Factory.create());
  }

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

  /**
   * Builds the EditTaskListFragment subcomponent for a fragment hosted under the EditTaskActivity
   * subcomponent. It passes that parent along with the root.
   */
  private static final class TMFM_CETLF3_EditTaskListFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CETLF3_EditTaskListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent create(EditTaskListFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on a null fragment. A null
      // therefore fails here, before any subcomponent exists, and never reaches inject().
      Preconditions.checkNotNull(fragment);
      return new TMFM_CETLF3_EditTaskListFragmentSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same role as the EditTaskActivity-hosted factory above, but the parent handed on is the
   * EditTaskListActivity subcomponent.
   */
  private static final class TMFM_CETLF2_EditTaskListFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CETLF2_EditTaskListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent create(EditTaskListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CETLF2_EditTaskListFragmentSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injector for an EditTaskListFragment under EditTaskListActivity. It keeps the activity
   * subcomponent, but both injected values are read from the root component.
   */
  private static final class TMFM_CETLF2_EditTaskListFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent {
    private final TMFM_CETLF2_EditTaskListFragmentSubcomponentImpl tMFM_CETLF2_EditTaskListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored. Members are assigned only when inject() is called with
     * the instance.
     */
    private TMFM_CETLF2_EditTaskListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl,
        EditTaskListFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditTaskListFragment fragment) {
      injectEditTaskListFragment(fragment);
    }

    private EditTaskListFragment injectEditTaskListFragment(EditTaskListFragment instance) {
      // Base-class members go in before subclass members, following the JSR-330 rule that
      // supertype fields are injected first. If the order were swapped, the subclass view model
      // would be set while the base factory field was still empty.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // The view model comes from the root component, not from the activity subcomponent this
      // object keeps. Fragments under EditTaskListActivity and EditTaskActivity therefore get it
      // from the same source.
      EditTaskListFragment_MembersInjector.injectViewModel(instance, appComponent.editTaskListViewModel());
      return instance;
    }
  }

  /**
   * EditTaskFragment injector with no parent activity subcomponent. Its injection steps match the
   * "2" and "3" variants, which differ only in the parent they keep.
   */
  private static final class TMFM_CETF_EditTaskFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent {
    private final TMFM_CETF_EditTaskFragmentSubcomponentImpl tMFM_CETF_EditTaskFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TMFM_CETF_EditTaskFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EditTaskFragment fragment) {
      injectEditTaskFragment(fragment);
    }

    /**
     * Factory first, then view model, for the same supertype-first reason as the list fragment.
     */
    private EditTaskFragment injectEditTaskFragment(EditTaskFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      EditTaskFragment_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  /**
   * Top-level factory for EditTaskFragment. It needs only the root, so it takes no activity
   * subcomponent.
   */
  private static final class TMFM_CETF_EditTaskFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TMFM_CETF_EditTaskFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent create(EditTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CETF_EditTaskFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * EditTaskFragment injector used beneath the EditTaskActivity subcomponent.
   */
  private static final class TMFM_CETF3_EditTaskFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent {
    private final TMFM_CETF3_EditTaskFragmentSubcomponentImpl tMFM_CETF3_EditTaskFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CETF3_EditTaskFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl,
        EditTaskFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditTaskFragment fragment) {
      injectEditTaskFragment(fragment);
    }

    private EditTaskFragment injectEditTaskFragment(EditTaskFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      EditTaskFragment_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  /**
   * Creates the EditTaskActivity-scoped EditTaskFragment subcomponent. It rejects a null fragment
   * with NullPointerException.
   */
  private static final class TMFM_CETF3_EditTaskFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CETF3_EditTaskFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent create(EditTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CETF3_EditTaskFragmentSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * EditTaskFragment injector used beneath the EditTaskListActivity subcomponent.
   */
  private static final class TMFM_CETF2_EditTaskFragmentSubcomponentImpl implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent {
    private final TMFM_CETF2_EditTaskFragmentSubcomponentImpl tMFM_CETF2_EditTaskFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CETF2_EditTaskFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl,
        EditTaskFragment fragment) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditTaskFragment fragment) {
      injectEditTaskFragment(fragment);
    }

    private EditTaskFragment injectEditTaskFragment(EditTaskFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      EditTaskFragment_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  private static final class TMFM_CETF2_EditTaskFragmentSubcomponentFactory implements TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CETF2_EditTaskFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent create(EditTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TMFM_CETF2_EditTaskFragmentSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injector for CreateQuickTaskDialog with no parent activity. Its "2" and "3" siblings inject
   * the same two members and differ only in the parent reference they keep.
   */
  private static final class TMFM_CCQTD_CreateQuickTaskDialogSubcomponentImpl implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent {
    private final TMFM_CCQTD_CreateQuickTaskDialogSubcomponentImpl tMFM_CCQTD_CreateQuickTaskDialogSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TMFM_CCQTD_CreateQuickTaskDialogSubcomponentImpl(DaggerAppComponent appComponent,
        CreateQuickTaskDialog dialog) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CreateQuickTaskDialog dialog) {
      injectCreateQuickTaskDialog(dialog);
    }

    private CreateQuickTaskDialog injectCreateQuickTaskDialog(CreateQuickTaskDialog instance) {
      // The dialog's base is a dialog fragment, so its factory field is set through
      // ViewModelDialogFragment_MembersInjector, not ViewModelFragment_MembersInjector. This
      // base-class member comes before the subclass member.
      ViewModelDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // The dialog receives the same binding as EditTaskFragment, editTaskViewModel(), not a
      // dialog-specific one.
      CreateQuickTaskDialog_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  private static final class TMFM_CCQTD_CreateQuickTaskDialogSubcomponentFactory implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TMFM_CCQTD_CreateQuickTaskDialogSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent create(CreateQuickTaskDialog dialog) {
      // A null dialog throws NullPointerException here, so a subcomponent is never created without
      // a target.
      Preconditions.checkNotNull(dialog);
      return new TMFM_CCQTD_CreateQuickTaskDialogSubcomponentImpl(appComponent, dialog);
    }
  }

  private static final class TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentImpl implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent {
    private final TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentImpl tMFM_CCQTD3_CreateQuickTaskDialogSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl,
        CreateQuickTaskDialog dialog) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public void inject(CreateQuickTaskDialog dialog) {
      injectCreateQuickTaskDialog(dialog);
    }

    private CreateQuickTaskDialog injectCreateQuickTaskDialog(CreateQuickTaskDialog instance) {
      ViewModelDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      CreateQuickTaskDialog_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  /**
   * Quick-task dialog factory for the EditTaskActivity branch. It passes the activity subcomponent
   * into each new subcomponent.
   */
  private static final class TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentFactory implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl;

    private TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskActivitySubcomponentImpl editTaskActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskActivitySubcomponentImpl = editTaskActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent create(CreateQuickTaskDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentImpl(appComponent, editTaskActivitySubcomponentImpl, dialog);
    }
  }

  private static final class TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentImpl implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent {
    private final TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentImpl tMFM_CCQTD2_CreateQuickTaskDialogSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentImpl(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl,
        CreateQuickTaskDialog dialog) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public void inject(CreateQuickTaskDialog dialog) {
      injectCreateQuickTaskDialog(dialog);
    }

    private CreateQuickTaskDialog injectCreateQuickTaskDialog(CreateQuickTaskDialog instance) {
      ViewModelDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      CreateQuickTaskDialog_MembersInjector.injectViewModel(instance, appComponent.editTaskViewModel());
      return instance;
    }
  }

  /**
   * Quick-task dialog factory for the EditTaskListActivity branch.
   */
  private static final class TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentFactory implements TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl;

    private TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentFactory(DaggerAppComponent appComponent,
        EditTaskListActivitySubcomponentImpl editTaskListActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editTaskListActivitySubcomponentImpl = editTaskListActivitySubcomponentImpl;
    }

    @Override
    public TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent create(CreateQuickTaskDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new TMFM_CCQTD2_CreateQuickTaskDialogSubcomponentImpl(appComponent, editTaskListActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * Injector for SyncAfterLoginActivity. As an activity it needs a dispatching injector in
   * addition to its view-model factory.
   */
  private static final class SyncAfterLoginActivitySubcomponentImpl implements StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent {
    private final SyncAfterLoginActivitySubcomponentImpl syncAfterLoginActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SyncAfterLoginActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SyncAfterLoginActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SyncAfterLoginActivity activity) {
      injectSyncAfterLoginActivity(activity);
    }

    private SyncAfterLoginActivity injectSyncAfterLoginActivity(SyncAfterLoginActivity instance) {
      // The dispatching injector is what lets fragments attached to this activity look up their
      // own subcomponent factories. It goes in first as a base-class member.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // Subclass member, set last. It is read straight from the root's realmProvider2 field, not
      // through an accessor method like the other bindings.
      SyncAfterLoginActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Factory for the SyncAfterLoginActivity subcomponent. It needs only the root component.
   */
  private static final class SyncAfterLoginActivitySubcomponentFactory implements StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SyncAfterLoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent create(SyncAfterLoginActivity activity) {
      // A null activity throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new SyncAfterLoginActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Injector for the app's SyncAfterLoginActivity. It hosts no injected fragments, so it takes the
   * root's dispatching injector, as the standard one above does.
   */
  private static final class AM_CSALA_SyncAfterLoginActivitySubcomponentImpl implements ActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private AM_CSALA_SyncAfterLoginActivitySubcomponentImpl(DaggerAppComponent appComponent,
        dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity activity) {
      injectSyncAfterLoginActivity(activity);
    }

    private dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity injectSyncAfterLoginActivity(
        dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity instance) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Factory for the app's SyncAfterLoginActivity subcomponent. It needs only the root component.
   */
  private static final class AM_CSALA_SyncAfterLoginActivitySubcomponentFactory implements ActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AM_CSALA_SyncAfterLoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent create(
        dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AM_CSALA_SyncAfterLoginActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * SurveyResultFragment gets only the base-class view-model factory. No subclass members are
   * injected.
   */
  private static final class SurveyResultFragmentSubcomponentImpl implements SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent {
    private final SurveyResultFragmentSubcomponentImpl surveyResultFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SurveyResultFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SurveyResultFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SurveyResultFragment fragment) {
      injectSurveyResultFragment(fragment);
    }

    private SurveyResultFragment injectSurveyResultFragment(SurveyResultFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  private static final class SurveyResultFragmentSubcomponentFactory implements SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SurveyResultFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null fragment throws NullPointerException here, before any subcomponent is created.
     */
    @Override
    public SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent create(SurveyResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SurveyResultFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  private static final class SurveyFragmentSubcomponentImpl implements SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent {
    private final SurveyFragmentSubcomponentImpl surveyFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SurveyFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SurveyFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SurveyFragment instance) {
      // inject discards the fragment that injectSurveyFragment returns. Members are set on the
      // caller's object in place.
      injectSurveyFragment(instance);
    }

    private SurveyFragment injectSurveyFragment(SurveyFragment instance) {
      // The only member this subcomponent sets is the view model factory. The factory is asked
      // from the parent component on every injection rather than cached here, so each injected
      // fragment gets whatever the parent supplies at that moment.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * This factory builds one subcomponent per SurveyFragment instance. It holds only the parent
   * component, so every subcomponent it creates reads shared bindings from that one parent.
   */
  private static final class SurveyFragmentSubcomponentFactory implements SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SurveyFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent create(SurveyFragment instance) {
      // A null fragment is rejected here, before any subcomponent exists, so injection never
      // starts for a missing target.
      Preconditions.checkNotNull(instance);
      return new SurveyFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * This factory builds one activity subcomponent per SurveyActivity. It follows the same pattern
   * as the fragment factory above: check for null, then bind the new subcomponent to the shared
   * parent.
   */
  private static final class SurveyActivitySubcomponentFactory implements SurveyActivitiesModule_ContributeSurveyActivity.SurveyActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SurveyActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SurveyActivitiesModule_ContributeSurveyActivity.SurveyActivitySubcomponent create(SurveyActivity instance) {
      // A null activity is rejected before a subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SurveyActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * This subcomponent lets the injector map resolve SurveyActivity. Its constructor keeps only the
   * parent component, not the activity.
   */
  private static final class SurveyActivitySubcomponentImpl implements SurveyActivitiesModule_ContributeSurveyActivity.SurveyActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SurveyActivitySubcomponentImpl surveyActivitySubcomponentImpl = this;

    private SurveyActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SurveyActivity instance) {
      this.appComponent = appComponent;
    }

    /**
     * This method sets no members on SurveyActivity. Calling it has no effect on the activity.
     */
    @Override
    public void inject(SurveyActivity instance) {
    }
  }

  /**
   * This subcomponent exists for one SuccessFactorsDetailsActivity. Its lookup map differs from
   * the parent's in one entry: the items fragment resolves through this subcomponent's own
   * provider. Fragments shown inside this activity therefore get their factory from here.
   */
  private static final class SuccessFactorsDetailsActivitySubcomponentImpl implements SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SuccessFactorsDetailsActivitySubcomponentImpl successFactorsDetailsActivitySubcomponentImpl = this;

    /**
     * This provider is the one the map below uses for SuccessFactorsItemsFragment. It is distinct
     * from the outer component's field of the same name.
     */
    private Provider<SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory> successFactorsItemsFragmentSubcomponentFactoryProvider;

    private SuccessFactorsDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SuccessFactorsDetailsActivity instance) {
      this.appComponent = appComponent;

      // The lookup map reads successFactorsItemsFragmentSubcomponentFactoryProvider. Setup has to
      // run here in the constructor, before any lookup can build the map. Moving this call later
      // would let a lookup see the field still null.
      initialize(instance);
    }

    // Injector factories by target class; the items fragment uses this subcomponent's own provider.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 85 matches the 85 put calls below. If an entry is added or removed,
      // keep the two in step so the builder is sized correctly. Every call builds a new map.
      // ImmutableMap.Builder.build() throws IllegalArgumentException if the same class is put
      // twice, so each target class may appear only once. All values except one come from the
      // parent component's providers, so changing a parent provider changes what this map returns
      // for that class. Each entry needs a raw Provider cast: the fields are typed with the
      // specific subcomponent Factory, and Java generics do not treat that type as a
      // Provider<AndroidInjector.Factory<?>>. The SuccessFactorsItemsFragment entry is the only
      // one that reads this subcomponent's field rather than the parent's.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider)
    .put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider)
    .put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider)
    .put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider)
    .put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider)
    .put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider)
    .put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider)
    .put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider)
    .put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2)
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
    .put(SuccessFactorsItemsFragment.class, (Provider) successFactorsItemsFragmentSubcomponentFactoryProvider)
    .put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider)
    .put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider)
    .put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider)
    .put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider)
    .put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider)
    .put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider)
    .put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider)
    .put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider)
    .put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider)
    .put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider)
    .put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider)
    .put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider)
    .put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider)
    .put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider)
    .put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider)
    .put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider)
    .put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider)
    .put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider)
    .build();
    }

    private void initialize(SuccessFactorsDetailsActivity successFactorsDetailsActivity) {
      // Provider for the items-fragment factory as seen from inside this activity. It points at
      // the activity-scoped variant, not the root one.
      this.successFactorsItemsFragmentSubcomponentFactoryProvider = new Provider<SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory>() {
        @Override
        public SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory get(
            ) {
          // Each get() builds a new factory. Nothing is cached, so callers must not rely on
          // identity between calls.
          return new SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentFactory(appComponent, successFactorsDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(SuccessFactorsDetailsActivity activity) {
      injectSuccessFactorsDetailsActivity(activity);
    }

    private SuccessFactorsDetailsActivity injectSuccessFactorsDetailsActivity(
        SuccessFactorsDetailsActivity instance) {
      // Base-class members go in before the subclass view model, matching the class hierarchy. All
      // three values are resolved on every inject call.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      SuccessFactorsDetailsActivity_MembersInjector.injectViewModel(instance, appComponent.successFactorsDetailsViewModel());
      return instance;
    }

    /**
     * Builds a fresh dispatching injector on each call. It is keyed by class only; the
     * string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

  private static final class RapNewsDetailsActivitySubcomponentFactory
      implements RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent
          .Factory {
    private final DaggerAppComponent appComponent;

    private RapNewsDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent create(
        RapNewsDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RapNewsDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class RapNewsDetailsActivitySubcomponentImpl implements RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent {
    private final RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory> rapListFragmentSubcomponentFactoryProvider;

    private Provider<RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory> rapNotificationsSettingsFragmentSubcomponentFactoryProvider;

    private RapNewsDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        RapNewsDetailsActivity rapNewsDetailsActivity) {
      this.appComponent = appComponent;
      initialize(rapNewsDetailsActivity);
    }

    /**
     * Builds the class-to-factory table that the activity's DispatchingAndroidInjector uses to
     * inject its fragments. Every entry forwards to a root provider except RapListFragment and
     * RapNotificationsSettingsFragment, which use this subcomponent's providers. Adding an
     * injectable type means adding an entry here. A class put twice makes build() throw, so each
     * key may appear once.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 85 is only a capacity hint for the builder; more or fewer entries still build correctly.
      // Each (Provider) raw cast is needed because Provider<X.Factory> is not a
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. The casts are
      // unchecked, so a wrong value type fails only when the factory is used.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2).put(ArticleCategoryFragment.class, (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new map and a new injector are built on every call. Nothing is cached between injections
     * of different activity instances.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookups go only by Class key. A class missing from the
      // first map has no injector here.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each get() returns a new factory instance rather than a shared one. Both factories receive
     * this subcomponent, so fragment subcomponents they create can reach it as their parent.
     */
    private void initialize(final RapNewsDetailsActivity activity) {
      this.rapListFragmentSubcomponentFactoryProvider = new Provider<RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory>() {
        @Override
        public RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory get() {
          return new RFM_CRLF3_RapListFragmentSubcomponentFactory(appComponent, rapNewsDetailsActivitySubcomponentImpl);
        }
      };
      this.rapNotificationsSettingsFragmentSubcomponentFactoryProvider = new Provider<RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory>() {
        @Override
        public RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory get() {
          return new RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentFactory(appComponent, rapNewsDetailsActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point called with the activity to fill in its injected members. The instance returned
     * by the helper is ignored.
     */
    @Override
    public void inject(RapNewsDetailsActivity activity) {
      injectRapNewsDetailsActivity(activity);
    }

    /**
     * Sets the inherited base-activity members first and then the activity's own view model, and
     * returns the same instance. The dispatching injector passed in is the per-activity one built
     * above, so fragments attached to this activity resolve RapListFragment and
     * RapNotificationsSettingsFragment through this subcomponent.
     */
    private RapNewsDetailsActivity injectRapNewsDetailsActivity(RapNewsDetailsActivity instance) {
      // Gives the activity an injector built from this subcomponent's map, not a root-level
      // injector.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The view model factory and the view model come from the root component. This subcomponent
      // adds no bindings of its own for them.
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      RapNewsDetailsActivity_MembersInjector.injectViewModel(instance, appComponent.rapNewsDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates a SearchFaqListFragment subcomponent bound to the root component.
   */
  private static final class SearchFaqListFragmentSubcomponentFactory implements FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchFaqListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent create(
        SearchFaqListFragment fragment) {
      // Throws NullPointerException on a null fragment, so a subcomponent is never built without
      // its target.
      Preconditions.checkNotNull(fragment);
      return new SearchFaqListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  private static final class SearchFaqListFragmentSubcomponentImpl implements FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent {
    private final SearchFaqListFragmentSubcomponentImpl searchFaqListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SearchFaqListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SearchFaqListFragment searchFaqListFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(SearchFaqListFragment fragment) {
    }
  }

  private static final class SuccessFactorsDetailsActivitySubcomponentFactory implements SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SuccessFactorsDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent create(
        SuccessFactorsDetailsActivity activity) {
      // Same null check for the activity: creation fails before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new SuccessFactorsDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Root-level factory for the items fragment. It is not tied to any activity subcomponent, in
   * contrast to the activity-scoped variant below.
   */
  private static final class SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentFactory implements SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent create(
        SuccessFactorsItemsFragment fragment) {
      // Null fragment is rejected here, before the subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Activity-scoped factory for the items fragment. Unlike the root-level factory above, it
   * carries the enclosing details-activity subcomponent, so fragments created under that activity
   * are tied to its instance.
   */
  private static final class SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentFactory implements SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final SuccessFactorsDetailsActivitySubcomponentImpl successFactorsDetailsActivitySubcomponentImpl;

    private SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        SuccessFactorsDetailsActivitySubcomponentImpl successFactorsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.successFactorsDetailsActivitySubcomponentImpl = successFactorsDetailsActivitySubcomponentImpl;
    }

    @Override
    public SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent create(
        SuccessFactorsItemsFragment fragment) {
      // Null fragment is rejected; the parent activity subcomponent is passed on unchanged.
      Preconditions.checkNotNull(fragment);
      return new SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentImpl(appComponent, successFactorsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Items-fragment subcomponent created under a details activity. It keeps the parent
   * subcomponent, but its members come from the root component.
   */
  private static final class SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentImpl implements SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent {
    private final SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentImpl sFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SuccessFactorsDetailsActivitySubcomponentImpl successFactorsDetailsActivitySubcomponentImpl;

    private SFFM_CSFIF2_SuccessFactorsItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        SuccessFactorsDetailsActivitySubcomponentImpl successFactorsDetailsActivitySubcomponentImpl,
        SuccessFactorsItemsFragment successFactorsItemsFragment) {
      this.appComponent = appComponent;
      this.successFactorsDetailsActivitySubcomponentImpl = successFactorsDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(SuccessFactorsItemsFragment fragment) {
      injectSuccessFactorsItemsFragment(fragment);
    }

    /**
     * Sets the view model factory and then the view model, both taken from the root component. The
     * result is the same as the root-level variant.
     */
    private SuccessFactorsItemsFragment injectSuccessFactorsItemsFragment(
        SuccessFactorsItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      SuccessFactorsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.successFactorsItemsViewModel());
      return instance;
    }
  }

  /**
   * Items-fragment subcomponent created from the root factory, with no parent activity.
   */
  private static final class SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentImpl implements SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent {
    private final SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentImpl sFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SuccessFactorsItemsFragment successFactorsItemsFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(SuccessFactorsItemsFragment fragment) {
      injectSuccessFactorsItemsFragment(fragment);
    }

    private SuccessFactorsItemsFragment injectSuccessFactorsItemsFragment(
        SuccessFactorsItemsFragment instance) {
      // Injection order matches the activity-scoped variant: factory first, then view model.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      SuccessFactorsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.successFactorsItemsViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for a RapListFragment created directly under the root. The suffix 2 and 3
   * variants do the same injection but are created with a RapDetailsActivity or
   * RapNewsDetailsActivity subcomponent.
   */
  private static final class RFM_CRLF_RapListFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent {
    /**
     * Self-reference, so code in this class can name this subcomponent the same way it names the
     * root.
     */
    private final RFM_CRLF_RapListFragmentSubcomponentImpl
        rFM_CRLF_RapListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment is accepted to match the factory's create signature but is not stored.
     * Injection works on the instance passed to inject, which may be a different object.
     */
    private RFM_CRLF_RapListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, RapListFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RapListFragment fragment) {
      injectRapListFragment(fragment);
    }

    /**
     * Supertype member first, then the RapListFragment field. Both values come from the root, and
     * the fragment is returned for chaining.
     */
    private RapListFragment injectRapListFragment(RapListFragment fragment) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
      RapListFragment_MembersInjector.injectViewModel(
          fragment, appComponent.rapListViewModel());
      return fragment;
    }
  }

  /**
   * Each create call builds a new subcomponent. The factory holds only the root, so every fragment
   * it serves draws on the same root bindings.
   */
  private static final class RFM_CRLF_RapListFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RFM_CRLF_RapListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent create(
        RapListFragment fragment) {
      // Rejects a null fragment with a NullPointerException before anything is built. The fragment
      // is not kept afterwards, since this subcomponent needs only the root.
      Preconditions.checkNotNull(fragment);
      return new RFM_CRLF_RapListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Root-level subcomponent for RapNotificationsSettingsFragment. Like its suffix 2 and 3
   * variants, it sets no fields on the fragment.
   */
  private static final class RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent {
    private final RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentImpl
        rFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, RapNotificationsSettingsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RapNotificationsSettingsFragment fragment) {}
  }

  private static final class RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RapFragmentsModule_ContributeRapNotificationsSettingsFragment
            .RapNotificationsSettingsFragmentSubcomponent
        create(RapNotificationsSettingsFragment fragment) {
      // A null fragment fails here with a NullPointerException. A non-null one is passed on but
      // not retained.
      Preconditions.checkNotNull(fragment);
      return new RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for PublicHomeActivity. It declares its own six fragment factory provider fields
   * with the same names as the root's, so the two sets are separate fields and assigning one does
   * not assign the other.
   */
  private static final class PublicHomeActivitySubcomponentImpl
      implements ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent {
    private Provider<
            FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment
                .CoopBrandSelectionIntroFlowFragmentSubcomponent
                .Factory>
        coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicArticleCategoryFragment
                .PublicArticleCategoryFragmentSubcomponent
                .Factory>
        publicArticleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsSelectBrandFragment
                .PublicOpenJobsFiltersFragmentSubcomponent
                .Factory>
        publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsItemsFragment
                .PublicOpenJobsItemsFragmentSubcomponent
                .Factory>
        publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsTabFragment
                .PublicOpenJobsTabFragmentSubcomponent
                .Factory>
        publicOpenJobsTabFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributeSuccessFactorsTabFragment
                .SuccessFactorsTabFragmentSubcomponent
                .Factory>
        successFactorsTabFragmentSubcomponentFactoryProvider;

    private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PublicHomeActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PublicHomeActivity publicHomeActivityParam) {
      // Must be assigned before initialize, since the providers created there read appComponent
      // from this instance.
      this.appComponent = appComponent;

      initialize(publicHomeActivityParam);

    }

    // Maps each injectable class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size 85 matches the entry count exactly. That is 2 activities from the root,
      // 6 fragments from this subcomponent, and 77 further root providers. When adding or removing
      // an entry, update the number too; it is only a sizing hint, so a mismatch costs resizing
      // but not correctness. ImmutableMap rejects a null value with a NullPointerException at put,
      // so every provider read here must already be assigned when this runs. A class listed twice
      // makes build() throw IllegalArgumentException. Each key is matched against the exact
      // runtime class of the object being injected. That is why BaseMyDashboardListFragment and
      // MyDashboardListFragment each need their own entry: a subclass does not inherit its
      // parent's factory.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2).put(ArticleCategoryFragment.class, (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each call builds a fresh 85-entry map and a new injector, and nothing is cached between
     * calls. Injecting an instance whose class has no key here makes the dispatching injector
     * throw instead of silently skipping.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed factory map. It is empty, so lookups depend only
      // on the class keys built above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    // Providers for the fragment subcomponent factories bound to this activity subcomponent.
    private void initialize(PublicHomeActivity publicHomeActivityParam) {
      // Each provider is created once here, but every get() call returns a new factory. The
      // factory receives the root and this activity subcomponent, and both are read when get()
      // runs, not when initialize runs.
      this.publicOpenJobsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory get() {
          return new FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
      this.publicOpenJobsItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory get() {
          return new FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
      this.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory get() {
          return new FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
      this.publicArticleCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory get() {
          return new FM_CPACF3_PublicArticleCategoryFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
      this.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory get() {
          return new FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
      this.successFactorsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory get() {
          return new FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentFactory(PublicHomeActivitySubcomponentImpl.this.appComponent, PublicHomeActivitySubcomponentImpl.this.publicHomeActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(PublicHomeActivity publicHomeActivity) {
      injectPublicHomeActivity(publicHomeActivity);
    }

    private PublicHomeActivity injectPublicHomeActivity(PublicHomeActivity instance) {
      // The dispatching injector comes from this subcomponent rather than from appComponent. It is
      // injected first, then the ViewModel factory, then the Realm provider.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // Reads the root's realmProvider2 field directly instead of calling an accessor.
      StandardHomeActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }

  }

  /**
   * Subcomponent for RapDetailsActivity. The suffix 2 fragment factories take a reference to an
   * instance of this class when they are built.
   */
  private static final class RapDetailsActivitySubcomponentImpl
      implements RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private RapDetailsActivitySubcomponentImpl(
        DaggerAppComponent appComponent, RapDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RapDetailsActivity activity) {
      injectRapDetailsActivity(activity);
    }

    /**
     * Base-class members (dispatching injector, then view model factory) are set first, and the
     * RapDetailsActivity view model field last. Both values come from the root, and the activity
     * is returned for chaining.
     */
    private RapDetailsActivity injectRapDetailsActivity(RapDetailsActivity activity) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          activity, appComponent.dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(
          activity, appComponent.viewModelFactory());
      RapDetailsActivity_MembersInjector.injectViewModel(
          activity, appComponent.rapDetailsViewModel());
      return activity;
    }
  }

  private static final class RapDetailsActivitySubcomponentFactory
      implements RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent
          .Factory {
    private final DaggerAppComponent appComponent;

    private RapDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent create(
        RapDetailsActivity activity) {
      // Rejects a null activity. Each call builds a new RapDetailsActivitySubcomponentImpl bound
      // to the shared root.
      Preconditions.checkNotNull(activity);
      return new RapDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Same injection as the root-level RapListFragment subcomponent. The only difference is the
   * RapDetailsActivitySubcomponentImpl it carries.
   */
  private static final class RFM_CRLF2_RapListFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent {
    private final RFM_CRLF2_RapListFragmentSubcomponentImpl
        rFM_CRLF2_RapListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl;

    private RFM_CRLF2_RapListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl,
        RapListFragment fragment) {
      this.appComponent = appComponent;
      this.rapDetailsActivitySubcomponentImpl = rapDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(RapListFragment fragment) {
      injectRapListFragment(fragment);
    }

    private RapListFragment injectRapListFragment(RapListFragment fragment) {
      // Although this subcomponent is tied to a RapDetailsActivity, the fragment is filled from
      // the root only. The stored activity subcomponent is never read, so the list fragment gets
      // the same bindings whatever activity hosts it.
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
      RapListFragment_MembersInjector.injectViewModel(
          fragment, appComponent.rapListViewModel());
      return fragment;
    }
  }

  private static final class RFM_CRLF2_RapListFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl;

    private RFM_CRLF2_RapListFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.rapDetailsActivitySubcomponentImpl = rapDetailsActivitySubcomponentImpl;
    }

    @Override
    public RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent create(
        RapListFragment fragment) {
      // A null fragment fails here. The activity subcomponent given to this factory is handed
      // unchanged to every subcomponent it creates.
      Preconditions.checkNotNull(fragment);
      return new RFM_CRLF2_RapListFragmentSubcomponentImpl(
          appComponent, rapDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Notifications settings variant under RapDetailsActivitySubcomponentImpl. It keeps the activity
   * subcomponent reference but, like the others, injects nothing.
   */
  private static final class RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent {
    private final RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentImpl
        rFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl;

    private RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl,
        RapNotificationsSettingsFragment fragment) {
      this.appComponent = appComponent;
      this.rapDetailsActivitySubcomponentImpl = rapDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(RapNotificationsSettingsFragment fragment) {}
  }

  private static final class RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl;

    private RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        RapDetailsActivitySubcomponentImpl rapDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.rapDetailsActivitySubcomponentImpl = rapDetailsActivitySubcomponentImpl;
    }

    @Override
    public RapFragmentsModule_ContributeRapNotificationsSettingsFragment
            .RapNotificationsSettingsFragmentSubcomponent
        create(RapNotificationsSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RFM_CRNSF2_RapNotificationsSettingsFragmentSubcomponentImpl(
          appComponent, rapDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Variant tied to RapNewsDetailsActivitySubcomponentImpl. It injects from the root exactly like
   * the other two RapListFragment subcomponents, so a change to list fragment injection has to be
   * made in all three.
   */
  private static final class RFM_CRLF3_RapListFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent {
    private final RFM_CRLF3_RapListFragmentSubcomponentImpl
        rFM_CRLF3_RapListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl;

    private RFM_CRLF3_RapListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl,
        RapListFragment fragment) {
      this.appComponent = appComponent;
      this.rapNewsDetailsActivitySubcomponentImpl = rapNewsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(RapListFragment fragment) {
      injectRapListFragment(fragment);
    }

    private RapListFragment injectRapListFragment(RapListFragment fragment) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
      RapListFragment_MembersInjector.injectViewModel(
          fragment, appComponent.rapListViewModel());
      return fragment;
    }
  }

  private static final class RFM_CRLF3_RapListFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl;

    private RFM_CRLF3_RapListFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.rapNewsDetailsActivitySubcomponentImpl = rapNewsDetailsActivitySubcomponentImpl;
    }

    @Override
    public RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent create(
        RapListFragment fragment) {
      // Rejects a null fragment. Every subcomponent from this factory shares the one
      // RapNewsDetailsActivitySubcomponentImpl it was built with.
      Preconditions.checkNotNull(fragment);
      return new RFM_CRLF3_RapListFragmentSubcomponentImpl(
          appComponent, rapNewsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Notifications settings variant under RapNewsDetailsActivitySubcomponentImpl. It injects
   * nothing into the fragment.
   */
  private static final class RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentImpl
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent {
    private final RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentImpl
        rFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl;

    private RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl,
        RapNotificationsSettingsFragment fragment) {
      this.appComponent = appComponent;
      this.rapNewsDetailsActivitySubcomponentImpl = rapNewsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(RapNotificationsSettingsFragment fragment) {}
  }

  private static final class RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentFactory
      implements RapFragmentsModule_ContributeRapNotificationsSettingsFragment
          .RapNotificationsSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl;

    private RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.rapNewsDetailsActivitySubcomponentImpl = rapNewsDetailsActivitySubcomponentImpl;
    }

    @Override
    public RapFragmentsModule_ContributeRapNotificationsSettingsFragment
            .RapNotificationsSettingsFragmentSubcomponent
        create(RapNotificationsSettingsFragment fragment) {
      // Null fragments fail here. The news details activity subcomponent is forwarded unchanged.
      Preconditions.checkNotNull(fragment);
      return new RFM_CRNSF3_RapNotificationsSettingsFragmentSubcomponentImpl(
          appComponent, rapNewsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Activity-scoped subcomponent for PreboardingDetailsActivity. It has its own providers for the
   * preboarding fragment factories, separate from the root's fields of the same names.
   */
  private static final class PreboardingDetailsActivitySubcomponentImpl implements PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent {
    private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl = this;

    private Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory> preboardingItemsFragmentSubcomponentFactoryProvider;

    private Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory> preboardingSelectBrandFragmentSubcomponentFactoryProvider;

    private Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory> preboardingTabFragmentSubcomponentFactoryProvider;

    private final DaggerAppComponent appComponent;

    private PreboardingDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PreboardingDetailsActivity preboardingDetailsActivityParam) {
      // Assigned before initialize so that anything initialize reads from appComponent is already
      // set.
      this.appComponent = appComponent;

      initialize(preboardingDetailsActivityParam);

    }

    // Maps each injectable class to the provider of its subcomponent factory; the preboarding
    // fragments use this subcomponent's own providers, the rest those of the app component.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 85 is only a presizing hint and matches the 85 entries below; a wrong value changes
      // capacity, not contents. Each class may appear only once: Guava's build() throws
      // IllegalArgumentException on a duplicate key. Every value must be non-null, or put throws
      // NullPointerException. The raw (Provider) casts are needed because generics are invariant:
      // a provider of a specific subcomponent factory type is not a
      // Provider<AndroidInjector.Factory<?>>. Those casts are unchecked, so each provider must
      // really yield an AndroidInjector.Factory, or a ClassCastException surfaces when the
      // injector uses it rather than here. Both BaseMyDashboardListFragment and
      // MyDashboardListFragment have entries, because lookup is by the exact class of the object
      // being injected. A subclass is not served by its parent's entry.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              85)
          .put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider)
          .put(PublicHomeActivity.class,
              (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider)
          .put(PublicOpenJobsTabFragment.class,
              (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider)
          .put(PublicOpenJobsItemsFragment.class,
              (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider)
          .put(PublicOpenJobsFiltersFragment.class,
              (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider)
          .put(PublicArticleCategoryFragment.class,
              (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider)
          .put(CoopBrandSelectionIntroFlowFragment.class,
              (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider)
          .put(SuccessFactorsTabFragment.class,
              (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider)
          .put(SyncAfterLoginActivity.class,
              (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class,
              (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2)
          .put(ArticleCategoryFragment.class,
              (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider)
          .put(ArticleCategoryTabFragment.class,
              (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider)
          .put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider)
          .put(NewsListTabFragment.class,
              (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider)
          .put(EditArticleFragment.class,
              (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider)
          .put(EditArticleWithContentFragment.class,
              (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider)
          .put(EditArticleWithContentStep2Fragment.class,
              (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider)
          .put(NewsDetailsActivity.class,
              (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider)
          .put(EditArticleActivity.class,
              (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider)
          .put(EditArticleWithContentActivity.class,
              (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider)
          .put(FaqCategoriesFragment.class,
              (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider)
          .put(FaqCategoriesTabFragment.class,
              (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider)
          .put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider)
          .put(FaqDetailsFragment.class,
              (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider)
          .put(SearchFaqListFragment.class,
              (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider)
          .put(WhoReactedListActivity.class,
              (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider)
          .put(ConversationMessagesActivity.class,
              (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider)
          .put(ConversationDetailsActivity.class,
              (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider)
          .put(ConversationsActivity.class,
              (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider)
          .put(ConversationsListFragment.class,
              (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider)
          .put(ConversationMessagesFragment.class,
              (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider)
          .put(CreateGroupConversationFragment.class,
              (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider)
          .put(CreatePrivateConversationFragment.class,
              (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider)
          .put(GroupConversationDetailsFragment.class,
              (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider)
          .put(PrivateConversationDetailsFragment.class,
              (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider)
          .put(GroupMembersFragment.class,
              (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider)
          .put(EditGroupNameAndDescriptionFragment.class,
              (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider)
          .put(AddMoreGroupMembersFragment.class,
              (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider)
          .put(OnboardingItemDetailsActivity.class,
              (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider)
          .put(OnboardingTaskDetailsActivity.class,
              (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider)
          .put(OnboardingItemDetailsFragment.class,
              (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider)
          .put(OnboardingTaskDetailsFragment.class,
              (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider)
          .put(OnboardingListFragment.class,
              (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider)
          .put(OnboardingListTabFragment.class,
              (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider)
          .put(HistoryFeaturesFragment.class,
              (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider)
          .put(HistoryItemsFragment.class,
              (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider)
          .put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider)
          .put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider)
          .put(SurveyResultFragment.class,
              (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider)
          .put(AlarmDetailsActivity.class,
              (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider)
          .put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider)
          .put(PhonebookDetailsActivity.class,
              (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider)
          .put(PhonebookListFragment.class,
              (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider)
          .put(ActiveUsersListFragment.class,
              (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider)
          .put(PreboardingDetailsActivity.class,
              (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider)
          .put(PreboardingItemsFragment.class,
              (Provider) preboardingItemsFragmentSubcomponentFactoryProvider)
          .put(PreboardingTabFragment.class, (Provider) preboardingTabFragmentSubcomponentFactoryProvider)
          .put(PreboardingSelectBrandFragment.class,
              (Provider) preboardingSelectBrandFragmentSubcomponentFactoryProvider)
          .put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider)
          .put(RapNewsDetailsActivity.class,
              (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider)
          .put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider)
          .put(RapNotificationsSettingsFragment.class,
              (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider)
          .put(OpenJobsDetailsActivity.class,
              (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider)
          .put(OpenJobsItemsFragment.class,
              (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider)
          .put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider)
          .put(OpenJobsFiltersFragment.class,
              (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider)
          .put(SuccessFactorsDetailsActivity.class,
              (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider)
          .put(SuccessFactorsItemsFragment.class,
              (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider)
          .put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider)
          .put(TaskListDetailsActivity.class,
              (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider)
          .put(EditTaskListActivity.class,
              (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider)
          .put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider)
          .put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider)
          .put(TaskListsHistoryActivity.class,
              (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider)
          .put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider)
          .put(TaskListDetailsFragment.class,
              (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider)
          .put(EditTaskListFragment.class,
              (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider)
          .put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider)
          .put(TaskDetailsFragment.class,
              (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider)
          .put(CreateQuickTaskDialog.class,
              (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider)
          .put(SelectAssigneeFragment.class,
              (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider)
          .put(TaskTemplatesFragment.class,
              (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider)
          .put(TaskListsHistoryFragment.class,
              (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider)
          .put(BaseMyDashboardListFragment.class,
              (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider)
          .put(MyDashboardListFragment.class,
              (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider)
          .put(MyDashboardListTabFragment.class,
              (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new injector and a new map on every call; nothing here caches either one. The
     * injector can inject only classes listed in the map. In dagger.android, injecting an instance
     * whose exact class has no entry fails with IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed factory map, which here is always empty. Every
      // lookup therefore goes through the class-keyed map built above.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Each get() builds a fresh factory and caches nothing, so two calls return two distinct
     * objects.
     */
    private void initialize(final PreboardingDetailsActivity activity) {
      this.preboardingItemsFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory>() {
        @Override
        public PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory get() {
          return new PFM_CPIF2_PreboardingItemsFragmentSubcomponentFactory(appComponent, preboardingDetailsActivitySubcomponentImpl);
        }
      };
      this.preboardingTabFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory>() {
        @Override
        public PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory get() {
          return new PFM_CPTF2_PreboardingTabFragmentSubcomponentFactory(appComponent, preboardingDetailsActivitySubcomponentImpl);
        }
      };
      this.preboardingSelectBrandFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory>() {
        @Override
        public PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory get() {
          return new PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentFactory(appComponent, preboardingDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(PreboardingDetailsActivity activity) {
      injectPreboardingDetailsActivity(activity);
    }

    /**
     * The base-class members (dispatching injector, view model factory) go in before the
     * subclass's own view model. The instance is returned so the call can be chained.
     */
    private PreboardingDetailsActivity injectPreboardingDetailsActivity(
        PreboardingDetailsActivity instance) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      PreboardingDetailsActivity_MembersInjector.injectViewModel(instance, appComponent.preboardingDetailsViewModel());
      return instance;
    }

  }

  /**
   * Builds a new subcomponent on every create call. It holds only the root reference, not a
   * fragment.
   */
  private static final class PrivateConversationDetailsFragmentSubcomponentFactory implements ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PrivateConversationDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent create(
        PrivateConversationDetailsFragment privateConversationDetailsFragment) {
      // Throws NullPointerException for a null fragment, so no subcomponent is ever built around
      // null.
      Preconditions.checkNotNull(privateConversationDetailsFragment);

      return new PrivateConversationDetailsFragmentSubcomponentImpl(appComponent, privateConversationDetailsFragment);
    }
  }

  private static final class PrivateConversationDetailsFragmentSubcomponentImpl implements ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent {
    private final PrivateConversationDetailsFragmentSubcomponentImpl privateConversationDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PrivateConversationDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PrivateConversationDetailsFragment privateConversationDetailsFragmentParam) {
      this.appComponent = appComponent;

    }

    /**
     * Injects the ViewModelFragment member before the fragment's own ViewModel, base class first.
     * Returns the same instance it was given.
     */
    private PrivateConversationDetailsFragment injectPrivateConversationDetailsFragment(
        PrivateConversationDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      PrivateConversationDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.conversationDetailsViewModel());
      return instance;
    }

    @Override
    public void inject(PrivateConversationDetailsFragment privateConversationDetailsFragment) {
      // The returned instance is discarded because the fragment is injected in place.
      injectPrivateConversationDetailsFragment(privateConversationDetailsFragment);
    }
  }

  /**
   * Builds a new activity subcomponent on every create call, sharing this root.
   */
  private static final class PublicHomeActivitySubcomponentFactory implements ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PublicHomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent create(
        PublicHomeActivity publicHomeActivity) {
      // Throws NullPointerException for a null activity, so no subcomponent is ever built around
      // null.
      Preconditions.checkNotNull(publicHomeActivity);

      return new PublicHomeActivitySubcomponentImpl(appComponent, publicHomeActivity);
    }
  }

  /**
   * Each create call yields a separate subcomponent, so nothing is shared between two activity
   * instances beyond what the app component itself holds.
   */
  private static final class PreboardingDetailsActivitySubcomponentFactory implements PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PreboardingDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent create(PreboardingDetailsActivity activity) {
      // A null activity fails here with a NullPointerException instead of surfacing later during
      // member injection.
      Preconditions.checkNotNull(activity);
      return new PreboardingDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class PhonebookDetailsActivitySubcomponentImpl implements PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent {
    private Provider<PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory> phonebookListFragmentSubcomponentFactoryProvider;

    /**
     * Self reference, set before the constructor body runs, for providers that need this
     * subcomponent as the parent of phonebook fragment subcomponents.
     */
    private final PhonebookDetailsActivitySubcomponentImpl phonebookDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PhonebookDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PhonebookDetailsActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

        private void initialize(PhonebookDetailsActivity activity) {
            // Each get() returns a new factory instance, and nothing is memoized.
            phonebookListFragmentSubcomponentFactoryProvider = new Provider<PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory>() {
                @Override
                public PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory get() {
                    // The factory receives both the root and this subcomponent, which lets a
                    // fragment injected inside this activity reach bindings from either level.
                    return new PFM_CPLF2_PhonebookListFragmentSubcomponentFactory(appComponent, phonebookDetailsActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Maps each injectable class to the provider of its injector factory, and the dispatching
         * injector looks up the concrete class of the object being injected. The raw Provider
         * casts are needed because each field is typed with its own specific factory, and Java
         * generics will not widen Provider<X> to Provider<AndroidInjector.Factory<?>>. The
         * expected size only presizes the builder, so a different entry count still works. A key
         * added twice makes build() throw IllegalArgumentException. The map is rebuilt on every
         * call, and only PhonebookListFragment is bound to this subcomponent's provider instead of
         * the parent's.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2).put(ArticleCategoryFragment.class, (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second map is passed empty, so lookups rely only on the class-keyed map above. A
            // class missing from that map cannot be injected through this dispatcher.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * Entry point called with the activity to fill. Its injected members are set only after
         * this call returns.
         */
        @Override
        public void inject(PhonebookDetailsActivity activity) {
            injectPhonebookDetailsActivity(activity);
        }

        /**
         * Base-class members are set before the subclass field, matching the order a superclass is
         * initialised before its subclass. Each call builds a fresh DispatchingAndroidInjector and
         * map, so repeated injection of the same activity replaces the earlier instances. The
         * instance is returned unchanged apart from the three assigned members.
         */
        private PhonebookDetailsActivity injectPhonebookDetailsActivity(PhonebookDetailsActivity instance) {
            // Fragments hosted by this activity resolve their injectors through this dispatcher.
            // That is how a PhonebookListFragment inside it gets the activity-level factory
            // instead of the root one.
            ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // Both the factory and the view model come from the root component, so their lifetime
            // is governed there and not by this subcomponent.
            ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            PhonebookDetailsActivity_MembersInjector.injectViewModel(instance, appComponent.phonebookDetailsViewModel());
            return instance;
        }
  }

    /**
     * Builds a PhonebookDetailsActivitySubcomponent for one activity instance. It keeps only the
     * parent component, so every subcomponent it creates shares the same parent providers.
     */
    private static final class PhonebookDetailsActivitySubcomponentFactory implements PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private PhonebookDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent create(PhonebookDetailsActivity activity) {
            // A null activity stops here with a NullPointerException, so a subcomponent is never
            // built around null.
            Preconditions.checkNotNull(activity);
            // A new subcomponent is created on every call, and nothing here is cached or reused
            // across activity instances.
            return new PhonebookDetailsActivitySubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Subcomponent for PreboardingTabFragment. It keeps the same parent reference and
     * self-reference pattern as the activity subcomponent above.
     */
    private static final class PFM_CPTF_PreboardingTabFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent {
        private final DaggerAppComponent appComponent;
        /**
         * Self-reference kept in the same form as in the other subcomponents.
         */
        private final PFM_CPTF_PreboardingTabFragmentSubcomponentImpl pFM_CPTF_PreboardingTabFragmentSubcomponentImpl = this;

  private PFM_CPTF_PreboardingTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PreboardingTabFragment fragment) {
    this.appComponent = appComponent;

  }

  // The tab fragment has no members to inject.
  @Override
  public void inject(PreboardingTabFragment fragment) {
  }
    }

/**
 * Factory for tab fragment subcomponents that hang directly off the app component. The "2" variant
 * does the same but also carries the preboarding details activity subcomponent.
 */
private static final class PFM_CPTF_PreboardingTabFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private PFM_CPTF_PreboardingTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent create(
      PreboardingTabFragment fragment) {
    // Fails with a NullPointerException before any subcomponent exists, so the Impl constructor is
    // never handed a null fragment.
    Preconditions.checkNotNull(fragment);
    return new PFM_CPTF_PreboardingTabFragmentSubcomponentImpl(appComponent, fragment);
  }
}

/**
 * Variant used under the preboarding details activity. It keeps the activity subcomponent so each
 * tab subcomponent it creates shares that same parent instance.
 */
private static final class PFM_CPTF2_PreboardingTabFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPTF2_PreboardingTabFragmentSubcomponentFactory(
      DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent create(
      PreboardingTabFragment fragment) {
    Preconditions.checkNotNull(fragment);
    // The parent activity subcomponent passed here is the one captured when this factory was
    // built, not one looked up per call.
    return new PFM_CPTF2_PreboardingTabFragmentSubcomponentImpl(appComponent, preboardingDetailsActivitySubcomponentImpl, fragment);
  }
}

/**
 * Select-brand factory without an activity parent. Its create() contract matches the "2" variant
 * except that no activity subcomponent is threaded through.
 */
private static final class PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent create(
      PreboardingSelectBrandFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentImpl(appComponent, fragment);
  }
}

/**
 * Select-brand factory bound to one preboarding details activity subcomponent. The reference is
 * final, so every fragment it creates gets the same parent.
 */
private static final class PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentFactory(
      DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent create(
      PreboardingSelectBrandFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentImpl(appComponent, preboardingDetailsActivitySubcomponentImpl, fragment);
  }
}

/**
 * Phonebook list factory at app level. The "2" variant carries a phonebook details activity
 * subcomponent instead.
 */
private static final class PFM_CPLF_PhonebookListFragmentSubcomponentFactory implements PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private PFM_CPLF_PhonebookListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent create(
      PhonebookListFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPLF_PhonebookListFragmentSubcomponentImpl(appComponent, fragment);
  }
}

/**
 * Phonebook list factory tied to one phonebook details activity subcomponent. The reference is
 * held for the life of the factory.
 */
private static final class PFM_CPLF2_PhonebookListFragmentSubcomponentFactory implements PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private final PhonebookDetailsActivitySubcomponentImpl phonebookDetailsActivitySubcomponentImpl;

  private PFM_CPLF2_PhonebookListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
      PhonebookDetailsActivitySubcomponentImpl phonebookDetailsActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.phonebookDetailsActivitySubcomponentImpl = phonebookDetailsActivitySubcomponentImpl;
  }

  @Override
  public PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent create(
      PhonebookListFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPLF2_PhonebookListFragmentSubcomponentImpl(appComponent, phonebookDetailsActivitySubcomponentImpl, fragment);
  }
}

/**
 * Items fragment factory at app level. It pairs with the "2" variant, which also holds the
 * preboarding details activity subcomponent.
 */
private static final class PFM_CPIF_PreboardingItemsFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private PFM_CPIF_PreboardingItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent create(
      PreboardingItemsFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPIF_PreboardingItemsFragmentSubcomponentImpl(appComponent, fragment);
  }
}

/**
 * Items fragment factory bound to a preboarding details activity subcomponent. create() rejects a
 * null fragment just like the other factories.
 */
private static final class PFM_CPIF2_PreboardingItemsFragmentSubcomponentFactory implements PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory {
  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPIF2_PreboardingItemsFragmentSubcomponentFactory(
      DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;
  }

  @Override
  public PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent create(
      PreboardingItemsFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new PFM_CPIF2_PreboardingItemsFragmentSubcomponentImpl(appComponent, preboardingDetailsActivitySubcomponentImpl, fragment);
  }
}

/**
 * Tab subcomponent under the preboarding details activity. It holds both parents, but inject()
 * does not read either of them.
 */
private static final class PFM_CPTF2_PreboardingTabFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent {
  private final PFM_CPTF2_PreboardingTabFragmentSubcomponentImpl pFM_CPTF2_PreboardingTabFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPTF2_PreboardingTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl,
      PreboardingTabFragment fragment) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;

  }

  // The tab fragment has no members to inject.
  @Override
  public void inject(PreboardingTabFragment fragment) {
  }
}

/**
 * Select-brand subcomponent under the preboarding details activity. Both injected values still
 * come from appComponent, not from the activity subcomponent it holds.
 */
private static final class PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent {
  private final PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentImpl pFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPSBF2_PreboardingSelectBrandFragmentSubcomponentImpl(
      DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl,
      PreboardingSelectBrandFragment fragment) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;

  }

  @Override
  public void inject(PreboardingSelectBrandFragment fragment) {
    injectPreboardingSelectBrandFragment(fragment);
  }

  private PreboardingSelectBrandFragment injectPreboardingSelectBrandFragment(
      PreboardingSelectBrandFragment fragment) {
    // The factory field is set before the view model, which matches the base-class-then-subclass
    // order of the two member injectors. Both calls must stay on the same fragment instance.
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PreboardingSelectBrandFragment_MembersInjector.injectViewModel(fragment, appComponent.preboardingSelectBrandViewModel());
    return fragment;
  }
}

/**
 * App-level select-brand subcomponent. Its injection is identical to the "2" variant, so a change
 * to one usually needs the same change in the other.
 */
private static final class PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent {
  private final PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentImpl pFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PreboardingSelectBrandFragment fragment) {
    this.appComponent = appComponent;

  }

  @Override
  public void inject(PreboardingSelectBrandFragment fragment) {
    injectPreboardingSelectBrandFragment(fragment);
  }

  private PreboardingSelectBrandFragment injectPreboardingSelectBrandFragment(
      PreboardingSelectBrandFragment fragment) {
    // Same order as the activity-scoped variant: the ViewModelFragment factory first, then the
    // select-brand view model.
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PreboardingSelectBrandFragment_MembersInjector.injectViewModel(fragment, appComponent.preboardingSelectBrandViewModel());
    return fragment;
  }
}

/**
 * Phonebook list subcomponent under the phonebook details activity. Its view model is still taken
 * from appComponent.phonebookItemsViewModel().
 */
private static final class PFM_CPLF2_PhonebookListFragmentSubcomponentImpl implements PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent {
  private final PFM_CPLF2_PhonebookListFragmentSubcomponentImpl pFM_CPLF2_PhonebookListFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private final PhonebookDetailsActivitySubcomponentImpl phonebookDetailsActivitySubcomponentImpl;

  private PFM_CPLF2_PhonebookListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PhonebookDetailsActivitySubcomponentImpl phonebookDetailsActivitySubcomponentImpl,
      PhonebookListFragment fragment) {
    this.appComponent = appComponent;
    this.phonebookDetailsActivitySubcomponentImpl = phonebookDetailsActivitySubcomponentImpl;

  }

  @Override
  public void inject(PhonebookListFragment fragment) {
    injectPhonebookListFragment(fragment);
  }

  private PhonebookListFragment injectPhonebookListFragment(PhonebookListFragment fragment) {
    // The factory comes from the shared ViewModelFragment injector, and the view model comes from
    // the phonebook-specific injector. Both are read from the app component on each inject() call.
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PhonebookListFragment_MembersInjector.injectViewModel(fragment, appComponent.phonebookItemsViewModel());
    return fragment;
  }
}

/**
 * App-level phonebook list subcomponent. Its injection is the same as the "2" variant.
 */
private static final class PFM_CPLF_PhonebookListFragmentSubcomponentImpl implements PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent {
  private final PFM_CPLF_PhonebookListFragmentSubcomponentImpl pFM_CPLF_PhonebookListFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private PFM_CPLF_PhonebookListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PhonebookListFragment fragment) {
    this.appComponent = appComponent;

  }

  @Override
  public void inject(PhonebookListFragment fragment) {
    injectPhonebookListFragment(fragment);
  }

  private PhonebookListFragment injectPhonebookListFragment(PhonebookListFragment fragment) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PhonebookListFragment_MembersInjector.injectViewModel(fragment, appComponent.phonebookItemsViewModel());
    return fragment;
  }
}

/**
 * Items subcomponent under the preboarding details activity. The held activity subcomponent is not
 * consulted during injection.
 */
private static final class PFM_CPIF2_PreboardingItemsFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent {
  private final PFM_CPIF2_PreboardingItemsFragmentSubcomponentImpl pFM_CPIF2_PreboardingItemsFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private final PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl;

  private PFM_CPIF2_PreboardingItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PreboardingDetailsActivitySubcomponentImpl preboardingDetailsActivitySubcomponentImpl,
      PreboardingItemsFragment fragment) {
    this.appComponent = appComponent;
    this.preboardingDetailsActivitySubcomponentImpl = preboardingDetailsActivitySubcomponentImpl;

  }

  @Override
  public void inject(PreboardingItemsFragment fragment) {
    injectPreboardingItemsFragment(fragment);
  }

  private PreboardingItemsFragment injectPreboardingItemsFragment(PreboardingItemsFragment fragment) {
    // The view model factory is set first, then preboardingItemsViewModel() from the app
    // component.
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PreboardingItemsFragment_MembersInjector.injectViewModel(fragment, appComponent.preboardingItemsViewModel());
    return fragment;
  }
}

/**
 * App-level items subcomponent. Its injection mirrors the "2" variant, so the two must be kept in
 * step.
 */
private static final class PFM_CPIF_PreboardingItemsFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent {
  private final PFM_CPIF_PreboardingItemsFragmentSubcomponentImpl pFM_CPIF_PreboardingItemsFragmentSubcomponentImpl = this;

  private final DaggerAppComponent appComponent;

  private PFM_CPIF_PreboardingItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
      PreboardingItemsFragment fragment) {
    this.appComponent = appComponent;

  }

  @Override
  public void inject(PreboardingItemsFragment fragment) {
    injectPreboardingItemsFragment(fragment);
  }

  private PreboardingItemsFragment injectPreboardingItemsFragment(PreboardingItemsFragment fragment) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    PreboardingItemsFragment_MembersInjector.injectViewModel(fragment, appComponent.preboardingItemsViewModel());
    return fragment;
  }
}

/**
 * Subcomponent for the open jobs details activity. It keeps its own providers for the open jobs
 * fragment factories, separate from the same-typed fields on DaggerAppComponent.
 */
private static final class OpenJobsDetailsActivitySubcomponentImpl implements OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity.OpenJobsDetailsActivitySubcomponent {
  private final DaggerAppComponent appComponent;

  /**
   * Self-reference that sits alongside appComponent, so nested open jobs fragment factories can be
   * given this exact activity scope.
   */
  private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl = this;

  /**
   * These provider fields are not final because initialize() assigns them after construction has
   * begun.
   */
  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory> openJobsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory> openJobsItemsFragmentSubcomponentFactoryProvider;

  private Provider<OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory> openJobsTabFragmentSubcomponentFactoryProvider;

  private OpenJobsDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
      OpenJobsDetailsActivity activity) {
    this.appComponent = appComponent;
    // appComponent is assigned first because a final field read before its assignment would be
    // null, and initialize() runs while the constructor is still in progress.
    initialize(activity);
  }

    /**
     * The keys include activities, fragments and one dialog, CreateQuickTaskDialog. The lookup is
     * by the runtime class of whatever object is handed to the injector. It is not limited to any
     * one Android type. Insertion order is kept by ImmutableMap but has no effect on lookup. To
     * add an injectable class, add exactly one put here, with a provider that is non-null by the
     * time this runs.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2).put(ArticleCategoryFragment.class, (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds the injector for objects injected within this subcomponent. Because the OpenJobs
     * fragment entries point at this subcomponent's providers, the same fragment class can resolve
     * to a different factory here than at the root.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and a new injector are built on every call; nothing is cached here. The second
      // argument is the map keyed by class name, and it is empty. Only the class-keyed entries
      // above can match. Injecting an object whose runtime class has no entry fails inside
      // DispatchingAndroidInjector instead of falling back to another factory.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings({
      "unchecked",
      "rawtypes"
    })
    private void initialize(final OpenJobsDetailsActivity openJobsDetailsActivity) {
      // Every get() builds a new factory; nothing is cached. Each factory receives both the app
      // component and this activity subcomponent, so fragment subcomponents made through it hang
      // off this activity's subcomponent.
      this.openJobsFiltersFragmentSubcomponentFactoryProvider =
          new Provider<
              OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent
                  .Factory>() {
            @Override
            public OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment
                .OpenJobsFiltersFragmentSubcomponent.Factory
                get() {
              return new OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentFactory(
                  appComponent, openJobsDetailsActivitySubcomponentImpl);
            }
          };
      this.openJobsItemsFragmentSubcomponentFactoryProvider =
          new Provider<
              OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory>() {
            @Override
            public OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory
                get() {
              return new OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentFactory(
                  appComponent, openJobsDetailsActivitySubcomponentImpl);
            }
          };
      this.openJobsTabFragmentSubcomponentFactoryProvider =
          new Provider<
              OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory>() {
            @Override
            public OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory
                get() {
              return new OJFM_COJTF2_OpenJobsTabFragmentSubcomponentFactory(
                  appComponent, openJobsDetailsActivitySubcomponentImpl);
            }
          };
    }

    @Override
    public void inject(OpenJobsDetailsActivity openJobsDetailsActivity) {
      injectOpenJobsDetailsActivity(openJobsDetailsActivity);
    }

    /**
     * Members are injected in this order: the ViewModelBaseActivity members first, then the
     * OpenJobsDetailsActivity view model. The dispatching injector comes from this subcomponent,
     * while both view model objects come from appComponent.
     */
    private OpenJobsDetailsActivity injectOpenJobsDetailsActivity(
        OpenJobsDetailsActivity instance) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      OpenJobsDetailsActivity_MembersInjector.injectViewModel(
          instance, appComponent.openJobsDetailsViewModel());
      // The same instance is returned. inject ignores it.
      return instance;
    }

}

  /**
   * Subcomponent for one OnboardingTaskDetailsActivity. It keeps its own copies of the onboarding
   * fragment factory providers next to the app-level ones.
   */
  private static final class OnboardingTaskDetailsActivitySubcomponentImpl
      implements OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity
          .OnboardingTaskDetailsActivitySubcomponent {
    private final OnboardingTaskDetailsActivitySubcomponentImpl
        onboardingTaskDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<
            OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent
                .Factory>
        onboardingItemDetailsFragmentSubcomponentFactoryProvider;

    private Provider<
            OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory>
        onboardingListFragmentSubcomponentFactoryProvider;

    private Provider<
            OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent
                .Factory>
        onboardingListTabFragmentSubcomponentFactoryProvider;

    private Provider<
            OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent
                .Factory>
        onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

    private OnboardingTaskDetailsActivitySubcomponentImpl(
        DaggerAppComponent appComponent, OnboardingTaskDetailsActivity onboardingTaskDetailsActivity) {
      // The final appComponent field is assigned before initialize runs, so anything set up there
      // can already read it.
      this.appComponent = appComponent;

      initialize(onboardingTaskDetailsActivity);
    }

    // Injector factories keyed by the class they inject; the onboarding fragments use this subcomponent's own providers.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 85 passed to builderWithExpectedSize matches the number of put calls below; it is only
      // a capacity hint, so adding an entry without raising it still works. Each key may appear
      // only once: Guava's ImmutableMap builder throws IllegalArgumentException from build() on a
      // duplicate key. A class must therefore never be listed both here and again under another
      // provider.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2).put(ArticleCategoryFragment.class, (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Dispatcher for this activity's scope. Injection requests are routed by the runtime class of
     * the target to the matching factory in the map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is passed empty, so only the class-keyed entries built above can match. A
      // class missing from that map has no factory, and dagger.android's inject call throws
      // IllegalArgumentException for it instead of doing nothing.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingTaskDetailsActivity activity) {
      // Each get() builds a fresh factory, and nothing is built until a fragment asks for one, so
      // creating this subcomponent costs only four small provider objects.
      this.onboardingItemDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory get() {
          return new OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentFactory(appComponent, onboardingTaskDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingTaskDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory get() {
          return new OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentFactory(appComponent, onboardingTaskDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingListFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory get() {
          return new OFM_COLF3_OnboardingListFragmentSubcomponentFactory(appComponent, onboardingTaskDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingListTabFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory get() {
          return new OFM_COLTF3_OnboardingListTabFragmentSubcomponentFactory(appComponent, onboardingTaskDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(OnboardingTaskDetailsActivity activity) {
      injectOnboardingTaskDetailsActivity(activity);
    }

    private OnboardingTaskDetailsActivity injectOnboardingTaskDetailsActivity(
        OnboardingTaskDetailsActivity instance) {
      // Base-class members are injected before the subclass's own field, so the
      // ViewModelBaseActivity fields are already set when injectRealmProvider runs.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // The same realmProvider2 instance from the root is handed to every task details activity;
      // it is not created per activity.
      OnboardingTaskDetailsActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }

  }

  /**
   * Builds one new OpenJobsDetailsActivitySubcomponentImpl per create call. All of them share the
   * single appComponent passed in here.
   */
  private static final class OpenJobsDetailsActivitySubcomponentFactory
      implements OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity
          .OpenJobsDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OpenJobsDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity.OpenJobsDetailsActivitySubcomponent
        create(OpenJobsDetailsActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new OpenJobsDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Holds only the root; each create() returns a new subcomponent, so two activity instances never
   * share fragment factory providers.
   */
  private static final class OnboardingTaskDetailsActivitySubcomponentFactory implements OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity.OnboardingTaskDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OnboardingTaskDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity.OnboardingTaskDetailsActivitySubcomponent create(OnboardingTaskDetailsActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      return new OnboardingTaskDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Same shape as the task details subcomponent, for the item details activity: it keeps its own
   * four fragment factory providers and a reference to the root.
   */
  private static final class OnboardingItemDetailsActivitySubcomponentImpl implements OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent {
    private Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory> onboardingItemDetailsFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory> onboardingListFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory> onboardingListTabFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory> onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OnboardingItemDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingItemDetailsActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * Maps each injectable class to the provider of its injector factory. The raw (Provider) casts
     * are needed because Java generics are invariant: a Provider of a specific subcomponent
     * Factory is not a Provider<AndroidInjector.Factory<?>>. The cast is unchecked, so a provider
     * of the wrong type fails only when that class is injected, not while the map is built.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // ImmutableMap rejects a null value in put and a duplicate key at build(). So each class may
      // appear only once, and every provider field read here must already be assigned when this
      // method runs. The expected size of 85 equals the number of put calls. It is only a capacity
      // hint: a wrong count costs a resize, not correctness, but it should stay in step as entries
      // are added or removed.
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86)
          .put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider)
          .put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider)
          .put(
              PublicOpenJobsTabFragment.class,
              (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider)
          .put(
              PublicOpenJobsItemsFragment.class,
              (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider)
          .put(
              PublicOpenJobsFiltersFragment.class,
              (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider)
          .put(
              PublicArticleCategoryFragment.class,
              (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider)
          .put(
              CoopBrandSelectionIntroFlowFragment.class,
              (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider)
          .put(
              SuccessFactorsTabFragment.class,
              (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider)
          .put(
              SyncAfterLoginActivity.class,
              (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider)
          .put(
              ArticleCategoryFragment.class,
              (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider)
          .put(
              ArticleCategoryTabFragment.class,
              (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider)
          .put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider)
          .put(
              NewsListTabFragment.class, (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider)
          .put(
              EditArticleFragment.class,
              (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider)
          .put(
              EditArticleWithContentFragment.class,
              (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider)
          .put(
              EditArticleWithContentStep2Fragment.class,
              (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider)
          .put(
              NewsDetailsActivity.class,
              (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider)
          .put(
              EditArticleActivity.class,
              (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider)
          .put(
              EditArticleWithContentActivity.class,
              (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider)
          .put(
              FaqCategoriesFragment.class,
              (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider)
          .put(
              FaqCategoriesTabFragment.class,
              (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider)
          .put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider)
          .put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider)
          .put(
              SearchFaqListFragment.class,
              (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider)
          .put(
              WhoReactedListActivity.class,
              (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider)
          .put(
              ConversationMessagesActivity.class,
              (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider)
          .put(
              ConversationDetailsActivity.class,
              (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider)
          .put(
              ConversationsActivity.class,
              (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider)
          .put(
              ConversationsListFragment.class,
              (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider)
          .put(
              ConversationMessagesFragment.class,
              (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider)
          .put(
              CreateGroupConversationFragment.class,
              (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider)
          .put(
              CreatePrivateConversationFragment.class,
              (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider)
          .put(
              GroupConversationDetailsFragment.class,
              (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider)
          .put(
              PrivateConversationDetailsFragment.class,
              (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider)
          .put(
              GroupMembersFragment.class,
              (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider)
          .put(
              EditGroupNameAndDescriptionFragment.class,
              (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider)
          .put(
              AddMoreGroupMembersFragment.class,
              (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider)
          .put(
              OnboardingItemDetailsActivity.class,
              (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider)
          .put(
              OnboardingTaskDetailsActivity.class,
              (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider)
          .put(
              OnboardingItemDetailsFragment.class,
              (Provider) onboardingItemDetailsFragmentSubcomponentFactoryProvider)
          .put(
              OnboardingTaskDetailsFragment.class,
              (Provider) onboardingTaskDetailsFragmentSubcomponentFactoryProvider)
          .put(OnboardingListFragment.class, (Provider) onboardingListFragmentSubcomponentFactoryProvider)
          .put(
              OnboardingListTabFragment.class,
              (Provider) onboardingListTabFragmentSubcomponentFactoryProvider)
          .put(
              HistoryFeaturesFragment.class,
              (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider)
          .put(
              HistoryItemsFragment.class,
              (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider)
          .put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider)
          .put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider)
          .put(
              SurveyResultFragment.class,
              (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider)
          .put(
              AlarmDetailsActivity.class,
              (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider)
          .put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider)
          .put(
              PhonebookDetailsActivity.class,
              (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider)
          .put(
              PhonebookListFragment.class,
              (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider)
          .put(
              ActiveUsersListFragment.class,
              (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider)
          .put(
              PreboardingDetailsActivity.class,
              (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider)
          .put(
              PreboardingItemsFragment.class,
              (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider)
          .put(
              PreboardingTabFragment.class,
              (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider)
          .put(
              PreboardingSelectBrandFragment.class,
              (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider)
          .put(
              RapDetailsActivity.class,
              (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider)
          .put(
              RapNewsDetailsActivity.class,
              (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider)
          .put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider)
          .put(
              RapNotificationsSettingsFragment.class,
              (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider)
          .put(
              OpenJobsDetailsActivity.class,
              (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider)
          .put(
              OpenJobsItemsFragment.class,
              (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider)
          .put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider)
          .put(
              OpenJobsFiltersFragment.class,
              (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider)
          .put(
              SuccessFactorsDetailsActivity.class,
              (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider)
          .put(
              SuccessFactorsItemsFragment.class,
              (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider)
          .put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider)
          .put(
              TaskListDetailsActivity.class,
              (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider)
          .put(
              EditTaskListActivity.class,
              (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider)
          .put(
              EditTaskActivity.class,
              (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider)
          .put(
              TaskDetailsActivity.class,
              (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider)
          .put(
              TaskListsHistoryActivity.class,
              (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider)
          .put(
              TaskListsFragment.class,
              (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider)
          .put(
              TaskListDetailsFragment.class,
              (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider)
          .put(
              EditTaskListFragment.class,
              (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider)
          .put(
              EditTaskFragment.class,
              (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider)
          .put(
              TaskDetailsFragment.class,
              (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider)
          .put(
              CreateQuickTaskDialog.class,
              (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider)
          .put(
              SelectAssigneeFragment.class,
              (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider)
          .put(
              TaskTemplatesFragment.class,
              (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider)
          .put(
              TaskListsHistoryFragment.class,
              (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider)
          .put(
              BaseMyDashboardListFragment.class,
              (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider)
          .put(
              MyDashboardListFragment.class,
              (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider)
          .put(
              MyDashboardListTabFragment.class,
              (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new map on every call and reads the provider fields at that moment. The lookup uses
     * the exact runtime class of the object being injected, so BaseMyDashboardListFragment and
     * MyDashboardListFragment each need their own key. A class with no key here cannot be injected
     * through this injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, String-keyed map is empty, so this injector resolves targets only through the
      // Class-keyed map above.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each provider builds a new factory on every get() call; nothing is cached. Every factory
     * carries both the root component and this activity subcomponent, so a fragment resolves
     * bindings from either level.
     */
    private void initialize(final OnboardingItemDetailsActivity activity) {
      this.onboardingListTabFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory get() {
          // The "2" factory variant takes the activity subcomponent as well as the root component.
          // This is what separates it from a factory that takes only the root.
          return new OFM_COLTF2_OnboardingListTabFragmentSubcomponentFactory(OnboardingItemDetailsActivitySubcomponentImpl.this.appComponent,
              OnboardingItemDetailsActivitySubcomponentImpl.this.onboardingItemDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingListFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory get() {
          return new OFM_COLF2_OnboardingListFragmentSubcomponentFactory(OnboardingItemDetailsActivitySubcomponentImpl.this.appComponent,
              OnboardingItemDetailsActivitySubcomponentImpl.this.onboardingItemDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingTaskDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory get() {
          return new OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentFactory(OnboardingItemDetailsActivitySubcomponentImpl.this.appComponent,
              OnboardingItemDetailsActivitySubcomponentImpl.this.onboardingItemDetailsActivitySubcomponentImpl);
        }
      };
      this.onboardingItemDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory get() {
          return new OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentFactory(OnboardingItemDetailsActivitySubcomponentImpl.this.appComponent,
              OnboardingItemDetailsActivitySubcomponentImpl.this.onboardingItemDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(OnboardingItemDetailsActivity activity) {
      injectOnboardingItemDetailsActivity(activity);
    }

    /**
     * Sets the dispatching injector first, so fragments hosted by the activity can be injected
     * through this subcomponent's factories. The view-model factory then comes from the root
     * component. The same instance is returned to allow chaining.
     */
    private OnboardingItemDetailsActivity injectOnboardingItemDetailsActivity(
        OnboardingItemDetailsActivity instance) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Entry point for building the activity subcomponent. Each create call returns a fresh
   * subcomponent, so two calls for the same activity give two independent graphs.
   */
  private static final class OnboardingItemDetailsActivitySubcomponentFactory implements OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OnboardingItemDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent create(OnboardingItemDetailsActivity activity) {
      // Rejects a null activity up front; Dagger's checkNotNull throws NullPointerException.
      // Without it, the null would be carried into initialize unnoticed.
      Preconditions.checkNotNull(activity);
      return new OnboardingItemDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for OpenJobsTabFragment at the root level. Its inject method sets no members, so
   * the fragment gets nothing from the graph when it is injected here.
   */
  private static final class OJFM_COJTF_OpenJobsTabFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent {
    /**
     * Every subcomponent below keeps a self-reference field. This matches the activity
     * subcomponent, where such a field is what gets passed down to child factories.
     */
    private final OJFM_COJTF_OpenJobsTabFragmentSubcomponentImpl oJFM_COJTF_OpenJobsTabFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OJFM_COJTF_OpenJobsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsTabFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(OpenJobsTabFragment fragment) {
    }
  }

  /**
   * Root-level factory for the tab fragment subcomponent. It needs only the root component, unlike
   * the variant that also holds an activity subcomponent.
   */
  private static final class OJFM_COJTF_OpenJobsTabFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OJFM_COJTF_OpenJobsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent create(OpenJobsTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJTF_OpenJobsTabFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Variant of the tab fragment subcomponent created under an
   * OpenJobsDetailsActivitySubcomponentImpl. It keeps a reference to that activity subcomponent
   * alongside the root component.
   */
  private static final class OJFM_COJTF2_OpenJobsTabFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent {
    private final OJFM_COJTF2_OpenJobsTabFragmentSubcomponentImpl oJFM_COJTF2_OpenJobsTabFragmentSubcomponentImpl = this;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private final DaggerAppComponent appComponent;

    private OJFM_COJTF2_OpenJobsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl,
        OpenJobsTabFragment fragment) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(OpenJobsTabFragment fragment) {
    }
  }

  /**
   * Factory for the activity-scoped tab fragment subcomponent. Every subcomponent it creates
   * shares the one activity subcomponent given at construction.
   */
  private static final class OJFM_COJTF2_OpenJobsTabFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private OJFM_COJTF2_OpenJobsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent create(OpenJobsTabFragment fragment) {
      // A null fragment throws here, before any subcomponent is allocated.
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJTF2_OpenJobsTabFragmentSubcomponentImpl(appComponent, openJobsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Root-level subcomponent for OpenJobsFiltersFragment. The ContributeOpenJobsSelectBrandFragment
   * module is what provides a filters-fragment binding.
   */
  private static final class OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent {
    private final OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentImpl oJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsFiltersFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(OpenJobsFiltersFragment fragment) {
      injectOpenJobsFiltersFragment(fragment);
    }

    /**
     * Both members come from the root component. The fragment must be injected before it reads
     * either field, since both are set only here.
     */
    private OpenJobsFiltersFragment injectOpenJobsFiltersFragment(OpenJobsFiltersFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseOpenJobsFiltersFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsFiltersViewModel());
      return instance;
    }
  }

  private static final class OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent create(OpenJobsFiltersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Activity-scoped variant of the filters fragment subcomponent. Its injection matches the
   * root-level one, pulling the view-model factory and view model from the root component.
   */
  private static final class OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent {
    private final OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentImpl oJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentImpl = this;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private final DaggerAppComponent appComponent;

    private OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl,
        OpenJobsFiltersFragment fragment) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(OpenJobsFiltersFragment fragment) {
      injectOpenJobsFiltersFragment(fragment);
    }

    /**
     * Keep this in step with the root-level filters injection. Both paths should give the fragment
     * the same kind of dependencies.
     */
    private OpenJobsFiltersFragment injectOpenJobsFiltersFragment(OpenJobsFiltersFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseOpenJobsFiltersFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsFiltersViewModel());
      return instance;
    }
  }

  /**
   * Holds the activity subcomponent so every filters subcomponent it creates stays tied to that
   * one activity.
   */
  private static final class OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent create(OpenJobsFiltersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJSBF2_OpenJobsFiltersFragmentSubcomponentImpl(appComponent, openJobsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Root-level subcomponent for OpenJobsItemsFragment.
   */
  private static final class OJFM_COJIF_OpenJobsItemsFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent {
    private final OJFM_COJIF_OpenJobsItemsFragmentSubcomponentImpl oJFM_COJIF_OpenJobsItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OJFM_COJIF_OpenJobsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsItemsFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(OpenJobsItemsFragment fragment) {
      injectOpenJobsItemsFragment(fragment);
    }

    /**
     * The view-model factory is set before the items view model; both are obtained from the root
     * component.
     */
    private OpenJobsItemsFragment injectOpenJobsItemsFragment(OpenJobsItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseOpenJobsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsItemsViewModel());
      return instance;
    }
  }

  private static final class OJFM_COJIF_OpenJobsItemsFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OJFM_COJIF_OpenJobsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent create(OpenJobsItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJIF_OpenJobsItemsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Activity-scoped variant of the items fragment subcomponent. It takes the same dependencies
   * from the root component as the root-level variant.
   */
  private static final class OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentImpl implements OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent {
    private final OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentImpl oJFM_COJIF2_OpenJobsItemsFragmentSubcomponentImpl = this;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private final DaggerAppComponent appComponent;

    private OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl,
        OpenJobsItemsFragment fragment) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(OpenJobsItemsFragment fragment) {
      injectOpenJobsItemsFragment(fragment);
    }

    /**
     * Keep in step with the root-level items injection above.
     */
    private OpenJobsItemsFragment injectOpenJobsItemsFragment(OpenJobsItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseOpenJobsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsItemsViewModel());
      return instance;
    }
  }

  /**
   * Every items subcomponent from this factory shares the activity subcomponent given at
   * construction.
   */
  private static final class OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentFactory implements OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl;

    private OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OpenJobsDetailsActivitySubcomponentImpl openJobsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.openJobsDetailsActivitySubcomponentImpl = openJobsDetailsActivitySubcomponentImpl;
    }

    @Override
    public OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent create(OpenJobsItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OJFM_COJIF2_OpenJobsItemsFragmentSubcomponentImpl(appComponent, openJobsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Root-level subcomponent for OnboardingTaskDetailsFragment. It takes only the root component,
   * so it is not tied to any activity subcomponent.
   */
  private static final class OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent {
    private final OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl oFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingTaskDetailsFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(OnboardingTaskDetailsFragment fragment) {
      injectOnboardingTaskDetailsFragment(fragment);
    }

    /**
     * Fills the members handled by ViewModelFragment_MembersInjector first, then the realm
     * provider declared for OnboardingTaskDetailsFragment. inject discards the returned instance.
     */
    private OnboardingTaskDetailsFragment injectOnboardingTaskDetailsFragment(OnboardingTaskDetailsFragment instance) {
      // viewModelFactory() is called again on every injection, so the fragment gets whatever it
      // returns at that moment. realmProvider2 on the next line is read as a field instead.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingTaskDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Factory that holds only the app component. Its constructor is private, so only
   * DaggerAppComponent can create it.
   */
  private static final class OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent create(OnboardingTaskDetailsFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a null never
      // reaches the subcomponent constructor. Every create method in this class applies the same
      // check.
      Preconditions.checkNotNull(fragment);
      // Each call builds a new subcomponent and nothing is cached. Calling create twice for one
      // fragment gives two independent instances.
      return new DaggerAppComponent.OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }

    // SUBCOMPONENT Fragment(TaskDetails)
    private OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }


  /**
   * Task details subcomponent created under an OnboardingItemDetailsActivitySubcomponentImpl. It
   * keeps that parent reference next to the app component.
   */
  private static final class OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    private final OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentImpl oFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(TaskDetails)
    private OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl, OnboardingTaskDetailsFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingTaskDetailsFragment fragment) {
      injectOnboardingTaskDetailsFragment(fragment);
    }

    private OnboardingTaskDetailsFragment injectOnboardingTaskDetailsFragment(OnboardingTaskDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingTaskDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Bound to one OnboardingItemDetailsActivitySubcomponentImpl, so every subcomponent this factory
   * creates shares that same parent.
   */
  private static final class OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent create(OnboardingTaskDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerAppComponent.OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentImpl(appComponent, onboardingItemDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(TaskDetails)
    private OFM_COTDF2_OnboardingTaskDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }
  }

  /**
   * Task details subcomponent created under an OnboardingTaskDetailsActivitySubcomponentImpl. It
   * keeps that parent reference next to the app component.
   */
  private static final class OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    private final OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentImpl oFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(TaskDetails)
    private OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl, OnboardingTaskDetailsFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingTaskDetailsFragment fragment) {
      injectOnboardingTaskDetailsFragment(fragment);
    }

    private OnboardingTaskDetailsFragment injectOnboardingTaskDetailsFragment(OnboardingTaskDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingTaskDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Bound to one OnboardingTaskDetailsActivitySubcomponentImpl, so every subcomponent this factory
   * creates shares that same parent.
   */
  private static final class OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent create(OnboardingTaskDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerAppComponent.OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentImpl(appComponent, onboardingTaskDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(TaskDetails)
    private OFM_COTDF3_OnboardingTaskDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }
  }


  /**
   * Item details subcomponent created straight from the app component, with no activity
   * subcomponent as parent.
   */
  private static final class OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentImpl oFM_COSDF_OnboardingItemDetailsFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingItemDetailsFragment fragment) {
      this.appComponent = appComponent;
    }




    @Override
    public void inject(OnboardingItemDetailsFragment fragment) {
      injectOnboardingItemDetailsFragment(fragment);
    }

    /**
     * Same two steps as the task details injection, but through
     * OnboardingItemDetailsFragment_MembersInjector for the realm provider.
     */
    private OnboardingItemDetailsFragment injectOnboardingItemDetailsFragment(OnboardingItemDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingItemDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Factory for the parentless item details subcomponent. It holds only the app component.
   */
  private static final class OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    @Override
    public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent create(OnboardingItemDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }

    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }


  /**
   * Item details subcomponent created under an OnboardingTaskDetailsActivitySubcomponentImpl.
   */
  private static final class OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    private final OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentImpl oFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl, OnboardingItemDetailsFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingItemDetailsFragment fragment) {
      injectOnboardingItemDetailsFragment(fragment);
    }

    private OnboardingItemDetailsFragment injectOnboardingItemDetailsFragment(OnboardingItemDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingItemDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Bound to one OnboardingTaskDetailsActivitySubcomponentImpl, which it hands to every item
   * details subcomponent it creates.
   */
  private static final class OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent create(OnboardingItemDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentImpl(appComponent, onboardingTaskDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF3_OnboardingItemDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }
  }

  /**
   * Item details subcomponent created under an OnboardingItemDetailsActivitySubcomponentImpl.
   */
  private static final class OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    private final OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentImpl oFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl, OnboardingItemDetailsFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingItemDetailsFragment fragment) {
      injectOnboardingItemDetailsFragment(fragment);
    }

    private OnboardingItemDetailsFragment injectOnboardingItemDetailsFragment(OnboardingItemDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      OnboardingItemDetailsFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Bound to one OnboardingItemDetailsActivitySubcomponentImpl, which it hands to every item
   * details subcomponent it creates.
   */
  private static final class OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent create(OnboardingItemDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentImpl(appComponent, onboardingItemDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(ItemDetails)
    private OFM_COSDF2_OnboardingItemDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }
  }


  /**
   * List tab subcomponent created straight from the app component, with no activity subcomponent
   * as parent.
   */
  private static final class OFM_COLTF_OnboardingListTabFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OFM_COLTF_OnboardingListTabFragmentSubcomponentImpl oFM_COLTF_OnboardingListTabFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF_OnboardingListTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingListTabFragment fragment) {
      this.appComponent = appComponent;
    }




    @Override
    public void inject(OnboardingListTabFragment fragment) {
      injectOnboardingListTabFragment(fragment);
    }

    /**
     * List tab fragments get only the view model factory. Unlike the item and task details
     * fragments, nothing here sets a realm provider, so OnboardingListTabFragment cannot expect
     * one from this component.
     */
    private OnboardingListTabFragment injectOnboardingListTabFragment(OnboardingListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the parentless list tab subcomponent. It holds only the app component.
   */
  private static final class OFM_COLTF_OnboardingListTabFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent create(OnboardingListTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLTF_OnboardingListTabFragmentSubcomponentImpl(appComponent, fragment);
    }

    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF_OnboardingListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }


  /**
   * List tab subcomponent created under an OnboardingTaskDetailsActivitySubcomponentImpl.
   */
  private static final class OFM_COLTF3_OnboardingListTabFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    private final OFM_COLTF3_OnboardingListTabFragmentSubcomponentImpl oFM_COLTF3_OnboardingListTabFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF3_OnboardingListTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl, OnboardingListTabFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingListTabFragment fragment) {
      injectOnboardingListTabFragment(fragment);
    }

    private OnboardingListTabFragment injectOnboardingListTabFragment(OnboardingListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Bound to one OnboardingTaskDetailsActivitySubcomponentImpl, which it hands to every list tab
   * subcomponent it creates.
   */
  private static final class OFM_COLTF3_OnboardingListTabFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent create(OnboardingListTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLTF3_OnboardingListTabFragmentSubcomponentImpl(appComponent, onboardingTaskDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF3_OnboardingListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }
  }

  /**
   * List tab subcomponent created under an OnboardingItemDetailsActivitySubcomponentImpl.
   */
  private static final class OFM_COLTF2_OnboardingListTabFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    private final OFM_COLTF2_OnboardingListTabFragmentSubcomponentImpl oFM_COLTF2_OnboardingListTabFragmentSubcomponentImpl = this;



    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF2_OnboardingListTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl, OnboardingListTabFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }




    @Override
    public void inject(OnboardingListTabFragment fragment) {
      injectOnboardingListTabFragment(fragment);
    }

    private OnboardingListTabFragment injectOnboardingListTabFragment(OnboardingListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Bound to one OnboardingItemDetailsActivitySubcomponentImpl, which it hands to every list tab
   * subcomponent it creates.
   */
  private static final class OFM_COLTF2_OnboardingListTabFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent create(OnboardingListTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLTF2_OnboardingListTabFragmentSubcomponentImpl(appComponent, onboardingItemDetailsActivitySubcomponentImpl, fragment);
    }

    // SUBCOMPONENT Fragment(ListTab)
    private OFM_COLTF2_OnboardingListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }
  }

  /**
   * Factory with no activity parent, so subcomponents it creates see only app-level bindings.
   */
  private static final class OFM_COLF_OnboardingListFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OFM_COLF_OnboardingListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent create(
        OnboardingListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLF_OnboardingListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for an OnboardingListFragment outside any onboarding details activity. The
   * fragment passed to the constructor is not stored, so one instance only carries the app
   * component, and inject can be handed any OnboardingListFragment.
   */
  private static final class OFM_COLF_OnboardingListFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OFM_COLF_OnboardingListFragmentSubcomponentImpl oFM_COLF_OnboardingListFragmentSubcomponentImpl = this;

    private OFM_COLF_OnboardingListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingListFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(OnboardingListFragment fragment) {
      injectOnboardingListFragment(fragment);
    }

    /**
     * Returns the same instance it was given, after setting its view model factory.
     */
    private OnboardingListFragment injectOnboardingListFragment(OnboardingListFragment instance) {
      // The view model factory always comes from the app component, even in the variants nested
      // under a details activity. The parent activity subcomponent adds nothing to what this
      // fragment receives.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * One of three factories for OnboardingListFragment. This one keeps the task details activity
   * subcomponent so each subcomponent it creates is nested under that activity.
   */
  private static final class OFM_COLF3_OnboardingListFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    private OFM_COLF3_OnboardingListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent create(
        OnboardingListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLF3_OnboardingListFragmentSubcomponentImpl(appComponent, onboardingTaskDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same injection as the top-level list fragment subcomponent, but it is parented by the task
   * details activity subcomponent. The fragment hosted in that activity therefore resolves against
   * that activity's graph.
   */
  private static final class OFM_COLF3_OnboardingListFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl;

    private final OFM_COLF3_OnboardingListFragmentSubcomponentImpl oFM_COLF3_OnboardingListFragmentSubcomponentImpl = this;

    private OFM_COLF3_OnboardingListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingTaskDetailsActivitySubcomponentImpl onboardingTaskDetailsActivitySubcomponentImpl,
        OnboardingListFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingTaskDetailsActivitySubcomponentImpl = onboardingTaskDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(OnboardingListFragment fragment) {
      injectOnboardingListFragment(fragment);
    }

    private OnboardingListFragment injectOnboardingListFragment(OnboardingListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for list fragments hosted in the item details activity. It passes that activity
   * subcomponent down so the child is nested under it.
   */
  private static final class OFM_COLF2_OnboardingListFragmentSubcomponentFactory implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    private OFM_COLF2_OnboardingListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }

    @Override
    public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent create(
        OnboardingListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OFM_COLF2_OnboardingListFragmentSubcomponentImpl(appComponent, onboardingItemDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Counterpart of the task-details variant, parented by the item details activity subcomponent.
   */
  private static final class OFM_COLF2_OnboardingListFragmentSubcomponentImpl implements OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl;

    private final OFM_COLF2_OnboardingListFragmentSubcomponentImpl oFM_COLF2_OnboardingListFragmentSubcomponentImpl = this;

    private OFM_COLF2_OnboardingListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingItemDetailsActivitySubcomponentImpl onboardingItemDetailsActivitySubcomponentImpl,
        OnboardingListFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingItemDetailsActivitySubcomponentImpl = onboardingItemDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(OnboardingListFragment fragment) {
      injectOnboardingListFragment(fragment);
    }

    private OnboardingListFragment injectOnboardingListFragment(OnboardingListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  private static final class NewsDetailsActivitySubcomponentImpl implements NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl = this;

    /**
     * These providers share types with the app-level fields of the same names and shadow them
     * here. Fragments inside NewsDetailsActivity then get factories bound to this activity
     * subcomponent, not the app-level ones. They are not final, so initialize must run before any
     * of them is read.
     */
    private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

    /**
     * The activity goes to initialize during construction, so every provider field is filled
     * before the instance can be used.
     */
    private NewsDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, NewsDetailsActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    /**
     * Injector that the activity's fragments dispatch through. It resolves each instance's class
     * against the map built below.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed binding map, and it is always empty here, so only
      // the class-keyed map drives dispatch. The result is a new injector on each call. Injecting
      // an instance whose class has no key in the map makes inject() throw
      // IllegalArgumentException instead of silently skipping it.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Maps each injectable Activity, Fragment or dialog class to the provider of its injector
     * factory. The seven news fragment keys use this subcomponent's own provider fields, which are
     * unqualified. Every other key reads the parent's field through appComponent. Lookup is by the
     * exact runtime class of the instance being injected. That is why BaseMyDashboardListFragment
     * and MyDashboardListFragment each need their own entry, and why a subclass of a listed class
     * is not covered by its parent's entry. The map is rebuilt on every call rather than cached.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 85 matches the 85 entries below; it only presizes the builder, so adding
      // or removing a binding still works if it is not updated. Keys must stay unique, because
      // Guava's ImmutableMap builder throws IllegalArgumentException from build() when the same
      // class is put twice. Values must be non-null, because the builder rejects null keys and
      // values with a NullPointerException. So every provider field read here has to be assigned
      // before this method runs.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86)
      .put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider)
      .put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider)
      .put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider)
      .put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider)
      .put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider)
      .put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider)
      .put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider)
      .put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider)
      .put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2)
      .put(ArticleCategoryFragment.class, (Provider) articleCategoryFragmentSubcomponentFactoryProvider)
      .put(ArticleCategoryTabFragment.class, (Provider) articleCategoryTabFragmentSubcomponentFactoryProvider)
      .put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentFactoryProvider)
      .put(NewsListTabFragment.class, (Provider) newsListTabFragmentSubcomponentFactoryProvider)
      .put(EditArticleFragment.class, (Provider) editArticleFragmentSubcomponentFactoryProvider)
      .put(EditArticleWithContentFragment.class, (Provider) editArticleWithContentFragmentSubcomponentFactoryProvider)
      .put(EditArticleWithContentStep2Fragment.class, (Provider) editArticleWithContentStep2FragmentSubcomponentFactoryProvider)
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
      .put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider)
      .put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider)
      .put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider)
      .put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider)
      .put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider)
      .put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider)
      .put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider)
      .put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider)
      .put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider)
      .put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider)
      .put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider)
      .put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider)
      .build();
    }

    /**
     * Each provider is lazy and does no caching. Every get() returns a new factory that holds both
     * appComponent and this activity subcomponent, so fragments injected through it share this
     * parent instead of the root.
     */
    private void initialize(NewsDetailsActivity instance) {
      this.articleCategoryFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory get() {
              return new NFM_CACF2_ArticleCategoryFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.articleCategoryTabFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory get() {
              return new NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.newsListFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory get() {
              return new NFM_CNLF2_NewsListFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.newsListTabFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory get() {
              return new NFM_CNLTF2_NewsListTabFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.editArticleFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory get() {
              return new NFM_CEAF2_EditArticleFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.editArticleWithContentFragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory get() {
              return new NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
      this.editArticleWithContentStep2FragmentSubcomponentFactoryProvider =
          new Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory>() {
            @Override
            public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory get() {
              return new NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentFactory(
                  NewsDetailsActivitySubcomponentImpl.this.appComponent,
                  NewsDetailsActivitySubcomponentImpl.this.newsDetailsActivitySubcomponentImpl);
            }
          };
    }

    @Override
    public void inject(NewsDetailsActivity instance) {
      injectNewsDetailsActivity(instance);
    }

    /**
     * Members are set in a fixed order: the dispatching injector, then the view-model factory,
     * then the realm provider. The instance is returned unchanged, apart from its injected
     * members.
     */
    private NewsDetailsActivity injectNewsDetailsActivity(NewsDetailsActivity instance) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      // This passes the root's realmProvider2 object itself, so every activity and view model
      // injected here gets the same provider.
      AbstractNewsDetailsActivity_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Factory for the activity subcomponent. It holds only the root, so each create() builds a fresh
   * subcomponent with its own fragment factory providers.
   */
  private static final class NewsDetailsActivitySubcomponentFactory
      implements NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent create(
        NewsDetailsActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new NewsDetailsActivitySubcomponentImpl(appComponent, instance);
    }
  }

  private static final class NewsDetailsWithContentActivitySubcomponentFactory
      implements NewsActivitiesModule_ContributeNewsDetailsWithContentActivity.NewsDetailsWithContentActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsDetailsWithContentActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsActivitiesModule_ContributeNewsDetailsWithContentActivity.NewsDetailsWithContentActivitySubcomponent create(
        NewsDetailsWithContentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewsDetailsWithContentActivitySubcomponentImpl(appComponent);
    }
  }

  /**
   * Injects the same members as NewsDetailsActivity's subcomponent; its fragments go through the
   * root's injector.
   */
  private static final class NewsDetailsWithContentActivitySubcomponentImpl
      implements NewsActivitiesModule_ContributeNewsDetailsWithContentActivity.NewsDetailsWithContentActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private NewsDetailsWithContentActivitySubcomponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NewsDetailsWithContentActivity instance) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      AbstractNewsDetailsActivity_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
    }
  }

  /**
   * Fragment subcomponent whose parent is the root component. Everything it injects comes from
   * appComponent.
   */
  private static final class NFM_CNLTF_NewsListTabFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent {
    private final NFM_CNLTF_NewsListTabFragmentSubcomponentImpl nFM_CNLTF_NewsListTabFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment is needed only to select this subcomponent. Injection happens later, through
     * inject().
     */
    private NFM_CNLTF_NewsListTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, NewsListTabFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new NewsListViewModel on every call, so each injected fragment gets its own
     * instance rather than a shared one. The constructor takes the application, and the remaining
     * dependencies are set afterwards by member injection.
     */
    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }

    @Override
    public void inject(NewsListTabFragment fragment) {
      injectNewsListTabFragment(fragment);
    }

    /**
     * The realm provider is set before the news repository. Both come from appComponent, so the
     * resulting view model is the same whichever subcomponent builds it.
     */
    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(
          instance, appComponent.newsRepository());
      return instance;
    }

    /**
     * The view-model factory and the realm provider are injected before the view model. The view
     * model passed to the fragment is the freshly built one from newsListViewModel(), not one
     * obtained through the factory.
     */
    private NewsListTabFragment injectNewsListTabFragment(NewsListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(
          instance, newsListViewModel());
      return instance;
    }
  }

  private static final class NFM_CNLTF_NewsListTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CNLTF_NewsListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent create(
        NewsListTabFragment instance) {
      // A null fragment throws NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new NFM_CNLTF_NewsListTabFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Same injection as NFM_CNLTF_NewsListTabFragmentSubcomponentImpl, but created under an
   * EditArticleWithContentActivitySubcomponentImpl parent. The bindings it uses all still come
   * from appComponent.
   */
  private static final class NFM_CNLTF4_NewsListTabFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent {
    private final NFM_CNLTF4_NewsListTabFragmentSubcomponentImpl nFM_CNLTF4_NewsListTabFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CNLTF4_NewsListTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl,
        NewsListTabFragment fragment) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }

    @Override
    public void inject(NewsListTabFragment fragment) {
      injectNewsListTabFragment(fragment);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(
          instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListTabFragment injectNewsListTabFragment(NewsListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(
          instance, newsListViewModel());
      return instance;
    }
  }

  /**
   * Carries the EditArticleWithContentActivitySubcomponentImpl parent into every subcomponent it
   * creates.
   */
  private static final class NFM_CNLTF4_NewsListTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CNLTF4_NewsListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent create(
        NewsListTabFragment instance) {
      // A null fragment throws NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new NFM_CNLTF4_NewsListTabFragmentSubcomponentImpl(appComponent,
          editArticleWithContentActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same injection as the other NewsListTabFragment subcomponents, created under an
   * EditArticleActivitySubcomponentImpl parent.
   */
  private static final class NFM_CNLTF3_NewsListTabFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent {
    private final NFM_CNLTF3_NewsListTabFragmentSubcomponentImpl nFM_CNLTF3_NewsListTabFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CNLTF3_NewsListTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl,
        NewsListTabFragment fragment) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }

    @Override
    public void inject(NewsListTabFragment fragment) {
      injectNewsListTabFragment(fragment);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(
          instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListTabFragment injectNewsListTabFragment(NewsListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(
          instance, newsListViewModel());
      return instance;
    }
  }

  /**
   * Carries the EditArticleActivitySubcomponentImpl parent into every subcomponent it creates.
   */
  private static final class NFM_CNLTF3_NewsListTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CNLTF3_NewsListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent create(
        NewsListTabFragment instance) {
      // A null fragment throws NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new NFM_CNLTF3_NewsListTabFragmentSubcomponentImpl(appComponent,
          editArticleActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NewsListTabFragment subcomponent whose parent is NewsDetailsActivitySubcomponentImpl. It comes
   * from the factory that the activity subcomponent's
   * newsListTabFragmentSubcomponentFactoryProvider would pair with this parent.
   */
  private static final class NFM_CNLTF2_NewsListTabFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent {
    private final NFM_CNLTF2_NewsListTabFragmentSubcomponentImpl nFM_CNLTF2_NewsListTabFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CNLTF2_NewsListTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl,
        NewsListTabFragment fragment) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    /**
     * A new view model is built on each call, exactly as in the sibling subcomponents.
     */
    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }

    @Override
    public void inject(NewsListTabFragment fragment) {
      injectNewsListTabFragment(fragment);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(
          instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListTabFragment injectNewsListTabFragment(NewsListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(
          instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(
          instance, newsListViewModel());
      return instance;
    }
  }

  /**
   * Holds the activity subcomponent passed in by its creator, so every fragment subcomponent it
   * makes shares that parent.
   */
  private static final class NFM_CNLTF2_NewsListTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CNLTF2_NewsListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent create(
        NewsListTabFragment instance) {
      // A null fragment throws NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new NFM_CNLTF2_NewsListTabFragmentSubcomponentImpl(appComponent,
          newsDetailsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NewsListFragment subcomponent whose parent is the root component. It keeps only appComponent.
   */
  private static final class NFM_CNLF_NewsListFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
    private final NFM_CNLF_NewsListFragmentSubcomponentImpl nFM_CNLF_NewsListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NFM_CNLF_NewsListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, NewsListFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to injectNewsListFragment, which sets every member on the fragment that was passed
     * in. It does not replace the fragment.
     */
    @Override
    public void inject(NewsListFragment base) {
      injectNewsListFragment(base);
    }

    /**
     * Base-class member first, then the subclass's own repository. The instance is returned so the
     * call can wrap the factory's newInstance directly.
     */
    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      // Both the view model here and the fragment in injectNewsListFragment read
      // appComponent.realmProvider2. They hold the same provider object unless that field changes
      // between the two reads.
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(instance, appComponent.newsRepository());
      return instance;
    }

    /**
     * Order on the fragment: the view model factory and realm provider are set first, and the view
     * model comes last. The view model handed over has already been fully injected, so the
     * fragment never receives one that is missing its realm provider or repository.
     */
    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      // newsListViewModel() builds a new instance on every call, so each inject() gives the
      // fragment its own NewsListViewModel. Two fragments injected through this subcomponent never
      // share one.
      BaseNewsListFragment_MembersInjector.injectViewModel(instance, newsListViewModel());
      return instance;
    }

    private NewsListViewModel newsListViewModel() {
      // The view model is constructed with the application first and only afterwards has its
      // members set. Its constructor therefore cannot rely on the realm provider or news
      // repository, because both are still unset while it runs.
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }
  }

  /**
   * Factory for the root-level NewsListFragment subcomponent. It captures only appComponent, so
   * subcomponents created here have no activity parent.
   */
  private static final class NFM_CNLF_NewsListFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CNLF_NewsListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent create(
        NewsListFragment newsListFragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, so the
      // failure surfaces at creation rather than later inside inject().
      Preconditions.checkNotNull(newsListFragment);
      return new NFM_CNLF_NewsListFragmentSubcomponentImpl(appComponent, newsListFragment);
    }
  }

  /**
   * Factory for the NewsListFragment subcomponent under NewsDetailsActivitySubcomponentImpl. It
   * passes its parent unchanged to every subcomponent it creates.
   */
  private static final class NFM_CNLF2_NewsListFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CNLF2_NewsListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent create(
        NewsListFragment newsListFragment) {
      Preconditions.checkNotNull(newsListFragment);
      return new NFM_CNLF2_NewsListFragmentSubcomponentImpl(appComponent, newsDetailsActivitySubcomponentImpl, newsListFragment);
    }
  }

  /**
   * The injection steps match NFM_CNLF_NewsListFragmentSubcomponentImpl exactly, and every binding
   * comes from appComponent. A NewsListFragment is therefore wired the same way at root level or
   * under the news details activity. A change to the wiring in one of the four NewsListFragment
   * variants needs the same change in the other three, or fragments will differ by host.
   */
  private static final class NFM_CNLF2_NewsListFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private final NFM_CNLF2_NewsListFragmentSubcomponentImpl nFM_CNLF2_NewsListFragmentSubcomponentImpl = this;

    private NFM_CNLF2_NewsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl,
        NewsListFragment fragment) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(NewsListFragment base) {
      injectNewsListFragment(base);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(instance, newsListViewModel());
      return instance;
    }

    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }
  }

  /**
   * Factory for the NewsListFragment subcomponent under EditArticleActivitySubcomponentImpl. It
   * passes the parent through unchanged.
   */
  private static final class NFM_CNLF3_NewsListFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CNLF3_NewsListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent create(
        NewsListFragment newsListFragment) {
      Preconditions.checkNotNull(newsListFragment);
      return new NFM_CNLF3_NewsListFragmentSubcomponentImpl(appComponent, editArticleActivitySubcomponentImpl, newsListFragment);
    }
  }

  /**
   * Same wiring as the other NewsListFragment subcomponents, with every binding from appComponent.
   * Keep it in step with them.
   */
  private static final class NFM_CNLF3_NewsListFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private final NFM_CNLF3_NewsListFragmentSubcomponentImpl nFM_CNLF3_NewsListFragmentSubcomponentImpl = this;

    private NFM_CNLF3_NewsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl,
        NewsListFragment fragment) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public void inject(NewsListFragment base) {
      injectNewsListFragment(base);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(instance, newsListViewModel());
      return instance;
    }

    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }
  }

  /**
   * Factory for the NewsListFragment subcomponent under
   * EditArticleWithContentActivitySubcomponentImpl. It passes the parent through unchanged.
   */
  private static final class NFM_CNLF4_NewsListFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CNLF4_NewsListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent create(
        NewsListFragment newsListFragment) {
      Preconditions.checkNotNull(newsListFragment);
      return new NFM_CNLF4_NewsListFragmentSubcomponentImpl(appComponent, editArticleWithContentActivitySubcomponentImpl, newsListFragment);
    }
  }

  /**
   * Same wiring as the other NewsListFragment subcomponents, with every binding from appComponent.
   * Keep it in step with them.
   */
  private static final class NFM_CNLF4_NewsListFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private final NFM_CNLF4_NewsListFragmentSubcomponentImpl nFM_CNLF4_NewsListFragmentSubcomponentImpl = this;

    private NFM_CNLF4_NewsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl,
        NewsListFragment fragment) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public void inject(NewsListFragment base) {
      injectNewsListFragment(base);
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      NewsListViewModel_MembersInjector.injectNewsRepository(instance, appComponent.newsRepository());
      return instance;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseNewsListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      BaseNewsListFragment_MembersInjector.injectViewModel(instance, newsListViewModel());
      return instance;
    }

    private NewsListViewModel newsListViewModel() {
      return injectNewsListViewModel(NewsListViewModel_Factory.newInstance(appComponent.application));
    }
  }

  /**
   * Factory for the step-two fragment subcomponent at root level. Like every factory here, it
   * rejects a null fragment before building anything.
   */
  private static final class NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent create(
        EditArticleWithContentStep2Fragment editArticleWithContentStep2Fragment) {
      Preconditions.checkNotNull(editArticleWithContentStep2Fragment);
      return new NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentImpl(appComponent, editArticleWithContentStep2Fragment);
    }
  }

  /**
   * The step-two fragment receives only the view model factory. No realm provider or view model is
   * set on it here, unlike NewsListFragment.
   */
  private static final class NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentImpl nFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentImpl = this;

    private NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleWithContentStep2Fragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EditArticleWithContentStep2Fragment base) {
      injectEditArticleWithContentStep2Fragment(base);
    }

    private EditArticleWithContentStep2Fragment injectEditArticleWithContentStep2Fragment(
        EditArticleWithContentStep2Fragment instance) {
      // Only member set on this fragment. The factory comes from appComponent, so it is the same
      // source as in every other subcomponent.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the step-two fragment subcomponent under NewsDetailsActivitySubcomponentImpl. It
   * passes the parent through unchanged.
   */
  private static final class NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent create(
        EditArticleWithContentStep2Fragment editArticleWithContentStep2Fragment) {
      Preconditions.checkNotNull(editArticleWithContentStep2Fragment);
      return new NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentImpl(appComponent, newsDetailsActivitySubcomponentImpl, editArticleWithContentStep2Fragment);
    }
  }

  /**
   * Wiring is identical to the root-level step-two subcomponent: only the view model factory,
   * taken from appComponent.
   */
  private static final class NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private final NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentImpl nFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentImpl = this;

    private NFM_CEAWCS2F2_EditArticleWithContentStep2FragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl,
        EditArticleWithContentStep2Fragment fragment) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentStep2Fragment base) {
      injectEditArticleWithContentStep2Fragment(base);
    }

    private EditArticleWithContentStep2Fragment injectEditArticleWithContentStep2Fragment(
        EditArticleWithContentStep2Fragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the step-two fragment subcomponent under EditArticleActivitySubcomponentImpl. It
   * passes the parent through unchanged.
   */
  private static final class NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent create(
        EditArticleWithContentStep2Fragment editArticleWithContentStep2Fragment) {
      Preconditions.checkNotNull(editArticleWithContentStep2Fragment);
      return new NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentImpl(appComponent, editArticleActivitySubcomponentImpl, editArticleWithContentStep2Fragment);
    }
  }

  /**
   * Wiring is identical to the other step-two subcomponents: only the view model factory, taken
   * from appComponent.
   */
  private static final class NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private final NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentImpl nFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentImpl = this;

    private NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl,
        EditArticleWithContentStep2Fragment fragment) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentStep2Fragment base) {
      injectEditArticleWithContentStep2Fragment(base);
    }

    private EditArticleWithContentStep2Fragment injectEditArticleWithContentStep2Fragment(
        EditArticleWithContentStep2Fragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the step-two fragment subcomponent under
   * EditArticleWithContentActivitySubcomponentImpl. It passes the parent through unchanged.
   */
  private static final class NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent create(
        EditArticleWithContentStep2Fragment editArticleWithContentStep2Fragment) {
      Preconditions.checkNotNull(editArticleWithContentStep2Fragment);
      return new NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentImpl(appComponent, editArticleWithContentActivitySubcomponentImpl, editArticleWithContentStep2Fragment);
    }
  }

  /**
   * Wiring is identical to the other step-two subcomponents: only the view model factory, taken
   * from appComponent.
   */
  private static final class NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private final NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentImpl nFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentImpl = this;

    private NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl,
        EditArticleWithContentStep2Fragment fragment) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentStep2Fragment base) {
      injectEditArticleWithContentStep2Fragment(base);
    }

    private EditArticleWithContentStep2Fragment injectEditArticleWithContentStep2Fragment(
        EditArticleWithContentStep2Fragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for EditArticleWithContentFragment. It keeps only the root component reference
   * and no parent activity subcomponent.
   */
  private static final class NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl nFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl = this;

    private NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditArticleWithContentFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EditArticleWithContentFragment fragment) {
      injectEditArticleWithContentFragment(fragment);
    }

    /**
     * Sets the view-model factory and returns the same instance. Callers of inject ignore the
     * return value.
     */
    private EditArticleWithContentFragment injectEditArticleWithContentFragment(EditArticleWithContentFragment instance) {
      // The factory is read from the root component, not from an activity parent. Fragments made
      // under any parent therefore get it from the same source.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the parentless variant and needs only the component.
   */
  private static final class NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent create(EditArticleWithContentFragment fragment) {
      // A null fragment fails here with a NullPointerException, so no subcomponent is ever built
      // for null. The fragment is checked but not stored; inject receives it again.
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Variant attached to the edit-article-with-content activity subcomponent. It keeps a reference
   * to that parent, but injection still reads the view-model factory from the root component.
   */
  private static final class NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private final NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentImpl nFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentImpl = this;

    private NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl, EditArticleWithContentFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentFragment fragment) {
      injectEditArticleWithContentFragment(fragment);
    }

    private EditArticleWithContentFragment injectEditArticleWithContentFragment(EditArticleWithContentFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures the activity subcomponent once. Every fragment subcomponent this factory creates
   * shares that same parent.
   */
  private static final class NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent create(EditArticleWithContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The component and the captured parent are passed on unchanged, while the fragment itself
      // is dropped after the null check.
      return new NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentImpl(appComponent, editArticleWithContentActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Variant attached to the edit-article activity subcomponent. Its injection is the same as the
   * other edit-article-with-content variants.
   */
  private static final class NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private final NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentImpl nFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentImpl = this;

    private NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl, EditArticleWithContentFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentFragment fragment) {
      injectEditArticleWithContentFragment(fragment);
    }

    private EditArticleWithContentFragment injectEditArticleWithContentFragment(EditArticleWithContentFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures the edit-article activity subcomponent for every fragment subcomponent it creates.
   */
  private static final class NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent create(EditArticleWithContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A null fragment fails the check above before this constructor runs.
      return new NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentImpl(appComponent, editArticleActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Variant attached to the news-details activity subcomponent. Its injection is the same as the
   * other edit-article-with-content variants.
   */
  private static final class NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private final NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentImpl nFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentImpl = this;

    private NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentImpl(DaggerAppComponent appComponent, final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl, EditArticleWithContentFragment fragment) {

      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleWithContentFragment fragment) {
      injectEditArticleWithContentFragment(fragment);
    }

    private EditArticleWithContentFragment injectEditArticleWithContentFragment(EditArticleWithContentFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures the news-details activity subcomponent for every fragment subcomponent it creates.
   */
  private static final class NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentFactory(DaggerAppComponent appComponent, NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent create(EditArticleWithContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAWCF2_EditArticleWithContentFragmentSubcomponentImpl(appComponent, newsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Edit-article fragment variant with no activity parent. Its inject sets only the view-model
   * factory.
   */
  private static final class NFM_CEAF_EditArticleFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NFM_CEAF_EditArticleFragmentSubcomponentImpl nFM_CEAF_EditArticleFragmentSubcomponentImpl = this;

    private NFM_CEAF_EditArticleFragmentSubcomponentImpl(DaggerAppComponent appComponent, EditArticleFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(EditArticleFragment fragment) {
      injectEditArticleFragment(fragment);
    }

    /**
     * Same single injection step as the other variants, using the root component's factory.
     */
    private EditArticleFragment injectEditArticleFragment(EditArticleFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the parentless edit-article variant after a null check on the fragment.
   */
  private static final class NFM_CEAF_EditArticleFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CEAF_EditArticleFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent create(EditArticleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAF_EditArticleFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Edit-article variant attached to the edit-article-with-content activity subcomponent.
   */
  private static final class NFM_CEAF4_EditArticleFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private final NFM_CEAF4_EditArticleFragmentSubcomponentImpl nFM_CEAF4_EditArticleFragmentSubcomponentImpl = this;

    private NFM_CEAF4_EditArticleFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl, EditArticleFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleFragment fragment) {
      injectEditArticleFragment(fragment);
    }

    private EditArticleFragment injectEditArticleFragment(EditArticleFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures that activity subcomponent once, so all edit-article fragments created through it
   * share it.
   */
  private static final class NFM_CEAF4_EditArticleFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CEAF4_EditArticleFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent create(EditArticleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAF4_EditArticleFragmentSubcomponentImpl(appComponent, editArticleWithContentActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Edit-article variant attached to the edit-article activity subcomponent.
   */
  private static final class NFM_CEAF3_EditArticleFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private final NFM_CEAF3_EditArticleFragmentSubcomponentImpl nFM_CEAF3_EditArticleFragmentSubcomponentImpl = this;

    private NFM_CEAF3_EditArticleFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl, EditArticleFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleFragment fragment) {
      injectEditArticleFragment(fragment);
    }

    private EditArticleFragment injectEditArticleFragment(EditArticleFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures the edit-article activity subcomponent for each fragment subcomponent it creates.
   */
  private static final class NFM_CEAF3_EditArticleFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CEAF3_EditArticleFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent create(EditArticleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAF3_EditArticleFragmentSubcomponentImpl(appComponent, editArticleActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Edit-article variant attached to the news-details activity subcomponent.
   */
  private static final class NFM_CEAF2_EditArticleFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private final NFM_CEAF2_EditArticleFragmentSubcomponentImpl nFM_CEAF2_EditArticleFragmentSubcomponentImpl = this;

    private NFM_CEAF2_EditArticleFragmentSubcomponentImpl(DaggerAppComponent appComponent, final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl, EditArticleFragment fragment) {

      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditArticleFragment fragment) {
      injectEditArticleFragment(fragment);
    }

    private EditArticleFragment injectEditArticleFragment(EditArticleFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Captures the news-details activity subcomponent for each fragment subcomponent it creates.
   */
  private static final class NFM_CEAF2_EditArticleFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CEAF2_EditArticleFragmentSubcomponentFactory(DaggerAppComponent appComponent, NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent create(EditArticleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CEAF2_EditArticleFragmentSubcomponentImpl(appComponent, newsDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Category tab fragment variant with no activity parent. It sets no members on the fragment.
   */
  private static final class NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentImpl nFM_CBACTF_ArticleCategoryTabFragmentSubcomponentImpl = this;

    private NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, ArticleCategoryTabFragment fragment) {

      this.appComponent = appComponent;
    }

    /**
     * Leaves the fragment untouched. Any field it expects to be injected keeps its default value,
     * unlike the edit fragments, which receive a view-model factory.
     */
    @Override
    public void inject(ArticleCategoryTabFragment fragment) {
    }
  }

  /**
   * Builds the parentless category tab variant after rejecting a null fragment.
   */
  private static final class NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent create(ArticleCategoryTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Category tab variant attached to the edit-article-with-content activity subcomponent. Like the
   * parentless one, its inject sets nothing.
   */
  private static final class NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private final NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentImpl nFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentImpl = this;

    private NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl, ArticleCategoryTabFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    /**
     * No members are set, so this fragment gets nothing from the graph through this path.
     */
    @Override
    public void inject(ArticleCategoryTabFragment fragment) {
    }
  }

  /**
   * Captures the edit-article-with-content activity subcomponent for every category tab
   * subcomponent it creates.
   */
  private static final class NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentFactory implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl;

    private NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl = editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent create(ArticleCategoryTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentImpl(appComponent, editArticleWithContentActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Category tab variant attached to the edit-article activity subcomponent. Its inject is empty,
   * as in the other category tab variants.
   */
  private static final class NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private final NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl nFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl = this;

    private NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl, ArticleCategoryTabFragment fragment) {

      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    /**
     * No members are set here either; keep it in step with the other category tab variants if
     * injection is added.
     */
    @Override
    public void inject(ArticleCategoryTabFragment fragment) {
    }
  }

  /**
   * Builds a new subcomponent for each fragment passed in. Every subcomponent from this factory
   * shares the same edit-article parent.
   */
  private static final class NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment
          .ArticleCategoryTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment
            .ArticleCategoryTabFragmentSubcomponent
        create(ArticleCategoryTabFragment articleCategoryTabFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(articleCategoryTabFragment);
      return new NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentImpl(
          appComponent, editArticleActivitySubcomponentImpl, articleCategoryTabFragment);
    }
  }

  /**
   * Subcomponent for the same tab fragment interface as the CBACTF3 pair, but parented by the
   * news-details activity subcomponent.
   */
  private static final class NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment
          .ArticleCategoryTabFragmentSubcomponent {
    private final NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentImpl
        nFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl,
        ArticleCategoryTabFragment articleCategoryTabFragment) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(ArticleCategoryTabFragment articleCategoryTabFragment) {}
  }

  /**
   * Binds every created tab subcomponent to the news-details parent captured at construction.
   */
  private static final class NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment
          .ArticleCategoryTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment
            .ArticleCategoryTabFragmentSubcomponent
        create(ArticleCategoryTabFragment articleCategoryTabFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(articleCategoryTabFragment);
      return new NFM_CBACTF2_ArticleCategoryTabFragmentSubcomponentImpl(
          appComponent, newsDetailsActivitySubcomponentImpl, articleCategoryTabFragment);
    }
  }

  /**
   * Subcomponent for an ArticleCategoryFragment whose only parent is the root. The CACF2, CACF3
   * and CACF4 variants add an activity-level parent.
   */
  private static final class NFM_CACF_ArticleCategoryFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent {
    private final NFM_CACF_ArticleCategoryFragmentSubcomponentImpl
        nFM_CACF_ArticleCategoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NFM_CACF_ArticleCategoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, ArticleCategoryFragment articleCategoryFragment) {
      this.appComponent = appComponent;
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(ArticleCategoryFragment articleCategoryFragment) {}
  }

  /**
   * Needs only the root, so it can create subcomponents outside any activity subcomponent.
   */
  private static final class NFM_CACF_ArticleCategoryFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NFM_CACF_ArticleCategoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentsModule_ContributeArticleCategoryFragment
            .ArticleCategoryFragmentSubcomponent
        create(ArticleCategoryFragment articleCategoryFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(articleCategoryFragment);
      return new NFM_CACF_ArticleCategoryFragmentSubcomponentImpl(
          appComponent, articleCategoryFragment);
    }
  }

  /**
   * Subcomponent for ArticleCategoryFragment under the edit-article-with-content activity.
   */
  private static final class NFM_CACF4_ArticleCategoryFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent {
    private final NFM_CACF4_ArticleCategoryFragmentSubcomponentImpl
        nFM_CACF4_ArticleCategoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl
        editArticleWithContentActivitySubcomponentImpl;

    private NFM_CACF4_ArticleCategoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl
            editArticleWithContentActivitySubcomponentImpl,
        ArticleCategoryFragment articleCategoryFragment) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl =
          editArticleWithContentActivitySubcomponentImpl;
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(ArticleCategoryFragment articleCategoryFragment) {}
  }

  /**
   * Each call shares the edit-article-with-content parent captured when this factory was built.
   */
  private static final class NFM_CACF4_ArticleCategoryFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleWithContentActivitySubcomponentImpl
        editArticleWithContentActivitySubcomponentImpl;

    private NFM_CACF4_ArticleCategoryFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        EditArticleWithContentActivitySubcomponentImpl
            editArticleWithContentActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleWithContentActivitySubcomponentImpl =
          editArticleWithContentActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeArticleCategoryFragment
            .ArticleCategoryFragmentSubcomponent
        create(ArticleCategoryFragment articleCategoryFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(articleCategoryFragment);
      return new NFM_CACF4_ArticleCategoryFragmentSubcomponentImpl(
          appComponent,
          editArticleWithContentActivitySubcomponentImpl,
          articleCategoryFragment);
    }
  }

  /**
   * Subcomponent for ArticleCategoryFragment under the edit-article activity. It keeps the same
   * parent type as the CBACTF3 tab variant.
   */
  private static final class NFM_CACF3_ArticleCategoryFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent {
    private final NFM_CACF3_ArticleCategoryFragmentSubcomponentImpl
        nFM_CACF3_ArticleCategoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CACF3_ArticleCategoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl,
        ArticleCategoryFragment articleCategoryFragment) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(ArticleCategoryFragment articleCategoryFragment) {}
  }

  /**
   * Each call shares the edit-article parent captured here.
   */
  private static final class NFM_CACF3_ArticleCategoryFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl;

    private NFM_CACF3_ArticleCategoryFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.editArticleActivitySubcomponentImpl = editArticleActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeArticleCategoryFragment
            .ArticleCategoryFragmentSubcomponent
        create(ArticleCategoryFragment articleCategoryFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(articleCategoryFragment);
      return new NFM_CACF3_ArticleCategoryFragmentSubcomponentImpl(
          appComponent, editArticleActivitySubcomponentImpl, articleCategoryFragment);
    }
  }

  /**
   * Subcomponent for ArticleCategoryFragment under the news-details activity.
   */
  private static final class NFM_CACF2_ArticleCategoryFragmentSubcomponentImpl
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent {
    private final NFM_CACF2_ArticleCategoryFragmentSubcomponentImpl
        nFM_CACF2_ArticleCategoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CACF2_ArticleCategoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl,
        ArticleCategoryFragment articleCategoryFragment) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(ArticleCategoryFragment articleCategoryFragment) {}
  }

  /**
   * Each call shares the news-details parent captured here.
   */
  private static final class NFM_CACF2_ArticleCategoryFragmentSubcomponentFactory
      implements NewsFragmentsModule_ContributeArticleCategoryFragment
          .ArticleCategoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl;

    private NFM_CACF2_ArticleCategoryFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        NewsDetailsActivitySubcomponentImpl newsDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.newsDetailsActivitySubcomponentImpl = newsDetailsActivitySubcomponentImpl;
    }

    @Override
    public NewsFragmentsModule_ContributeArticleCategoryFragment
            .ArticleCategoryFragmentSubcomponent
        create(ArticleCategoryFragment articleCategoryFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(articleCategoryFragment);
      return new NFM_CACF2_ArticleCategoryFragmentSubcomponentImpl(
          appComponent,
          newsDetailsActivitySubcomponentImpl,
          articleCategoryFragment);
    }
  }

  /**
   * Subcomponent for MyDashboardListTabFragment. Unlike the article subcomponents, this one does
   * set fields on the fragment it receives.
   */
  private static final class MyDashboardListTabFragmentSubcomponentImpl
      implements MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment
          .MyDashboardListTabFragmentSubcomponent {
    private final MyDashboardListTabFragmentSubcomponentImpl
        myDashboardListTabFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MyDashboardListTabFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, MyDashboardListTabFragment myDashboardListTabFragment) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to the member injector and ignores its return value.
     */
    @Override
    public void inject(MyDashboardListTabFragment myDashboardListTabFragment) {
      injectMyDashboardListTabFragment(myDashboardListTabFragment);
    }

    /**
     * Sets the view-model factory first, then the Realm provider. Both come from the root, so tab
     * and list fragments share the same realmProvider2.
     */
    private MyDashboardListTabFragment injectMyDashboardListTabFragment(MyDashboardListTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // Reads realmProvider2 as a field at injection time, not at construction. The root must have
      // assigned it before any fragment is injected, or the fragment receives whatever the field
      // holds then.
      BaseMyDashboardListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      // Returns the same instance it was given, not a copy.
      return instance;
    }
  }

  /**
   * Depends only on the root, so any parent that can reach the root can create subcomponents from
   * it.
   */
  private static final class MyDashboardListTabFragmentSubcomponentFactory
      implements MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment
          .MyDashboardListTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MyDashboardListTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment
            .MyDashboardListTabFragmentSubcomponent
        create(MyDashboardListTabFragment myDashboardListTabFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(myDashboardListTabFragment);
      return new MyDashboardListTabFragmentSubcomponentImpl(appComponent, myDashboardListTabFragment);
    }
  }

  /**
   * Subcomponent for MyDashboardListFragment. It injects the same two members as the tab variant,
   * from the same root sources.
   */
  private static final class MyDashboardListFragmentSubcomponentImpl
      implements MyDashboardFragmentsModule_ContributeMyDashboardListFragment
          .MyDashboardListFragmentSubcomponent {
    private final MyDashboardListFragmentSubcomponentImpl
        myDashboardListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MyDashboardListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, MyDashboardListFragment myDashboardListFragment) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to the member injector and ignores its return value.
     */
    @Override
    public void inject(MyDashboardListFragment myDashboardListFragment) {
      injectMyDashboardListFragment(myDashboardListFragment);
    }

    /**
     * Uses the same order and sources as the tab fragment. If either changes, the two list
     * fragments get different dependencies.
     */
    private MyDashboardListFragment injectMyDashboardListFragment(MyDashboardListFragment instance) {
      // viewModelFactory() is called once for each injection.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // Reads realmProvider2 when inject runs, so it must already be assigned on the root.
      BaseMyDashboardListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * Depends only on the root, like the tab variant.
   */
  private static final class MyDashboardListFragmentSubcomponentFactory
      implements MyDashboardFragmentsModule_ContributeMyDashboardListFragment
          .MyDashboardListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MyDashboardListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyDashboardFragmentsModule_ContributeMyDashboardListFragment
            .MyDashboardListFragmentSubcomponent
        create(MyDashboardListFragment myDashboardListFragment) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(myDashboardListFragment);
      return new MyDashboardListFragmentSubcomponentImpl(appComponent, myDashboardListFragment);
    }
  }

  /**
   * Subcomponent for HomeActivity. It keeps its own providers for the same fragment factory types
   * the root holds, so fragments hosted by HomeActivity resolve through these fields.
   */
  private static final class HomeActivitySubcomponentImpl
      implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * These providers are not final and are not assigned where declared. They hold null until
     * initialize sets them.
     */
    private Provider<
            FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment
                .CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory>
        coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicArticleCategoryFragment
            .PublicArticleCategoryFragmentSubcomponent.Factory>
        publicArticleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsSelectBrandFragment
                .PublicOpenJobsFiltersFragmentSubcomponent.Factory>
        publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsItemsFragment
                .PublicOpenJobsItemsFragmentSubcomponent.Factory>
        publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributePublicOpenJobsTabFragment
                .PublicOpenJobsTabFragmentSubcomponent.Factory>
        publicOpenJobsTabFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ContributeSuccessFactorsTabFragment
                .SuccessFactorsTabFragmentSubcomponent.Factory>
        successFactorsTabFragmentSubcomponentFactoryProvider;

    /**
     * Gives code inside this subcomponent a handle to the activity-level instance as a parent.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The activity argument goes only to initialize. It is not kept as a field here.
     */
    private HomeActivitySubcomponentImpl(
        DaggerAppComponent appComponent, HomeActivity homeActivity) {
      // Assigned before initialize runs, so anything initialize builds already sees a non-null
      // root.
      this.appComponent = appComponent;
      initialize(homeActivity);
    }

    /**
     * Builds the class-to-factory table that drives injection for this subcomponent. A new
     * ImmutableMap is built on every call, so callers should not expect the same instance twice.
     * Keys are Class objects, and each value must be a provider of the factory for that exact
     * class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 85 is only a capacity hint and matches the 85 put calls below. A wrong count does not
      // fail, it only resizes. ImmutableMap.Builder does enforce two rules. put throws
      // NullPointerException if a key or provider is null, so every referenced provider field must
      // already be assigned. build throws IllegalArgumentException if the same class is put twice,
      // so each class may appear only once. The (Provider) raw casts are needed because Provider
      // is invariant: a Provider of a specific subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>>. The cast also drops the compile-time check that key
      // and factory match. Pairing a class with another class's factory compiles, and fails only
      // when that class is injected.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
          85)
          .put(
              HomeActivity.class,
              (Provider) appComponent.homeActivitySubcomponentFactoryProvider)
          .put(
              PublicHomeActivity.class,
              (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider)
          .put(
              PublicOpenJobsTabFragment.class,
              (Provider) publicOpenJobsTabFragmentSubcomponentFactoryProvider)
          .put(
              PublicOpenJobsItemsFragment.class,
              (Provider) publicOpenJobsItemsFragmentSubcomponentFactoryProvider)
          .put(
              PublicOpenJobsFiltersFragment.class,
              (Provider) publicOpenJobsFiltersFragmentSubcomponentFactoryProvider)
          .put(
              PublicArticleCategoryFragment.class,
              (Provider) publicArticleCategoryFragmentSubcomponentFactoryProvider)
          .put(
              CoopBrandSelectionIntroFlowFragment.class,
              (Provider) coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider)
          .put(
              SuccessFactorsTabFragment.class,
              (Provider) successFactorsTabFragmentSubcomponentFactoryProvider)
          .put(
              SyncAfterLoginActivity.class,
              (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider)
          .put(
              ArticleCategoryFragment.class,
              (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider)
          .put(
              ArticleCategoryTabFragment.class,
              (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider)
          .put(
              NewsListFragment.class,
              (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider)
          .put(
              NewsListTabFragment.class,
              (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider)
          .put(
              EditArticleFragment.class,
              (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider)
          .put(
              EditArticleWithContentFragment.class,
              (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider)
          .put(
              EditArticleWithContentStep2Fragment.class,
              (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider)
          .put(
              NewsDetailsActivity.class,
              (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider)
          .put(
              EditArticleActivity.class,
              (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider)
          .put(
              EditArticleWithContentActivity.class,
              (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider)
          .put(
              FaqCategoriesFragment.class,
              (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider)
          .put(
              FaqCategoriesTabFragment.class,
              (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider)
          .put(
              FaqItemsFragment.class,
              (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider)
          .put(
              FaqDetailsFragment.class,
              (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider)
          .put(
              SearchFaqListFragment.class,
              (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider)
          .put(
              WhoReactedListActivity.class,
              (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider)
          .put(
              ConversationMessagesActivity.class,
              (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider)
          .put(
              ConversationDetailsActivity.class,
              (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider)
          .put(
              ConversationsActivity.class,
              (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider)
          .put(
              ConversationsListFragment.class,
              (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider)
          .put(
              ConversationMessagesFragment.class,
              (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider)
          .put(
              CreateGroupConversationFragment.class,
              (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider)
          .put(
              CreatePrivateConversationFragment.class,
              (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider)
          .put(
              GroupConversationDetailsFragment.class,
              (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider)
          .put(
              PrivateConversationDetailsFragment.class,
              (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider)
          .put(
              GroupMembersFragment.class,
              (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider)
          .put(
              EditGroupNameAndDescriptionFragment.class,
              (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider)
          .put(
              AddMoreGroupMembersFragment.class,
              (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider)
          .put(
              OnboardingItemDetailsActivity.class,
              (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider)
          .put(
              OnboardingTaskDetailsActivity.class,
              (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider)
          .put(
              OnboardingItemDetailsFragment.class,
              (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider)
          .put(
              OnboardingTaskDetailsFragment.class,
              (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider)
          .put(
              OnboardingListFragment.class,
              (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider)
          .put(
              OnboardingListTabFragment.class,
              (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider)
          .put(
              HistoryFeaturesFragment.class,
              (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider)
          .put(
              HistoryItemsFragment.class,
              (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider)
          .put(
              SurveyActivity.class,
              (Provider) appComponent.surveyActivitySubcomponentFactoryProvider)
          .put(
              SurveyFragment.class,
              (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider)
          .put(
              SurveyResultFragment.class,
              (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider)
          .put(
              AlarmDetailsActivity.class,
              (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider)
          .put(
              AlarmItemsFragment.class,
              (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider)
          .put(
              PhonebookDetailsActivity.class,
              (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider)
          .put(
              PhonebookListFragment.class,
              (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider)
          .put(
              ActiveUsersListFragment.class,
              (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider)
          .put(
              PreboardingDetailsActivity.class,
              (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider)
          .put(
              PreboardingItemsFragment.class,
              (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider)
          .put(
              PreboardingTabFragment.class,
              (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider)
          .put(
              PreboardingSelectBrandFragment.class,
              (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider)
          .put(
              RapDetailsActivity.class,
              (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider)
          .put(
              RapNewsDetailsActivity.class,
              (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider)
          .put(
              RapListFragment.class,
              (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider)
          .put(
              RapNotificationsSettingsFragment.class,
              (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider)
          .put(
              OpenJobsDetailsActivity.class,
              (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider)
          .put(
              OpenJobsItemsFragment.class,
              (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider)
          .put(
              OpenJobsTabFragment.class,
              (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider)
          .put(
              OpenJobsFiltersFragment.class,
              (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider)
          .put(
              SuccessFactorsDetailsActivity.class,
              (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider)
          .put(
              SuccessFactorsItemsFragment.class,
              (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider)
          .put(
              TaskListsActivity.class,
              (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider)
          .put(
              TaskListDetailsActivity.class,
              (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider)
          .put(
              EditTaskListActivity.class,
              (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider)
          .put(
              EditTaskActivity.class,
              (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider)
          .put(
              TaskDetailsActivity.class,
              (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider)
          .put(
              TaskListsHistoryActivity.class,
              (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider)
          .put(
              TaskListsFragment.class,
              (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider)
          .put(
              TaskListDetailsFragment.class,
              (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider)
          .put(
              EditTaskListFragment.class,
              (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider)
          .put(
              EditTaskFragment.class,
              (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider)
          .put(
              TaskDetailsFragment.class,
              (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider)
          .put(
              CreateQuickTaskDialog.class,
              (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider)
          .put(
              SelectAssigneeFragment.class,
              (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider)
          .put(
              TaskTemplatesFragment.class,
              (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider)
          .put(
              TaskListsHistoryFragment.class,
              (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider)
          .put(
              BaseMyDashboardListFragment.class,
              (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider)
          .put(
              MyDashboardListFragment.class,
              (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider)
          .put(
              MyDashboardListTabFragment.class,
              (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each call wraps a freshly built map in a new DispatchingAndroidInjector. The injector looks
     * up the instance's exact runtime class, so a subclass of a listed class is not covered unless
     * it has its own entry. An instance whose class is not listed makes inject throw
     * IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is for string-keyed bindings and is empty here, so all lookups go through
      // the Class keys. Because no string keys exist, none can collide with the class entries.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Each provider builds a new factory on every get() call; none is cached. The providers do not
     * depend on each other, so their order here does not matter. They read appComponent and
     * homeActivitySubcomponentImpl when get() is called, so both fields must be set before any
     * provider is used.
     */
    private void initialize(final HomeActivity homeActivityParam) {
      this.publicOpenJobsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory get() {
          // Unlike the app-level provider of the same name, this factory receives both the app
          // component and this activity subcomponent.
          return new FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
      this.publicOpenJobsItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory get() {
          return new FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
      this.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory get() {
          return new FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
      this.publicArticleCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory get() {
          return new FM_CPACF2_PublicArticleCategoryFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
      this.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory get() {
          return new FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
      this.successFactorsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory get() {
          return new FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Each call sets one field on the activity. The instance is returned for chaining, but inject
     * ignores the return value.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The dispatching injector comes from this subcomponent, not from appComponent. Fragment
      // injection requested by this activity therefore goes through this subcomponent.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // This is a field read rather than a method call, so every class here that reads
      // realmProvider2 gets the same reference held by the component.
      StandardHomeActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      return instance;
    }
  }

  /**
   * One factory serves all HomeActivity instances. Each create call returns a new subcomponent
   * bound to the given activity.
   */
  private static final class HomeActivitySubcomponentFactory implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built,
      // rather than later during injection.
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for one HistoryItemsFragment. It keeps only the app component, so every binding
   * it injects comes from app level, not from an activity.
   */
  private static final class HistoryItemsFragmentSubcomponentImpl implements HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final HistoryItemsFragmentSubcomponentImpl historyItemsFragmentSubcomponentImpl = this;

    /**
     * The fragment passed at creation is not stored. Injection acts on the fragment handed to
     * inject.
     */
    private HistoryItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent, HistoryItemsFragment historyItemsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(HistoryItemsFragment fragment) {
      injectHistoryItemsFragment(fragment);
    }

    /**
     * The generic view model factory is set first, then the fragment's own history items view
     * model. Both come from the app component.
     */
    private HistoryItemsFragment injectHistoryItemsFragment(HistoryItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      HistoryItemsFragment_MembersInjector.injectViewModel(instance, appComponent.historyItemsViewModel());
      return instance;
    }
  }

  private static final class HistoryItemsFragmentSubcomponentFactory implements HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HistoryItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent create(HistoryItemsFragment fragment) {
      // A null fragment is rejected here, before a subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new HistoryItemsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one HistoryFeaturesFragment. Although its module method is
   * ContributeHistoryCategoriesFragment, it injects HistoryFeaturesFragment and gets
   * historyFeaturesViewModel().
   */
  private static final class HistoryFeaturesFragmentSubcomponentImpl implements HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final HistoryFeaturesFragmentSubcomponentImpl historyFeaturesFragmentSubcomponentImpl = this;

    private HistoryFeaturesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        HistoryFeaturesFragment historyFeaturesFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(HistoryFeaturesFragment fragment) {
      injectHistoryFeaturesFragment(fragment);
    }

    private HistoryFeaturesFragment injectHistoryFeaturesFragment(HistoryFeaturesFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      HistoryFeaturesFragment_MembersInjector.injectViewModel(instance, appComponent.historyFeaturesViewModel());
      return instance;
    }
  }

  /**
   * Builds a new HistoryFeaturesFragment subcomponent on each create call. Null is rejected first.
   */
  private static final class HistoryFeaturesFragmentSubcomponentFactory implements HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HistoryFeaturesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent create(HistoryFeaturesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HistoryFeaturesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one GroupMembersFragment. Like the other fragment subcomponents, it holds
   * only the app component.
   */
  private static final class GroupMembersFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final GroupMembersFragmentSubcomponentImpl groupMembersFragmentSubcomponentImpl = this;

    private GroupMembersFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        GroupMembersFragment groupMembersFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(GroupMembersFragment fragment) {
      injectGroupMembersFragment(fragment);
    }

    private GroupMembersFragment injectGroupMembersFragment(GroupMembersFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // The view model set on GroupMembersFragment is the one returned by
      // createConversationViewModel().
      GroupMembersFragment_MembersInjector.injectViewModel(instance, appComponent.createConversationViewModel());
      return instance;
    }
  }

  private static final class GroupMembersFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GroupMembersFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent create(GroupMembersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GroupMembersFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one GroupConversationDetailsFragment. Its view model comes from
   * conversationDetailsViewModel() on the app component.
   */
  private static final class GroupConversationDetailsFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final GroupConversationDetailsFragmentSubcomponentImpl groupConversationDetailsFragmentSubcomponentImpl = this;

    private GroupConversationDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        GroupConversationDetailsFragment groupConversationDetailsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(GroupConversationDetailsFragment fragment) {
      injectGroupConversationDetailsFragment(fragment);
    }

    private GroupConversationDetailsFragment injectGroupConversationDetailsFragment(GroupConversationDetailsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      GroupConversationDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.conversationDetailsViewModel());
      return instance;
    }
  }

  /**
   * Builds a new GroupConversationDetailsFragment subcomponent on each create call. Null is
   * rejected first.
   */
  private static final class GroupConversationDetailsFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GroupConversationDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent create(GroupConversationDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GroupConversationDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one FaqItemsFragment. Although its module method is
   * ContributeFaqListFragment, it injects FaqItemsFragment.
   */
  private static final class FaqItemsFragmentSubcomponentImpl implements FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FaqItemsFragmentSubcomponentImpl faqItemsFragmentSubcomponentImpl = this;

    private FaqItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FaqItemsFragment faqItemsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FaqItemsFragment fragment) {
      injectFaqItemsFragment(fragment);
    }

    private FaqItemsFragment injectFaqItemsFragment(FaqItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      FaqItemsFragment_MembersInjector.injectViewModel(instance, appComponent.faqItemsViewModel());
      return instance;
    }
  }

  /**
   * Builds a new FaqItemsFragment subcomponent on each create call. Null is rejected first.
   */
  private static final class FaqItemsFragmentSubcomponentFactory implements FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FaqItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent create(FaqItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqItemsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one FaqDetailsFragment.
   */
  private static final class FaqDetailsFragmentSubcomponentImpl implements FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FaqDetailsFragmentSubcomponentImpl faqDetailsFragmentSubcomponentImpl = this;

    private FaqDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FaqDetailsFragment faqDetailsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FaqDetailsFragment fragment) {
      injectFaqDetailsFragment(fragment);
    }

    private FaqDetailsFragment injectFaqDetailsFragment(FaqDetailsFragment instance) {
      // Unlike the other fragment injectors in this component, no view model factory is set here.
      // Only the details view model from fAQDetailsViewModel() is injected.
      FaqDetailsFragment_MembersInjector.injectViewModel(instance, appComponent.fAQDetailsViewModel());
      return instance;
    }
  }

  /**
   * Builds a new FaqDetailsFragment subcomponent on each create call. Null is rejected first.
   */
  private static final class FaqDetailsFragmentSubcomponentFactory implements FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FaqDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent create(FaqDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for one FaqCategoriesTabFragment. It is the only fragment here that also receives
   * the Realm provider.
   */
  private static final class FaqCategoriesTabFragmentSubcomponentImpl implements FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FaqCategoriesTabFragmentSubcomponentImpl faqCategoriesTabFragmentSubcomponentImpl = this;

    private FaqCategoriesTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FaqCategoriesTabFragment faqCategoriesTabFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FaqCategoriesTabFragment fragment) {
      injectFaqCategoriesTabFragment(fragment);
    }

    /**
     * Three members are set: the generic view model factory, the shared Realm provider, and the
     * categories view model. The last two are declared on BaseFaqCategoriesFragment, so they go
     * through that class's injector.
     */
    private FaqCategoriesTabFragment injectFaqCategoriesTabFragment(FaqCategoriesTabFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // This is the same realmProvider2 reference that HomeActivity receives.
      BaseFaqCategoriesFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      BaseFaqCategoriesFragment_MembersInjector.injectViewModel(instance, appComponent.faqCategoriesViewModel());
      return instance;
    }
  }

  private static final class FaqCategoriesTabFragmentSubcomponentFactory implements FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

        private FaqCategoriesTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent create(FaqCategoriesTabFragment fragment) {
            // A null fragment throws NullPointerException here, before any subcomponent object is
            // built. The same check guards every factory below.
            Preconditions.checkNotNull(fragment);
            return new FaqCategoriesTabFragmentSubcomponentImpl(appComponent, fragment);
        }
  }

    /**
     * Subcomponent for one FaqCategoriesFragment. The fragment passed to the constructor is not
     * kept. inject works only on the instance handed to it, so call it with the same fragment the
     * factory received.
     */
    private static final class FaqCategoriesFragmentSubcomponentImpl implements FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent {
        private final FaqCategoriesFragmentSubcomponentImpl faqCategoriesFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private FaqCategoriesFragmentSubcomponentImpl(DaggerAppComponent appComponent, FaqCategoriesFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(FaqCategoriesFragment fragment) {
            injectFaqCategoriesFragment(fragment);
        }

        /**
         * Supertype members are set before subtype members: the ViewModelFragment factory first,
         * then the BaseFaqCategoriesFragment fields. New members should follow this top-down order
         * through the class hierarchy. The same instance is returned so calls can be chained;
         * inject ignores the result.
         */
        private FaqCategoriesFragment injectFaqCategoriesFragment(FaqCategoriesFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            // realmProvider2 is read as a root field rather than through a provision method, so
            // each fragment gets whatever that field holds at the moment of injection.
            BaseFaqCategoriesFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
            // The view model is also set directly on the fragment, alongside the factory set
            // above. Both come from the root.
            BaseFaqCategoriesFragment_MembersInjector.injectViewModel(instance, appComponent.faqCategoriesViewModel());
            return instance;
        }
    }

    /**
     * Same pattern as the tab factory: one new subcomponent per fragment, all reading bindings
     * from the same root.
     */
    private static final class FaqCategoriesFragmentSubcomponentFactory implements FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FaqCategoriesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent create(FaqCategoriesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FaqCategoriesFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * SuccessFactorsTabFragment bound directly under the root. inject leaves the fragment
     * unchanged because this type gets no members from this component.
     */
    private static final class FM_CSFTF_SuccessFactorsTabFragmentSubcomponentImpl implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent {
        private final FM_CSFTF_SuccessFactorsTabFragmentSubcomponentImpl fM_CSFTF_SuccessFactorsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private FM_CSFTF_SuccessFactorsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, SuccessFactorsTabFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SuccessFactorsTabFragment fragment) {
        }
    }

    /**
     * Root-level factory with no parent subcomponent. Each call builds a fresh, stateless
     * subcomponent.
     */
    private static final class FM_CSFTF_SuccessFactorsTabFragmentSubcomponentFactory implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CSFTF_SuccessFactorsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent create(SuccessFactorsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CSFTF_SuccessFactorsTabFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * SuccessFactorsTabFragment variant created under the public home activity subcomponent. It
     * keeps that parent, but inject reads nothing from it or from the root.
     */
    private static final class FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentImpl implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent {
        private final FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentImpl fM_CSFTF3_SuccessFactorsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl, SuccessFactorsTabFragment fragment) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public void inject(SuccessFactorsTabFragment fragment) {
        }
    }

    /**
     * Bound to one PublicHomeActivitySubcomponentImpl. Every subcomponent it creates shares that
     * parent and the root.
     */
    private static final class FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentFactory implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent create(SuccessFactorsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CSFTF3_SuccessFactorsTabFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * SuccessFactorsTabFragment variant created under the home activity subcomponent. As with the
     * other two variants, inject sets no members.
     */
    private static final class FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentImpl implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent {
        private final FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentImpl fM_CSFTF2_SuccessFactorsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, SuccessFactorsTabFragment fragment) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(SuccessFactorsTabFragment fragment) {
        }
    }

    /**
     * Bound to one HomeActivitySubcomponentImpl. Every subcomponent it creates shares that parent
     * and the root.
     */
    private static final class FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentFactory implements FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent create(SuccessFactorsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CSFTF2_SuccessFactorsTabFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * PublicOpenJobsTabFragment bound directly under the root. inject sets nothing, so the
     * fragment is left as passed.
     */
    private static final class FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent {
        private final FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentImpl fM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, PublicOpenJobsTabFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PublicOpenJobsTabFragment fragment) {
        }
    }

    /**
     * Root-level factory. It creates one new subcomponent per fragment.
     */
    private static final class FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent create(PublicOpenJobsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * PublicOpenJobsTabFragment variant under the public home activity subcomponent. The parent is
     * held, but injection takes nothing from it.
     */
    private static final class FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent {
        private final FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentImpl fM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl, PublicOpenJobsTabFragment fragment) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsTabFragment fragment) {
        }
    }

    /**
     * Carries the public home activity parent into each subcomponent it creates.
     */
    private static final class FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent create(PublicOpenJobsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJTF3_PublicOpenJobsTabFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * PublicOpenJobsTabFragment variant under the home activity subcomponent. inject is empty here
     * too, so the three variants behave the same.
     */
    private static final class FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent {
        private final FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentImpl fM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PublicOpenJobsTabFragment fragment) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsTabFragment fragment) {
        }
    }

    /**
     * Carries the home activity parent into each subcomponent it creates.
     */
    private static final class FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent create(PublicOpenJobsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJTF2_PublicOpenJobsTabFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Binds PublicOpenJobsFiltersFragment through the module contribution interface, with the root
     * as the only parent. The fragment given to the constructor is not stored.
     */
    private static final class FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent {
        private final FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentImpl fM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentImpl(DaggerAppComponent appComponent, PublicOpenJobsFiltersFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PublicOpenJobsFiltersFragment fragment) {
            injectPublicOpenJobsFiltersFragment(fragment);
        }

        /**
         * The ViewModelFragment factory is set before the BaseOpenJobsFiltersFragment view model,
         * following the class hierarchy top-down. Both values come from root methods.
         */
        private PublicOpenJobsFiltersFragment injectPublicOpenJobsFiltersFragment(PublicOpenJobsFiltersFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            BaseOpenJobsFiltersFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsFiltersViewModel());
            return instance;
        }
    }

    /**
     * Root-level factory for the filters fragment. Each create call yields a separate
     * subcomponent.
     */
    private static final class FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent create(PublicOpenJobsFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Filters fragment variant under the public home activity subcomponent. Injection matches the
     * root-level variant member for member.
     */
    private static final class FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent {
        private final FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentImpl fM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentImpl(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl, PublicOpenJobsFiltersFragment fragment) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsFiltersFragment fragment) {
            injectPublicOpenJobsFiltersFragment(fragment);
        }

        /**
         * Same sources and order as the root-level variant. The held public home activity parent
         * is not read here.
         */
        private PublicOpenJobsFiltersFragment injectPublicOpenJobsFiltersFragment(PublicOpenJobsFiltersFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            BaseOpenJobsFiltersFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsFiltersViewModel());
            return instance;
        }
    }

    /**
     * Passes its single public home activity parent to every filters subcomponent it creates.
     */
    private static final class FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentFactory(DaggerAppComponent appComponent, PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent create(PublicOpenJobsFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJSBF3_PublicOpenJobsFiltersFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Filters fragment variant under the home activity subcomponent. Injection matches the other
     * two filters variants.
     */
    private static final class FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent {
        private final FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentImpl fM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PublicOpenJobsFiltersFragment fragment) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsFiltersFragment fragment) {
            injectPublicOpenJobsFiltersFragment(fragment);
        }

        /**
         * Same sources and order as the other filters variants. The held home activity parent is
         * not read here.
         */
        private PublicOpenJobsFiltersFragment injectPublicOpenJobsFiltersFragment(PublicOpenJobsFiltersFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            BaseOpenJobsFiltersFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsFiltersViewModel());
            return instance;
        }
    }

    /**
     * Passes its single home activity parent to every filters subcomponent it creates.
     */
    private static final class FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;

            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent create(PublicOpenJobsFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJSBF2_PublicOpenJobsFiltersFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * This factory is for items fragments created without an activity subcomponent parent.
     */
    private static final class FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent create(PublicOpenJobsItemsFragment fragment) {
            // A null fragment is rejected before the subcomponent is constructed.
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * This subcomponent fills the view model factory and the items view model of a
     * PublicOpenJobsItemsFragment.
     */
    private static final class FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentImpl fM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentImpl = this;

        /**
         * The fragment given here is not stored. inject() works only on the fragment passed to it,
         * which need not be the one this subcomponent was created for.
         */
        private FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PublicOpenJobsItemsFragment fragmentArg) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PublicOpenJobsItemsFragment fragment) {
            injectPublicOpenJobsItemsFragment(fragment);
        }

        /**
         * Two injectors run on the same instance, each setting a field declared on a different
         * class in the fragment's hierarchy. Dropping either call leaves that field unset.
         */
        private PublicOpenJobsItemsFragment injectPublicOpenJobsItemsFragment(PublicOpenJobsItemsFragment instance) {
            // appComponent is asked again on every injection, so whether two fragments share one
            // factory depends on how appComponent provides it.
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            // Sharing of the items view model between fragments likewise follows appComponent's
            // provision of openJobsItemsViewModel(). No instance is cached here.
            BaseOpenJobsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsItemsViewModel());
            // The same instance passed in is returned, already filled.
            return instance;
        }
    }

    /**
     * This factory is for items fragments created under the home activity. The parent is passed on
     * to every subcomponent it creates.
     */
    private static final class FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent create(PublicOpenJobsItemsFragment fragment) {
            // A null fragment is rejected here, so a subcomponent never exists without a fragment.
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentImpl fM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentImpl = this;

        /**
         * This holds the home activity subcomponent, but the injection below reads every binding
         * from appComponent. A fragment hosted under the home activity therefore gets the same
         * objects as one built by the factory that has no activity parent.
         */
        private FM_CPOJIF2_PublicOpenJobsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
            PublicOpenJobsItemsFragment fragmentArg) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsItemsFragment fragment) {
            injectPublicOpenJobsItemsFragment(fragment);
        }

        private PublicOpenJobsItemsFragment injectPublicOpenJobsItemsFragment(PublicOpenJobsItemsFragment instance) {
            // Same injection order as the parentless variant: the factory first, then the view
            // model.
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            BaseOpenJobsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsItemsViewModel());
            return instance;
        }
    }

    /**
     * This factory is for items fragments created under the public home activity.
     */
    private static final class FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentFactory implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent create(PublicOpenJobsItemsFragment fragment) {
            // A null fragment is rejected before construction.
            Preconditions.checkNotNull(fragment);
            return new FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentImpl implements FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private final FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentImpl fM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentImpl = this;

        /**
         * This holds the public home activity subcomponent, but injection takes everything from
         * appComponent. The result matches the home-activity and parentless variants.
         */
        private FM_CPOJIF3_PublicOpenJobsItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl,
            PublicOpenJobsItemsFragment fragmentArg) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public void inject(PublicOpenJobsItemsFragment fragment) {
            injectPublicOpenJobsItemsFragment(fragment);
        }

        private PublicOpenJobsItemsFragment injectPublicOpenJobsItemsFragment(PublicOpenJobsItemsFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            BaseOpenJobsItemsFragment_MembersInjector.injectViewModel(instance, appComponent.openJobsItemsViewModel());
            return instance;
        }
    }

    /**
     * This factory is for article category fragments with no activity parent. Their subcomponent
     * injects nothing.
     */
    private static final class FM_CPACF_PublicArticleCategoryFragmentSubcomponentFactory implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CPACF_PublicArticleCategoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent create(PublicArticleCategoryFragment fragment) {
            // A null fragment is rejected even though the subcomponent never uses it.
            Preconditions.checkNotNull(fragment);
            return new FM_CPACF_PublicArticleCategoryFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    private static final class FM_CPACF_PublicArticleCategoryFragmentSubcomponentImpl implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final FM_CPACF_PublicArticleCategoryFragmentSubcomponentImpl fM_CPACF_PublicArticleCategoryFragmentSubcomponentImpl = this;

        private FM_CPACF_PublicArticleCategoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PublicArticleCategoryFragment fragmentArg) {
            this.appComponent = appComponent;
        }

        /**
         * Injection leaves the fragment untouched. Any field it relies on must be set by other
         * means.
         */
        @Override
        public void inject(PublicArticleCategoryFragment fragment) {
            // Nothing to inject.
        }
    }

    /**
     * This factory is for article category fragments under the home activity.
     */
    private static final class FM_CPACF2_PublicArticleCategoryFragmentSubcomponentFactory implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private FM_CPACF2_PublicArticleCategoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent create(PublicArticleCategoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPACF2_PublicArticleCategoryFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CPACF2_PublicArticleCategoryFragmentSubcomponentImpl implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final FM_CPACF2_PublicArticleCategoryFragmentSubcomponentImpl fM_CPACF2_PublicArticleCategoryFragmentSubcomponentImpl = this;

        private FM_CPACF2_PublicArticleCategoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
            PublicArticleCategoryFragment fragmentArg) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * As in the parentless variant, injection changes nothing on the fragment, even though the
         * home activity subcomponent is held.
         */
        @Override
        public void inject(PublicArticleCategoryFragment fragment) {
            // Nothing to inject.
        }
    }

    /**
     * This factory is for article category fragments under the public home activity.
     */
    private static final class FM_CPACF3_PublicArticleCategoryFragmentSubcomponentFactory implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CPACF3_PublicArticleCategoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent create(PublicArticleCategoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CPACF3_PublicArticleCategoryFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CPACF3_PublicArticleCategoryFragmentSubcomponentImpl implements FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private final FM_CPACF3_PublicArticleCategoryFragmentSubcomponentImpl fM_CPACF3_PublicArticleCategoryFragmentSubcomponentImpl = this;

        private FM_CPACF3_PublicArticleCategoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl,
            PublicArticleCategoryFragment fragmentArg) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        /**
         * Injection changes nothing on the fragment, whichever activity subcomponent is held.
         */
        @Override
        public void inject(PublicArticleCategoryFragment fragment) {
            // Nothing to inject.
        }
    }

    /**
     * This factory is for the brand selection intro flow fragment with no activity parent.
     */
    private static final class FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent create(CoopBrandSelectionIntroFlowFragment fragment) {
            // A null fragment is rejected before construction.
            Preconditions.checkNotNull(fragment);
            return new FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    private static final class FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl fM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl = this;

        private FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            CoopBrandSelectionIntroFlowFragment fragmentArg) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(CoopBrandSelectionIntroFlowFragment fragment) {
            injectCoopBrandSelectionIntroFlowFragment(fragment);
        }

        /**
         * The intro flow fragment receives only its view model. Unlike the open jobs items
         * fragment, it gets no view model factory.
         */
        private CoopBrandSelectionIntroFlowFragment injectCoopBrandSelectionIntroFlowFragment(CoopBrandSelectionIntroFlowFragment instance) {
            // The view model is fetched from appComponent on each injection, so a recreated
            // fragment gets whatever appComponent returns at that moment.
            CoopBrandSelectionIntroFlowFragment_MembersInjector.injectViewModel(instance, appComponent.coopBrandSelectionIntroFlowViewModel());
            return instance;
        }
    }

    /**
     * This factory is for the intro flow fragment under the home activity.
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
        public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent create(CoopBrandSelectionIntroFlowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl fM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl = this;

        private FM_CCBSIFF2_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
            CoopBrandSelectionIntroFlowFragment fragmentArg) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(CoopBrandSelectionIntroFlowFragment fragment) {
            injectCoopBrandSelectionIntroFlowFragment(fragment);
        }

        private CoopBrandSelectionIntroFlowFragment injectCoopBrandSelectionIntroFlowFragment(CoopBrandSelectionIntroFlowFragment instance) {
            // The view model comes from appComponent, not from the held home activity
            // subcomponent.
            CoopBrandSelectionIntroFlowFragment_MembersInjector.injectViewModel(instance, appComponent.coopBrandSelectionIntroFlowViewModel());
            return instance;
        }
    }

    /**
     * This factory is for the intro flow fragment under the public home activity.
     */
    private static final class FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent create(CoopBrandSelectionIntroFlowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(appComponent, publicHomeActivitySubcomponentImpl, fragment);
        }
    }

    private static final class FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl implements FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl;

        private final FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl fM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl = this;

        private FM_CCBSIFF3_CoopBrandSelectionIntroFlowFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PublicHomeActivitySubcomponentImpl publicHomeActivitySubcomponentImpl,
            CoopBrandSelectionIntroFlowFragment fragmentArg) {
            this.appComponent = appComponent;
            this.publicHomeActivitySubcomponentImpl = publicHomeActivitySubcomponentImpl;
        }

        @Override
        public void inject(CoopBrandSelectionIntroFlowFragment fragment) {
            injectCoopBrandSelectionIntroFlowFragment(fragment);
        }

        private CoopBrandSelectionIntroFlowFragment injectCoopBrandSelectionIntroFlowFragment(CoopBrandSelectionIntroFlowFragment instance) {
            // The view model comes from appComponent, not from the held public home activity
            // subcomponent.
            CoopBrandSelectionIntroFlowFragment_MembersInjector.injectViewModel(instance, appComponent.coopBrandSelectionIntroFlowViewModel());
            return instance;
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

    // Task management fragments use this subcomponent's own factories; everything else comes from the app component.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86)
          .put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider)
          .put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider)
          .put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider)
          .put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider)
          .put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider)
          .put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider)
          .put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider)
          .put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider)
          .put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2)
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

    /**
     * Builds the lookup from an Activity or Fragment class to the provider of its AndroidInjector
     * factory, as seen from inside EditTaskActivity. ImmutableMap.Builder rejects null keys and
     * values, so every provider read here must already be assigned when this runs, or put throws
     * NullPointerException. build() throws IllegalArgumentException if a class is put twice, so a
     * new entry must use a class not already in the chain. A new map is built on each call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint 85 matches the current entry count: 73 providers from the root, then 9
      // task-management fragment providers, then 3 dashboard providers from the root. Adding or
      // removing an entry without changing the hint still works, since it only presizes the
      // builder. The 9 unqualified names, TaskListsFragment through TaskListsHistoryFragment,
      // resolve to this subcomponent's own fields, not to the root's fields of the same name. That
      // way those fragments get factories owned by this activity subcomponent. Adding
      // appComponent. in front of them would switch them to the root's providers. The map stores
      // Provider objects, so no factory is obtained until a caller invokes get on its entry.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2).put(ArticleCategoryFragment.class, (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new injector on every call, so each injection of the activity gets its own
     * instance. The second map is empty, so there are no string-keyed injector factories, only the
     * class-keyed ones.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * Every provider field must be assigned here before any injection runs. The fields are not
     * final and stay null until this method has executed.
     */
    private void initialize(EditTaskActivity activity) {
      // Each get() builds a new factory object; nothing is cached between calls. The enclosing
      // references are read when get() is called, not when the provider is created.
      taskListsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory get() {
          return new TMFM_CTLF3_TaskListsFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      taskListDetailsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory get() {
          return new TMFM_CTLDF3_TaskListDetailsFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      editTaskListFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory get() {
          return new TMFM_CETLF3_EditTaskListFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      editTaskFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory get() {
          return new TMFM_CETF3_EditTaskFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      taskDetailsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory get() {
          return new TMFM_CTDF3_TaskDetailsFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      // The dialog factory is registered alongside the fragment factories and gets the same two
      // arguments.
      createQuickTaskDialogSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory get() {
          return new TMFM_CCQTD3_CreateQuickTaskDialogSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      selectAssigneeFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory get() {
          return new TMFM_CSAF3_SelectAssigneeFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      taskTemplatesFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory get() {
          return new TMFM_CTTF3_TaskTemplatesFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
      taskListsHistoryFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory>() {
        @Override
        public TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory get() {
          return new TMFM_CTLHF3_TaskListsHistoryFragmentSubcomponentFactory(EditTaskActivitySubcomponentImpl.this.appComponent,
              EditTaskActivitySubcomponentImpl.this.editTaskActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Part of the subcomponent contract. The returned instance is the same object that was passed
     * in, so the result is dropped.
     */
    @Override
    public void inject(EditTaskActivity activity) {
      injectEditTaskActivity(activity);
    }

    /**
     * Sets the activity's injector first, then its view model factory from the root. Both come
     * from this subcomponent, so fragments injected through this activity resolve against it.
     */
    private EditTaskActivity injectEditTaskActivity(EditTaskActivity activity) {
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
          dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the root component, so every activity and fragment shown
      // here is given it through the same method.
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(activity, appComponent.viewModelFactory());
      return activity;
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

  /**
   * Creates one EditTaskActivitySubcomponentImpl per activity passed in. It holds only the root,
   * so it can be reused across activities.
   */
  private static final class EditTaskActivitySubcomponentFactory
      implements TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EditTaskActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent create(EditTaskActivity activity) {
      // Throws NullPointerException on a null activity, so a subcomponent is never built around
      // null.
      Preconditions.checkNotNull(activity);
      return new EditTaskActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for EditGroupNameAndDescriptionFragment. It declares no providers of its own, and
   * everything it injects comes from the root.
   */
  private static final class EditGroupNameAndDescriptionFragmentSubcomponentImpl
      implements ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent {
    private final EditGroupNameAndDescriptionFragmentSubcomponentImpl editGroupNameAndDescriptionFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment argument is not kept; only the root reference is stored.
     */
    private EditGroupNameAndDescriptionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditGroupNameAndDescriptionFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(EditGroupNameAndDescriptionFragment fragment) {
      injectEditGroupNameAndDescriptionFragment(fragment);
    }

    /**
     * Sets the view model factory, then the view model. Both are requested from the root on every
     * injection, and nothing is cached in this subcomponent.
     */
    private EditGroupNameAndDescriptionFragment injectEditGroupNameAndDescriptionFragment(
        EditGroupNameAndDescriptionFragment fragment) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
      EditGroupNameAndDescriptionFragment_MembersInjector.injectViewModel(fragment,
          appComponent.createConversationViewModel());
      return fragment;
    }
  }

  /**
   * Holds only the root, so a single factory can serve any number of fragments.
   */
  private static final class EditGroupNameAndDescriptionFragmentSubcomponentFactory
      implements ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EditGroupNameAndDescriptionFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent create(
        EditGroupNameAndDescriptionFragment fragment) {
      // Throws NullPointerException on a null fragment before any subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new EditGroupNameAndDescriptionFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for EditArticleWithContentActivity. It has its own providers for the news
   * fragment factories, which are built with this subcomponent so the fragments resolve against
   * the activity.
   */
  private static final class EditArticleWithContentActivitySubcomponentImpl
      implements NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent {
    private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

    /**
     * Set before the constructor body runs, so it is available to initialize() along with the root
     * reference.
     */
    private final EditArticleWithContentActivitySubcomponentImpl editArticleWithContentActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Assigns the root before initialize(), the same ordering rule as in the task activity
     * subcomponent.
     */
    private EditArticleWithContentActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EditArticleWithContentActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * Builds a new class-to-factory map on every call. The map holds 85 entries: the 7 news
     * fragment entries use this subcomponent's providers and the other 78 use the root's. Each key
     * may appear only once. Guava's build() throws IllegalArgumentException on a duplicate key, so
     * a class added twice fails when the injector is requested, not at compile time.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 85 matches the number of put calls and only presizes the builder. A
      // wrong count still builds a correct map. The raw (Provider) casts are needed because each
      // field is typed to its own subcomponent Factory, and Java generics are invariant, so
      // Provider<X.Factory> is not a Provider<AndroidInjector.Factory<?>>. The casts are
      // unchecked, so a provider that yields a factory for the wrong type fails only at injection.
      // ArticleCategoryFragment, ArticleCategoryTabFragment, NewsListFragment,
      // NewsListTabFragment, EditArticleFragment, EditArticleWithContentFragment and
      // EditArticleWithContentStep2Fragment are read without the appComponent prefix and so come
      // from this subcomponent. Adding the prefix would switch them to the root providers. A class
      // missing from this map has no factory in the resulting injector.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2).put(ArticleCategoryFragment.class, (Provider) articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new dispatching injector, and with it a new map, on each call. The class-keyed map
     * is the only source of factories, because the string-keyed map passed alongside it is always
     * empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The empty second argument means no factory is registered under a string key. Lookups
      // succeed only for the exact classes put into the first map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

        /**
         * This only installs providers and builds no factory yet. Each factory is created when its
         * provider's get() is called.
         */
        private void initialize(final EditArticleWithContentActivity editArticleWithContentActivityArg) {
            this.articleCategoryFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory get() {
                    // Every get() returns a new factory instance; nothing is cached. Callers that
                    // compare factories by identity will always see distinct objects.
                    return new NFM_CACF4_ArticleCategoryFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.articleCategoryTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory get() {
                    return new NFM_CBACTF4_ArticleCategoryTabFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.newsListFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory get() {
                    return new NFM_CNLF4_NewsListFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.newsListTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory get() {
                    return new NFM_CNLTF4_NewsListTabFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.editArticleFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory get() {
                    return new NFM_CEAF4_EditArticleFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.editArticleWithContentFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory get() {
                    return new NFM_CEAWCF4_EditArticleWithContentFragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
            this.editArticleWithContentStep2FragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory get() {
                    return new NFM_CEAWCS2F4_EditArticleWithContentStep2FragmentSubcomponentFactory(appComponent, editArticleWithContentActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Entry point called for the activity. It delegates so that the member-injection steps
         * stay in one place.
         */
        @Override
        public void inject(EditArticleWithContentActivity activity) {
            injectEditArticleWithContentActivity(activity);

        }

        /**
         * Injection order: the dispatching injector is set first, then the view model factory. The
         * dispatching injector comes from this subcomponent, while the view model factory comes
         * from the app component.
         */
        private EditArticleWithContentActivity injectEditArticleWithContentActivity(
                EditArticleWithContentActivity instance) {
            ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The view model factory is taken from the app component, so every activity
            // subcomponent injects from the same source.
            ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            // Returns the same instance it was given, with its members now populated.
            return instance;
        }
  }

    /**
     * Subcomponent for one EditArticleActivity instance. It keeps its own set of fragment factory
     * providers next to the top-level ones, so fragment factories can be built against this
     * subcomponent rather than the app component alone.
     */
    private static final class EditArticleActivitySubcomponentImpl implements NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent {
        private final DaggerAppComponent appComponent;

        /**
         * Self-reference that can be passed to child factories, so they can be tied to this
         * activity subcomponent.
         */
        private final EditArticleActivitySubcomponentImpl editArticleActivitySubcomponentImpl = this;

        private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

        /**
         * The parent reference is stored before initialize runs, so the field is already set for
         * anything that initialize creates.
         */
        private EditArticleActivitySubcomponentImpl(DaggerAppComponent appComponent,
                EditArticleActivity editArticleActivityArg) {
            this.appComponent = appComponent;

            initialize(editArticleActivityArg);

        }

    // Maps each injectable Android class to the factory of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size matches the entry count exactly: 85 classes, 78 taken from the root and
      // 7 from this subcomponent. Adding or removing an entry without updating 85 only costs a
      // resize, not correctness. ImmutableMap.Builder throws at build() on a duplicate key and at
      // put() on a null value. Every provider referenced here must therefore be assigned before
      // this runs, and each class may appear only once. The raw Provider casts are needed because
      // each field has its own specific factory type, and Java generics will not widen
      // Provider<X.Factory> to Provider<AndroidInjector.Factory<?>>. A mismatched factory would
      // only fail later, when the injector calls create on it. A new map is built on every call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2).put(ArticleCategoryFragment.class, (Provider) articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Injector that fragments and other children of EditArticleActivity use to inject themselves.
     * It dispatches on the exact runtime class of the object passed in, so a subclass is not
     * covered by its parent's entry and needs its own key. An object whose class is in neither map
     * cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The first map is the class-keyed lookup built above. The second is the string-keyed map,
      // left empty here, so lookups only succeed by class. Each call builds a fresh injector and
      // map, so holding on to the result avoids rebuilding 85 entries.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

        /**
         * Each provider below builds a new factory on every get() and caches nothing. Two calls
         * give two distinct factories with the same two parents.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final EditArticleActivity editArticleActivityArg) {
            this.articleCategoryFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory get() {
                    return new NFM_CACF3_ArticleCategoryFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.articleCategoryTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory get() {
                    return new NFM_CBACTF3_ArticleCategoryTabFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.newsListFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory get() {
                    return new NFM_CNLF3_NewsListFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.newsListTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory get() {
                    return new NFM_CNLTF3_NewsListTabFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.editArticleFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory get() {
                    return new NFM_CEAF3_EditArticleFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.editArticleWithContentFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory get() {
                    return new NFM_CEAWCF3_EditArticleWithContentFragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
            this.editArticleWithContentStep2FragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory>() {
                @Override
                public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory get() {
                    return new NFM_CEAWCS2F3_EditArticleWithContentStep2FragmentSubcomponentFactory(appComponent, editArticleActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Entry point used when an EditArticleActivity is injected. The returned instance is
         * ignored here.
         */
        @Override
        public void inject(EditArticleActivity activity) {
            injectEditArticleActivity(activity);
        }

        /**
         * Two fields are set: the dispatching injector, so the activity can inject its fragments
         * through this subcomponent, and the shared view model factory from the component.
         */
        private EditArticleActivity injectEditArticleActivity(EditArticleActivity instance) {
            // dispatchingAndroidInjectorOfObject is resolved on this subcomponent, not on
            // appComponent.
            ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The view model factory always comes from the root component, so every activity and
            // fragment here uses the same source.
            ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            return instance;
        }

    }

    /**
     * Holds only the parent component. Each create call builds a fresh subcomponent, so two
     * activity instances never share one.
     */
    private static final class EditArticleWithContentActivitySubcomponentFactory implements NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private EditArticleWithContentActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;

        }

        @Override
        public NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent create(
                EditArticleWithContentActivity instance) {
            // A null activity fails here with a NullPointerException, not later inside injection.
            Preconditions.checkNotNull(instance);
            return new EditArticleWithContentActivitySubcomponentImpl(appComponent, instance);

        }
    }

    /**
     * Setters reject null immediately, so a missing dependency fails where it is supplied rather
     * than later during injection.
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        private RealmProvider realmProvider;

        @Override
        public Builder application(Application application) {
            // Preconditions.checkNotNull throws NullPointerException on null. Otherwise it stores
            // the value and returns this builder for chaining.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder realmProvider(RealmProvider realmProvider) {
            // Same null rule as application. Calling this again replaces the previous value.
            this.realmProvider = Preconditions.checkNotNull(realmProvider);
            return this;
        }

    @Override
    public AppComponent build() {
      // Fails fast with Dagger's "must be set" error when no Application was bound, rather than
      // leaving a null deep in the graph.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The same requirement applies to the RealmProvider; building never passes a null one on.
      Preconditions.checkBuilderRequirement(realmProvider, RealmProvider.class);
      // The two repository modules have no builder setters, so fresh instances are made here on
      // every build. The argument order has to match the private constructor: the two modules,
      // then the application, then the realm provider.
      return new DaggerAppComponent(OnboardingRepositoryModule_Proxy.newInstance(), SurveyRepositoryModule_Proxy.newInstance(), application, realmProvider);
    }
    }

    /**
     * Every create call returns a new subcomponent, so state is not shared between two
     * EditArticleActivity instances.
     */
    private static final class EditArticleActivitySubcomponentFactory implements NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private EditArticleActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent create(EditArticleActivity editArticleActivity) {
            // A null activity throws here, before any subcomponent is built.
            Preconditions.checkNotNull(editArticleActivity);
            return new EditArticleActivitySubcomponentImpl(appComponent, editArticleActivity);
        }
    }

    /**
     * Subcomponent for CreatePrivateConversationFragment. It keeps only the component. The
     * fragment argument is used only for the null check in the factory.
     */
    private static final class CreatePrivateConversationFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final CreatePrivateConversationFragmentSubcomponentImpl createPrivateConversationFragmentSubcomponentImpl = this;

        private CreatePrivateConversationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                CreatePrivateConversationFragment createPrivateConversationFragmentArg) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(CreatePrivateConversationFragment fragment) {
            injectCreatePrivateConversationFragment(fragment);
        }

        /**
         * The view model factory is injected first, then the specific view model, both taken from
         * the root component.
         */
        private CreatePrivateConversationFragment injectCreatePrivateConversationFragment(CreatePrivateConversationFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            // Uses the same createConversationViewModel source as the group conversation fragment.
            CreatePrivateConversationFragment_MembersInjector.injectViewModel(instance, appComponent.createConversationViewModel());
            return instance;
        }
    }

    /**
     * Builds a new subcomponent per fragment. A null fragment throws in create.
     */
    private static final class CreatePrivateConversationFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CreatePrivateConversationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent create(
                CreatePrivateConversationFragment createPrivateConversationFragment) {
            Preconditions.checkNotNull(createPrivateConversationFragment);
            return new CreatePrivateConversationFragmentSubcomponentImpl(appComponent, createPrivateConversationFragment);
        }
    }

    /**
     * Subcomponent for CreateGroupConversationFragment. It has the same shape as the private
     * conversation one and receives the same kind of view model.
     */
    private static final class CreateGroupConversationFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final CreateGroupConversationFragmentSubcomponentImpl createGroupConversationFragmentSubcomponentImpl = this;

        private CreateGroupConversationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                CreateGroupConversationFragment createGroupConversationFragmentArg) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(CreateGroupConversationFragment fragment) {
            injectCreateGroupConversationFragment(fragment);
        }

        /**
         * Order matches the other fragments: view model factory first, then the view model from
         * createConversationViewModel.
         */
        private CreateGroupConversationFragment injectCreateGroupConversationFragment(CreateGroupConversationFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            CreateGroupConversationFragment_MembersInjector.injectViewModel(instance, appComponent.createConversationViewModel());
            return instance;
        }
    }

    /**
     * Builds a new subcomponent per fragment. A null fragment throws in create.
     */
    private static final class CreateGroupConversationFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CreateGroupConversationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent create(
                CreateGroupConversationFragment createGroupConversationFragment) {
            Preconditions.checkNotNull(createGroupConversationFragment);
            return new CreateGroupConversationFragmentSubcomponentImpl(appComponent, createGroupConversationFragment);
        }
    }

    /**
     * Registered under the ContributeConversationsDialogFragment module entry, but it injects
     * ConversationsListFragment. The module name and the fragment type differ.
     */
    private static final class ConversationsListFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ConversationsListFragmentSubcomponentImpl conversationsListFragmentSubcomponentImpl = this;

        private ConversationsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                ConversationsListFragment conversationsListFragmentArg) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(ConversationsListFragment fragment) {
            injectConversationsListFragment(fragment);
        }

        /**
         * Sets the view model factory, then the view model from conversationsViewModel on the root
         * component.
         */
        private ConversationsListFragment injectConversationsListFragment(ConversationsListFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            ConversationsListFragment_MembersInjector.injectViewModel(instance, appComponent.conversationsViewModel());
            return instance;
        }
    }

    /**
     * Builds a new subcomponent per fragment. A null fragment throws in create.
     */
    private static final class ConversationsListFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ConversationsListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent create(
                ConversationsListFragment conversationsListFragment) {
            Preconditions.checkNotNull(conversationsListFragment);
            return new ConversationsListFragmentSubcomponentImpl(appComponent, conversationsListFragment);
        }
    }

    /**
     * Subcomponent for ConversationsActivity. It holds only the component.
     */
    private static final class ConversationsActivitySubcomponentImpl implements ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent {
        private final DaggerAppComponent appComponent;

        private final ConversationsActivitySubcomponentImpl conversationsActivitySubcomponentImpl = this;

        private ConversationsActivitySubcomponentImpl(DaggerAppComponent appComponent,
                ConversationsActivity conversationsActivityArg) {
            this.appComponent = appComponent;

        }

        /**
         * Empty body, so injecting a ConversationsActivity sets no fields. Any injected field
         * added to that activity stays unset unless an injection step is added here.
         */
        @Override
        public void inject(ConversationsActivity activity) {
        }
    }

    /**
     * Creates a subcomponent for each activity. A null activity throws in create.
     */
    private static final class ConversationsActivitySubcomponentFactory implements ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ConversationsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent create(
                ConversationsActivity conversationsActivity) {
            Preconditions.checkNotNull(conversationsActivity);
            return new ConversationsActivitySubcomponentImpl(appComponent, conversationsActivity);
        }
    }

    /**
     * Subcomponent for ConversationMessagesFragment. It is the only fragment here that also
     * receives a RealmProvider.
     */
    private static final class ConversationMessagesFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ConversationMessagesFragmentSubcomponentImpl conversationMessagesFragmentSubcomponentImpl = this;

        private ConversationMessagesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                ConversationMessagesFragment conversationMessagesFragmentArg) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(ConversationMessagesFragment fragment) {
            injectConversationMessagesFragment(fragment);
        }

        /**
         * Three fields are set in order: view model factory, RealmProvider, then the conversation
         * messages view model, all from the root component.
         */
        private ConversationMessagesFragment injectConversationMessagesFragment(
                ConversationMessagesFragment instance) {
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
            // Reads the component field realmProvider2 directly, not through the Provider held in
            // the realmProvider field.
            ConversationMessagesFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
            ConversationMessagesFragment_MembersInjector.injectViewModel(instance, appComponent.conversationMessagesViewModel());
            return instance;
        }
    }

    /**
     * Builds a new subcomponent per fragment. A null fragment throws in create.
     */
    private static final class ConversationMessagesFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ConversationMessagesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent create(
                ConversationMessagesFragment conversationMessagesFragment) {
            Preconditions.checkNotNull(conversationMessagesFragment);
            return new ConversationMessagesFragmentSubcomponentImpl(appComponent, conversationMessagesFragment);
        }
    }

    /**
     * Subcomponent for ConversationMessagesActivity. Its inject does nothing.
     */
    private static final class ConversationMessagesActivitySubcomponentImpl implements ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent {
        private final DaggerAppComponent appComponent;

        /**
         * The self reference is kept even though nothing reads it, hence the warning suppression.
         */
        @SuppressWarnings("unused")
        private final ConversationMessagesActivitySubcomponentImpl conversationMessagesActivitySubcomponentImpl = this;

        private ConversationMessagesActivitySubcomponentImpl(DaggerAppComponent appComponent,
                ConversationMessagesActivity conversationMessagesActivityArg) {
            this.appComponent = appComponent;

        }

        /**
         * No fields are set on ConversationMessagesActivity by this call.
         */
        @Override
        public void inject(ConversationMessagesActivity activity) {
        }
    }

    /**
     * Creates a subcomponent for each activity. A null activity throws in create.
     */
    private static final class ConversationMessagesActivitySubcomponentFactory implements ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ConversationMessagesActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent create(
                ConversationMessagesActivity conversationMessagesActivity) {
            Preconditions.checkNotNull(conversationMessagesActivity);
            return new ConversationMessagesActivitySubcomponentImpl(appComponent, conversationMessagesActivity);
        }
    }

    /**
     * Subcomponent for ConversationDetailsActivity. Its inject does nothing.
     */
    private static final class ConversationDetailsActivitySubcomponentImpl implements ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent {
        private final DaggerAppComponent appComponent;

        /**
         * Unread self reference, as in the conversation messages activity subcomponent.
         */
        @SuppressWarnings("unused")
        private final ConversationDetailsActivitySubcomponentImpl conversationDetailsActivitySubcomponentImpl = this;

        private ConversationDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
                ConversationDetailsActivity conversationDetailsActivityArg) {
            this.appComponent = appComponent;

        }

        /**
         * No fields are set on ConversationDetailsActivity by this call.
         */
        @Override
        public void inject(ConversationDetailsActivity activity) {
        }
    }

    /**
     * Creates a subcomponent for each activity. A null activity throws in create.
     */
    private static final class ConversationDetailsActivitySubcomponentFactory implements ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ConversationDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent create(
                ConversationDetailsActivity conversationDetailsActivity) {
            Preconditions.checkNotNull(conversationDetailsActivity);
            return new ConversationDetailsActivitySubcomponentImpl(appComponent, conversationDetailsActivity);
        }
    }

  // Injects BaseMyDashboardListFragment through the shared AppComponent graph; it holds no scoped
  // state of its own.
  private static final class BaseMyDashboardListFragmentSubcomponentImpl implements MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment.BaseMyDashboardListFragmentSubcomponent {
    private final BaseMyDashboardListFragmentSubcomponentImpl baseMyDashboardListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment argument is accepted to match the factory contract but is not stored; only the
     * parent component is kept.
     */
    private BaseMyDashboardListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        BaseMyDashboardListFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BaseMyDashboardListFragment fragment) {
      // Delegates so that the member-injection steps live in one private method.
      injectBaseMyDashboardListFragment(fragment);
    }

    /**
     * Supertype members are injected before subtype members. The ViewModelFragment factory is set
     * first, then the dashboard's own realm provider. Swapping the two calls changes that order.
     */
    private BaseMyDashboardListFragment injectBaseMyDashboardListFragment(
        BaseMyDashboardListFragment instance) {
      // A fresh lookup on every injection, so the fragment gets whatever the component currently
      // supplies for the view model factory.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // Reads realmProvider2 on the parent component directly, not through a subcomponent copy, so
      // every dashboard fragment shares the component's value.
      BaseMyDashboardListFragment_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider2);
      // The same instance is returned so that callers could chain; inject() ignores it.
      return instance;
    }
  }

  // Creates one BaseMyDashboardListFragmentSubcomponentImpl per fragment instance being injected.
  private static final class BaseMyDashboardListFragmentSubcomponentFactory implements MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment.BaseMyDashboardListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BaseMyDashboardListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment.BaseMyDashboardListFragmentSubcomponent create(
        BaseMyDashboardListFragment fragment) {
      // A null fragment throws a NullPointerException here instead of producing a subcomponent for
      // nothing.
      Preconditions.checkNotNull(fragment);
      return new BaseMyDashboardListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  // Subcomponent for AlarmDetailsActivity. Unlike the dashboard fragment, it owns a factory
  // provider, so alarm-item fragments opened inside it resolve through this activity's
  // subcomponent.
  private static final class AlarmDetailsActivitySubcomponentImpl implements AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent {
    private final AlarmDetailsActivitySubcomponentImpl alarmDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Shadows the field of the same name on DaggerAppComponent; within this class, the unqualified
     * name always means this activity-scoped provider.
     */
    private Provider<AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory> alarmItemsFragmentSubcomponentFactoryProvider;

    private AlarmDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        AlarmDetailsActivity activity) {
      this.appComponent = appComponent;
      // Must run in the constructor, before any map lookup, because the map reads this class's own
      // provider field.
      initialize(activity);
    }

    // Maps each injectable class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Built anew on every call; nothing is cached. AlarmItemsFragment is the only entry taken
      // from this subcomponent's own provider, while every other entry comes from appComponent.
      // Keys must be unique, since Guava's ImmutableMap builder throws IllegalArgumentException on
      // a duplicate key at build(). The size of 85 only presizes the builder and is not a limit.
      // Each value is cast to a raw Provider because Provider is invariant in its type: a Provider
      // of a specific subcomponent Factory is not a Provider of AndroidInjector.Factory<?>, hence
      // the class-level unchecked and rawtypes suppression.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(HomeActivity.class, ((Provider) appComponent.homeActivitySubcomponentFactoryProvider)).put(PublicHomeActivity.class, ((Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider)).put(PublicOpenJobsTabFragment.class, ((Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider)).put(PublicOpenJobsItemsFragment.class, ((Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider)).put(PublicOpenJobsFiltersFragment.class, ((Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider)).put(PublicArticleCategoryFragment.class, ((Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider)).put(CoopBrandSelectionIntroFlowFragment.class, ((Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider)).put(SuccessFactorsTabFragment.class, ((Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider)).put(SyncAfterLoginActivity.class, ((Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider)).put(dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity.class, ((Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider2)).put(ArticleCategoryFragment.class, ((Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider)).put(ArticleCategoryTabFragment.class, ((Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider)).put(NewsListFragment.class, ((Provider) appComponent.newsListFragmentSubcomponentFactoryProvider)).put(NewsListTabFragment.class, ((Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider)).put(EditArticleFragment.class, ((Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider)).put(EditArticleWithContentFragment.class, ((Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider)).put(EditArticleWithContentStep2Fragment.class, ((Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider)).put(NewsDetailsActivity.class, ((Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider)).put(EditArticleActivity.class, ((Provider) appComponent.editArticleActivitySubcomponentFactoryProvider)).put(EditArticleWithContentActivity.class, ((Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider)).put(FaqCategoriesFragment.class, ((Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider)).put(FaqCategoriesTabFragment.class, ((Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider)).put(FaqItemsFragment.class, ((Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider)).put(FaqDetailsFragment.class, ((Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider)).put(SearchFaqListFragment.class, ((Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider)).put(WhoReactedListActivity.class, ((Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider)).put(ConversationMessagesActivity.class, ((Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider)).put(ConversationDetailsActivity.class, ((Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider)).put(ConversationsActivity.class, ((Provider) appComponent.conversationsActivitySubcomponentFactoryProvider)).put(ConversationsListFragment.class, ((Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider)).put(ConversationMessagesFragment.class, ((Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider)).put(CreateGroupConversationFragment.class, ((Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider)).put(CreatePrivateConversationFragment.class, ((Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider)).put(GroupConversationDetailsFragment.class, ((Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider)).put(PrivateConversationDetailsFragment.class, ((Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider)).put(GroupMembersFragment.class, ((Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider)).put(EditGroupNameAndDescriptionFragment.class, ((Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider)).put(AddMoreGroupMembersFragment.class, ((Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider)).put(OnboardingItemDetailsActivity.class, ((Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider)).put(OnboardingTaskDetailsActivity.class, ((Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider)).put(OnboardingItemDetailsFragment.class, ((Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider)).put(OnboardingTaskDetailsFragment.class, ((Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider)).put(OnboardingListFragment.class, ((Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider)).put(OnboardingListTabFragment.class, ((Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider)).put(HistoryFeaturesFragment.class, ((Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider)).put(HistoryItemsFragment.class, ((Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider)).put(SurveyActivity.class, ((Provider) appComponent.surveyActivitySubcomponentFactoryProvider)).put(SurveyFragment.class, ((Provider) appComponent.surveyFragmentSubcomponentFactoryProvider)).put(SurveyResultFragment.class, ((Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider)).put(AlarmDetailsActivity.class, ((Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider)).put(AlarmItemsFragment.class, ((Provider) alarmItemsFragmentSubcomponentFactoryProvider)).put(PhonebookDetailsActivity.class, ((Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider)).put(PhonebookListFragment.class, ((Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider)).put(ActiveUsersListFragment.class, ((Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider)).put(PreboardingDetailsActivity.class, ((Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider)).put(PreboardingItemsFragment.class, ((Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider)).put(PreboardingTabFragment.class, ((Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider)).put(PreboardingSelectBrandFragment.class, ((Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider)).put(RapDetailsActivity.class, ((Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider)).put(RapNewsDetailsActivity.class, ((Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider)).put(RapListFragment.class, ((Provider) appComponent.rapListFragmentSubcomponentFactoryProvider)).put(RapNotificationsSettingsFragment.class, ((Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider)).put(OpenJobsDetailsActivity.class, ((Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider)).put(OpenJobsItemsFragment.class, ((Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider)).put(OpenJobsTabFragment.class, ((Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider)).put(OpenJobsFiltersFragment.class, ((Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider)).put(SuccessFactorsDetailsActivity.class, ((Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider)).put(SuccessFactorsItemsFragment.class, ((Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider)).put(TaskListsActivity.class, ((Provider) appComponent.taskListsActivitySubcomponentFactoryProvider)).put(TaskListDetailsActivity.class, ((Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider)).put(EditTaskListActivity.class, ((Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider)).put(EditTaskActivity.class, ((Provider) appComponent.editTaskActivitySubcomponentFactoryProvider)).put(TaskDetailsActivity.class, ((Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider)).put(TaskListsHistoryActivity.class, ((Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider)).put(TaskListsFragment.class, ((Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider)).put(TaskListDetailsFragment.class, ((Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider)).put(EditTaskListFragment.class, ((Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider)).put(EditTaskFragment.class, ((Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider)).put(TaskDetailsFragment.class, ((Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider)).put(CreateQuickTaskDialog.class, ((Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider)).put(SelectAssigneeFragment.class, ((Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider)).put(TaskTemplatesFragment.class, ((Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider)).put(TaskListsHistoryFragment.class, ((Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider)).put(BaseMyDashboardListFragment.class, ((Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider)).put(MyDashboardListFragment.class, ((Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider)).put(MyDashboardListTabFragment.class, ((Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider)).build();
    }

    @Override
    public void inject(AlarmDetailsActivity activity) {
      injectAlarmDetailsActivity(activity);
    }

    /**
     * Builds a new injector on every call, never cached. Children are resolved through the
     * app-wide class-keyed factory map. The string-keyed map is empty, so lookup by class name
     * finds nothing extra.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final AlarmDetailsActivity instance) {
      // Each get() returns a new factory bound to this activity subcomponent. Fragments built from
      // it carry that activity scope rather than only the root.
      this.alarmItemsFragmentSubcomponentFactoryProvider = new Provider<AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory>() {
        @Override
        public AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory get() {
          return new AFM_CAIF2_AlarmItemsFragmentSubcomponentFactory(appComponent, alarmDetailsActivitySubcomponentImpl);
        }
      };
    }

    private AlarmDetailsActivity injectAlarmDetailsActivity(AlarmDetailsActivity instance) {
      // The dispatching injector goes in first, together with the shared view model factory. This
      // lets the activity inject its child fragments through the app-wide factory map.
      ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      AlarmDetailsActivity_MembersInjector.injectViewModel(instance, appComponent.alarmDetailsViewModel());
      return instance;
    }
  }

  private static final class ActiveUsersListFragmentSubcomponentFactory implements ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ActiveUsersListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent create(ActiveUsersListFragment instance) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, so
      // inject() never sees a null target.
      Preconditions.checkNotNull(instance);
      return new ActiveUsersListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  private static final class ActiveUsersListFragmentSubcomponentImpl implements ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ActiveUsersListFragmentSubcomponentImpl activeUsersListFragmentSubcomponentImpl = this;

    /**
     * The fragment passed to the constructor is not stored. The subcomponent keeps only the root,
     * and inject() takes its target separately.
     */
    private ActiveUsersListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, ActiveUsersListFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ActiveUsersListFragment fragment) {
      injectActiveUsersListFragment(fragment);
    }

    /**
     * The shared view model factory is set before the screen-specific view model. Both come from
     * the root component on each injection.
     */
    private ActiveUsersListFragment injectActiveUsersListFragment(ActiveUsersListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      ActiveUsersListFragment_MembersInjector.injectViewModel(instance, appComponent.activeUsersListViewModel());
      return instance;
    }
  }

  /**
   * Root-level alarm items factory with no activity reference. Compare
   * AFM_CAIF2_AlarmItemsFragmentSubcomponentFactory, which also keeps the hosting activity's
   * subcomponent.
   */
  private static final class AFM_CAIF_AlarmItemsFragmentSubcomponentFactory implements AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AFM_CAIF_AlarmItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent create(AlarmItemsFragment instance) {
      // Rejects a null fragment with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AFM_CAIF_AlarmItemsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  private static final class AFM_CAIF_AlarmItemsFragmentSubcomponentImpl implements AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final AFM_CAIF_AlarmItemsFragmentSubcomponentImpl aFM_CAIF_AlarmItemsFragmentSubcomponentImpl = this;

    private AFM_CAIF_AlarmItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, AlarmItemsFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AlarmItemsFragment fragment) {
      injectAlarmItemsFragment(fragment);
    }

    private AlarmItemsFragment injectAlarmItemsFragment(AlarmItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      AlarmItemsFragment_MembersInjector.injectViewModel(instance, appComponent.alarmItemsViewModel());
      return instance;
    }
  }

  private static final class AlarmDetailsActivitySubcomponentFactory implements AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AlarmDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent create(AlarmDetailsActivity instance) {
      // Rejects a null activity with NullPointerException, so initialize() always receives a
      // non-null instance.
      Preconditions.checkNotNull(instance);
      return new AlarmDetailsActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Variant of the alarm items factory that also holds the owning
   * AlarmDetailsActivitySubcomponentImpl. It passes that reference on to every subcomponent it
   * creates.
   */
  private static final class AFM_CAIF2_AlarmItemsFragmentSubcomponentFactory implements AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final AlarmDetailsActivitySubcomponentImpl alarmDetailsActivitySubcomponentImpl;

    private AFM_CAIF2_AlarmItemsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        AlarmDetailsActivitySubcomponentImpl alarmDetailsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.alarmDetailsActivitySubcomponentImpl = alarmDetailsActivitySubcomponentImpl;
    }

    @Override
    public AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent create(AlarmItemsFragment instance) {
      // Null fragments fail here with NullPointerException. The same activity subcomponent is
      // handed to every fragment subcomponent this factory creates.
      Preconditions.checkNotNull(instance);
      return new AFM_CAIF2_AlarmItemsFragmentSubcomponentImpl(appComponent, alarmDetailsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Members injected here come from appComponent, exactly as in
   * AFM_CAIF_AlarmItemsFragmentSubcomponentImpl. The activity reference only records which
   * activity subcomponent this one was created under.
   */
  private static final class AFM_CAIF2_AlarmItemsFragmentSubcomponentImpl implements AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final AlarmDetailsActivitySubcomponentImpl alarmDetailsActivitySubcomponentImpl;

    private final AFM_CAIF2_AlarmItemsFragmentSubcomponentImpl aFM_CAIF2_AlarmItemsFragmentSubcomponentImpl = this;

    private AFM_CAIF2_AlarmItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        AlarmDetailsActivitySubcomponentImpl alarmDetailsActivitySubcomponentImpl,
        AlarmItemsFragment instance) {
      this.appComponent = appComponent;
      this.alarmDetailsActivitySubcomponentImpl = alarmDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(AlarmItemsFragment fragment) {
      injectAlarmItemsFragment(fragment);
    }

    private AlarmItemsFragment injectAlarmItemsFragment(AlarmItemsFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      AlarmItemsFragment_MembersInjector.injectViewModel(instance, appComponent.alarmItemsViewModel());
      return instance;
    }
  }

  private static final class AddMoreGroupMembersFragmentSubcomponentFactory implements ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AddMoreGroupMembersFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent create(AddMoreGroupMembersFragment instance) {
      // A null fragment throws NullPointerException before construction.
      Preconditions.checkNotNull(instance);
      return new AddMoreGroupMembersFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  private static final class AddMoreGroupMembersFragmentSubcomponentImpl implements ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final AddMoreGroupMembersFragmentSubcomponentImpl addMoreGroupMembersFragmentSubcomponentImpl = this;

    private AddMoreGroupMembersFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, AddMoreGroupMembersFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AddMoreGroupMembersFragment fragment) {
      injectAddMoreGroupMembersFragment(fragment);
    }

    /**
     * The view model factory is injected before the view model, matching the other fragment
     * injectors.
     */
    private AddMoreGroupMembersFragment injectAddMoreGroupMembersFragment(AddMoreGroupMembersFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      // This fragment receives the binding named createConversationViewModel. It has no view model
      // binding of its own.
      AddMoreGroupMembersFragment_MembersInjector.injectViewModel(instance, appComponent.createConversationViewModel());
      return instance;
    }
  }
}
