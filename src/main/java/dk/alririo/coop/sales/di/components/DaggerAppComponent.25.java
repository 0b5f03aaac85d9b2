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
import dk.alririo.bionboarding.di.OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListTabFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment;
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
 * Root component behind AppComponent. It holds the subcomponent factory providers that the nested
 * subcomponent classes read through appComponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A self-reference, so code in this class and in its nested subcomponents reaches root-level
   * providers through the same field name, appComponent.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Root-level providers for the four onboarding fragments. The onboarding activity subcomponent
   * below keeps its own fields with these names and dispatches those fragments through its own
   * fields instead.
   */
  private Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory>
      onboardingItemDetailsFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory>
      onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory>
      onboardingListFragmentSubcomponentFactoryProvider;

  private Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory>
      onboardingListTabFragmentSubcomponentFactoryProvider;

  /**
   * Being a static nested class, it has no implicit link to an enclosing DaggerAppComponent. It
   * reaches root-level providers only through its own appComponent field, which must point at the
   * root before the injector map is built.
   */
  private static final class OnboardingItemDetailsActivitySubcomponentImpl
      implements OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent {
    /**
     * Points at the root component. Every map entry except the four onboarding fragment keys is
     * read through it.
     */
    private final DaggerAppComponent appComponent;

    /**
     * These four fields have the same names as fields on the root, but they belong to this
     * subcomponent. The map below reads them without a qualifier, so the four onboarding fragment
     * keys use these providers while every other key goes through appComponent. Adding an
     * appComponent prefix to those four would silently switch them to the root's factories.
     */
    private Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory>
        onboardingItemDetailsFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory>
        onboardingListFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory>
        onboardingListTabFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory>
        onboardingTaskDetailsFragmentSubcomponentFactoryProvider;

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
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(85)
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

  }

}
