package dk.alririo.coop.sales.di.components;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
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
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleWithContentActivity;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeArticleCategoryFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListTabFragment;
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
 * Root component that maps each activity and fragment class to the provider of its subcomponent
 * factory. Nested subcomponents read these providers through their appComponent field, so a
 * provider renamed here must be renamed in every map that refers to it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference, so the root and nested subcomponents read providers through the same field
   * name, appComponent.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Root-level providers for the seven news fragment factories. The nested activity subcomponent
   * declares fields with the same names, and inside it the unqualified names resolve to its own
   * fields, not these.
   */
  private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

  /**
   * Subcomponent for EditArticleWithContentActivity. It keeps its own providers for the seven news
   * fragments and takes every other factory from the root. Fragments injected through this
   * activity's injector therefore get news fragment factories tied to this subcomponent.
   */
  private static final class EditArticleWithContentActivitySubcomponentImpl implements NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent {
    /**
     * These seven fields shadow the root fields of the same name. They are not final and are not
     * assigned in this class body, so they must hold a provider before the map below is built.
     * Guava's builder rejects a null value with a NullPointerException.
     */
    private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

    /**
     * Parent reference, used to reach every factory provider this subcomponent does not declare
     * itself.
     */
    private final DaggerAppComponent appComponent;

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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(85).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(ArticleCategoryFragment.class, (Provider) articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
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
  }
}
