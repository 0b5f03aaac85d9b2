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
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributeHomeActivity;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicArticleCategoryFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsTabFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeSuccessFactorsTabFragment;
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
 * Root component implementing AppComponent. Nested subcomponents reach its provider fields through
 * an appComponent reference, so each such field must be assigned before any subcomponent builds
 * its injector map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level provider for this fragment's subcomponent factory. HomeActivitySubcomponentImpl
   * keeps a field with the same name and uses its own copy, so this one is not what backs that
   * subcomponent's entry.
   */
  private Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory> coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory> publicArticleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory> publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory> publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory> publicOpenJobsTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory> successFactorsTabFragmentSubcomponentFactoryProvider;

  /**
   * Self-reference under the same name nested classes use, so code reads appComponent.x at both
   * levels. It holds nothing beyond this.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for the home activity; maps each activity and fragment class to the
   * factory of its injector.
   */
  private static final class HomeActivitySubcomponentImpl
      implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * Owning root component. Most map entries read their provider from it, so it must be non-null
     * before mapOfClassOfAndProviderOfAndroidInjectorFactoryOf runs.
     */
    private final DaggerAppComponent appComponent;

    /**
     * These six providers shadow the root's fields of the same names. The map below uses these
     * unqualified copies, so the six public and intro-flow fragments get this subcomponent's
     * factories, not the root's. Swapping in the appComponent. prefix would change which factory
     * injects them.
     */
    private Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory> publicOpenJobsTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory> publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory> publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory> publicArticleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory> coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory> successFactorsTabFragmentSubcomponentFactoryProvider;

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
  }
}
