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
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeNewsDetailsActivity;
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

public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference so nested subcomponents can hold the parent through a field of the same name.
   * Code such as appComponent.homeActivitySubcomponentFactoryProvider then reads the same way at
   * both levels.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Application-level providers for the news fragments. NewsDetailsActivitySubcomponentImpl
   * shadows all seven with fields of the same names. Inside that class an unqualified name means
   * its own provider, and appComponent.<name> means this one.
   */
  private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

  /**
   * Injector graph for NewsDetailsActivity. It declares its own providers for the seven news
   * fragments, with the same names as the parent's fields. Those fragments, when injected through
   * this activity's injector, get factories from this subcomponent, not from the application
   * level. All other classes in its map fall back to the parent's providers. A new fragment that
   * must see bindings from this activity belongs with the local fields. One that needs only
   * application-level bindings can reuse the parent's provider.
   */
  private static final class NewsDetailsActivitySubcomponentImpl implements NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent {
    /**
     * Shadows the parent field of the same name. The map refers to it unqualified, so
     * ArticleCategoryFragment injected from within this activity uses this provider. The other six
     * shadowing fields below follow the same rule for their fragments.
     */
    private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory> newsListTabFragmentSubcomponentFactoryProvider;

    /**
     * Parent component whose provider fields supply every map entry outside the seven news
     * fragments. It is final, so all injectors built from this subcomponent share one parent.
     */
    private final DaggerAppComponent appComponent;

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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(85)
      .put(HomeActivity.class, appComponent.homeActivitySubcomponentFactoryProvider)
      .put(PublicHomeActivity.class, appComponent.publicHomeActivitySubcomponentFactoryProvider)
      .put(PublicOpenJobsTabFragment.class, appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider)
      .put(PublicOpenJobsItemsFragment.class, appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider)
      .put(PublicOpenJobsFiltersFragment.class, appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider)
      .put(PublicArticleCategoryFragment.class, appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider)
      .put(CoopBrandSelectionIntroFlowFragment.class, appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider)
      .put(SuccessFactorsTabFragment.class, appComponent.successFactorsTabFragmentSubcomponentFactoryProvider)
      .put(SyncAfterLoginActivity.class, appComponent.syncAfterLoginActivitySubcomponentFactoryProvider)
      .put(ArticleCategoryFragment.class, articleCategoryFragmentSubcomponentFactoryProvider)
      .put(ArticleCategoryTabFragment.class, articleCategoryTabFragmentSubcomponentFactoryProvider)
      .put(NewsListFragment.class, newsListFragmentSubcomponentFactoryProvider)
      .put(NewsListTabFragment.class, newsListTabFragmentSubcomponentFactoryProvider)
      .put(EditArticleFragment.class, editArticleFragmentSubcomponentFactoryProvider)
      .put(EditArticleWithContentFragment.class, editArticleWithContentFragmentSubcomponentFactoryProvider)
      .put(EditArticleWithContentStep2Fragment.class, editArticleWithContentStep2FragmentSubcomponentFactoryProvider)
      .put(NewsDetailsActivity.class, appComponent.newsDetailsActivitySubcomponentFactoryProvider)
      .put(EditArticleActivity.class, appComponent.editArticleActivitySubcomponentFactoryProvider)
      .put(EditArticleWithContentActivity.class, appComponent.editArticleWithContentActivitySubcomponentFactoryProvider)
      .put(FaqCategoriesFragment.class, appComponent.faqCategoriesFragmentSubcomponentFactoryProvider)
      .put(FaqCategoriesTabFragment.class, appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider)
      .put(FaqItemsFragment.class, appComponent.faqItemsFragmentSubcomponentFactoryProvider)
      .put(FaqDetailsFragment.class, appComponent.faqDetailsFragmentSubcomponentFactoryProvider)
      .put(SearchFaqListFragment.class, appComponent.searchFaqListFragmentSubcomponentFactoryProvider)
      .put(WhoReactedListActivity.class, appComponent.whoReactedListActivitySubcomponentFactoryProvider)
      .put(ConversationMessagesActivity.class, appComponent.conversationMessagesActivitySubcomponentFactoryProvider)
      .put(ConversationDetailsActivity.class, appComponent.conversationDetailsActivitySubcomponentFactoryProvider)
      .put(ConversationsActivity.class, appComponent.conversationsActivitySubcomponentFactoryProvider)
      .put(ConversationsListFragment.class, appComponent.conversationsListFragmentSubcomponentFactoryProvider)
      .put(ConversationMessagesFragment.class, appComponent.conversationMessagesFragmentSubcomponentFactoryProvider)
      .put(CreateGroupConversationFragment.class, appComponent.createGroupConversationFragmentSubcomponentFactoryProvider)
      .put(CreatePrivateConversationFragment.class, appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider)
      .put(GroupConversationDetailsFragment.class, appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider)
      .put(PrivateConversationDetailsFragment.class, appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider)
      .put(GroupMembersFragment.class, appComponent.groupMembersFragmentSubcomponentFactoryProvider)
      .put(EditGroupNameAndDescriptionFragment.class, appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider)
      .put(AddMoreGroupMembersFragment.class, appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider)
      .put(OnboardingItemDetailsActivity.class, appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider)
      .put(OnboardingTaskDetailsActivity.class, appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider)
      .put(OnboardingItemDetailsFragment.class, appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider)
      .put(OnboardingTaskDetailsFragment.class, appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider)
      .put(OnboardingListFragment.class, appComponent.onboardingListFragmentSubcomponentFactoryProvider)
      .put(OnboardingListTabFragment.class, appComponent.onboardingListTabFragmentSubcomponentFactoryProvider)
      .put(HistoryFeaturesFragment.class, appComponent.historyFeaturesFragmentSubcomponentFactoryProvider)
      .put(HistoryItemsFragment.class, appComponent.historyItemsFragmentSubcomponentFactoryProvider)
      .put(SurveyActivity.class, appComponent.surveyActivitySubcomponentFactoryProvider)
      .put(SurveyFragment.class, appComponent.surveyFragmentSubcomponentFactoryProvider)
      .put(SurveyResultFragment.class, appComponent.surveyResultFragmentSubcomponentFactoryProvider)
      .put(AlarmDetailsActivity.class, appComponent.alarmDetailsActivitySubcomponentFactoryProvider)
      .put(AlarmItemsFragment.class, appComponent.alarmItemsFragmentSubcomponentFactoryProvider)
      .put(PhonebookDetailsActivity.class, appComponent.phonebookDetailsActivitySubcomponentFactoryProvider)
      .put(PhonebookListFragment.class, appComponent.phonebookListFragmentSubcomponentFactoryProvider)
      .put(ActiveUsersListFragment.class, appComponent.activeUsersListFragmentSubcomponentFactoryProvider)
      .put(PreboardingDetailsActivity.class, appComponent.preboardingDetailsActivitySubcomponentFactoryProvider)
      .put(PreboardingItemsFragment.class, appComponent.preboardingItemsFragmentSubcomponentFactoryProvider)
      .put(PreboardingTabFragment.class, appComponent.preboardingTabFragmentSubcomponentFactoryProvider)
      .put(PreboardingSelectBrandFragment.class, appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider)
      .put(RapDetailsActivity.class, appComponent.rapDetailsActivitySubcomponentFactoryProvider)
      .put(RapNewsDetailsActivity.class, appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider)
      .put(RapListFragment.class, appComponent.rapListFragmentSubcomponentFactoryProvider)
      .put(RapNotificationsSettingsFragment.class, appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider)
      .put(OpenJobsDetailsActivity.class, appComponent.openJobsDetailsActivitySubcomponentFactoryProvider)
      .put(OpenJobsItemsFragment.class, appComponent.openJobsItemsFragmentSubcomponentFactoryProvider)
      .put(OpenJobsTabFragment.class, appComponent.openJobsTabFragmentSubcomponentFactoryProvider)
      .put(OpenJobsFiltersFragment.class, appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider)
      .put(SuccessFactorsDetailsActivity.class, appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider)
      .put(SuccessFactorsItemsFragment.class, appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider)
      .put(TaskListsActivity.class, appComponent.taskListsActivitySubcomponentFactoryProvider)
      .put(TaskListDetailsActivity.class, appComponent.taskListDetailsActivitySubcomponentFactoryProvider)
      .put(EditTaskListActivity.class, appComponent.editTaskListActivitySubcomponentFactoryProvider)
      .put(EditTaskActivity.class, appComponent.editTaskActivitySubcomponentFactoryProvider)
      .put(TaskDetailsActivity.class, appComponent.taskDetailsActivitySubcomponentFactoryProvider)
      .put(TaskListsHistoryActivity.class, appComponent.taskListsHistoryActivitySubcomponentFactoryProvider)
      .put(TaskListsFragment.class, appComponent.taskListsFragmentSubcomponentFactoryProvider)
      .put(TaskListDetailsFragment.class, appComponent.taskListDetailsFragmentSubcomponentFactoryProvider)
      .put(EditTaskListFragment.class, appComponent.editTaskListFragmentSubcomponentFactoryProvider)
      .put(EditTaskFragment.class, appComponent.editTaskFragmentSubcomponentFactoryProvider)
      .put(TaskDetailsFragment.class, appComponent.taskDetailsFragmentSubcomponentFactoryProvider)
      .put(CreateQuickTaskDialog.class, appComponent.createQuickTaskDialogSubcomponentFactoryProvider)
      .put(SelectAssigneeFragment.class, appComponent.selectAssigneeFragmentSubcomponentFactoryProvider)
      .put(TaskTemplatesFragment.class, appComponent.taskTemplatesFragmentSubcomponentFactoryProvider)
      .put(TaskListsHistoryFragment.class, appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider)
      .put(BaseMyDashboardListFragment.class, appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider)
      .put(MyDashboardListFragment.class, appComponent.myDashboardListFragmentSubcomponentFactoryProvider)
      .put(MyDashboardListTabFragment.class, appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider)
      .build();
    }
  }
}
