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
import dk.alririo.coop.sales.preboarding.modules.PreboardingActivitiesModule_ContributePreboardingDetailsActivity;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingItemsFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingTabFragment;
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
 * App-level injector holder. It keeps its own providers for the three preboarding fragment
 * subcomponent factories. Nested subcomponents reach the other factory providers through the
 * appComponent reference.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final, so this must be assigned before anything reads it. The map built in the nested
   * class puts each provider as a value, and ImmutableMap rejects nulls by throwing
   * NullPointerException from put.
   */
  private Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory>
      preboardingItemsFragmentSubcomponentFactoryProvider;

  /**
   * Same rule as the field above: it must be non-null before any map that includes it is built.
   */
  private Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory>
      preboardingSelectBrandFragmentSubcomponentFactoryProvider;

  /**
   * Same rule as the fields above: it must be non-null before any map that includes it is built.
   */
  private Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory>
      preboardingTabFragmentSubcomponentFactoryProvider;

  /**
   * A self-reference with the same name the nested subcomponents use. Code in either place can
   * therefore write appComponent.someProvider and reach the app-level field the same way.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for PreboardingDetailsActivity. It is static, so it has no implicit outer
   * instance and reaches the app component only through its appComponent field. It declares its
   * own three preboarding fragment providers, which shadow the app component's fields of the same
   * names.
   */
  private static final class PreboardingDetailsActivitySubcomponentImpl
      implements PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent {
    /**
     * Distinct from the app component's field of the same name. The unqualified reference in the
     * map below resolves to this one, so PreboardingItemsFragment is injected through this
     * subcomponent.
     */
    private Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory>
        preboardingItemsFragmentSubcomponentFactoryProvider;

    /**
     * Shadows the app component's field of the same name. PreboardingSelectBrandFragment in the
     * map below is served from here.
     */
    private Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory>
        preboardingSelectBrandFragmentSubcomponentFactoryProvider;

    /**
     * Shadows the app component's field of the same name. PreboardingTabFragment in the map below
     * is served from here.
     */
    private Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory>
        preboardingTabFragmentSubcomponentFactoryProvider;

    /**
     * The only link to the parent. Every map entry other than the three preboarding fragments
     * reads its provider through this reference, so it must be set before the map is built.
     */
    private final DaggerAppComponent appComponent;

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
              (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider)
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

  }
}
