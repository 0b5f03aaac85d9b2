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
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributePublicHomeActivity;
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
 * Both suppressions are for the raw (Provider) casts in the class-to-factory map. A Provider of a
 * specific subcomponent Factory is not assignable to Provider<AndroidInjector.Factory<?>> because
 * Java generics are invariant, so each entry goes through the raw type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // These six root-level providers have the same names and types as the six declared in
  // PublicHomeActivitySubcomponentImpl. That class is static, so its bare field names always
  // resolve to its own copies. It reaches root fields only through its appComponent reference, and
  // the six fragment entries in its map never do so.
  private Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory> coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory> publicArticleCategoryFragmentSubcomponentFactoryProvider;

  // The field's type comes from the ContributePublicOpenJobsSelectBrandFragment holder, but the
  // map files it under PublicOpenJobsFiltersFragment. Keep that key and this provider paired when
  // renaming either side.
  private Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory> publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory> publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory> publicOpenJobsTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory> successFactorsTabFragmentSubcomponentFactoryProvider;

  // Self-reference under the same name that nested subcomponents use for their root. Static nested
  // classes have no implicit outer instance, so they need an explicit field to reach the root's
  // providers.
  private final DaggerAppComponent appComponent = this;

  // Subcomponent for PublicHomeActivity. It owns the factories for the six public-mode and
  // intro-flow fragments and takes every other factory from the root. Because the class is static,
  // all root access goes through the appComponent field.
  private static final class PublicHomeActivitySubcomponentImpl implements ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent {
    /**
     * These six providers belong to this subcomponent. Fragments injected through this
     * subcomponent's dispatching injector get their factories from here, not from the same-typed
     * root fields.
     */
    private Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory> coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory> publicArticleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory> publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory> publicOpenJobsItemsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory> publicOpenJobsTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory> successFactorsTabFragmentSubcomponentFactoryProvider;

    /**
     * Final and assigned once. It must be non-null before the map is built, because 79 of the 85
     * entries dereference it.
     */
    private final DaggerAppComponent appComponent;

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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(85).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(ArticleCategoryFragment.class, (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each call builds a fresh 85-entry map and a new injector, and nothing is cached between
     * calls. Injecting an instance whose class has no key here makes the dispatching injector
     * throw instead of silently skipping.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed factory map. It is empty, so lookups depend only
      // on the class keys built above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }
  }
}
