package dk.alririo.coop.sales.di.components;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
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
import dk.alririo.bisurvey.di.SurveyActivitiesModule_ContributeSurveyActivity;
import dk.alririo.bisurvey.di.SurveyFragmentsModule_ContributeSurveyFragment;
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
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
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
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment;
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
   * The outer component keeps its own provider for the items-fragment factory, separate from the
   * field of the same name in SuccessFactorsDetailsActivitySubcomponentImpl. Changing one does not
   * affect the lookup map that reads the other.
   */
  private Provider<SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory> successFactorsItemsFragmentSubcomponentFactoryProvider;

  /**
   * This self-reference lets code inside DaggerAppComponent hand "the component" to nested classes
   * the same way the nested classes hold it, through a field named appComponent.
   */
  private final DaggerAppComponent appComponent = this;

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
   * This subcomponent receives the fragment in its constructor but does not keep it. The fragment
   * to fill is the one passed to inject, which can be any SurveyFragment.
   */
  private static final class SurveyFragmentSubcomponentImpl implements SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent {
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
      // for that class. The SuccessFactorsItemsFragment entry needs a raw Provider cast. Its field
      // is typed with the specific subcomponent Factory, and Java generics do not treat that type
      // as a Provider<AndroidInjector.Factory<?>>, so the entry would not compile without the
      // cast. Since the cast skips the type check, the field must still hold a provider whose
      // factory can create a subcomponent for SuccessFactorsItemsFragment. That entry is also the
      // only one that reads this subcomponent's field rather than the parent's.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(85).put(HomeActivity.class, appComponent.homeActivitySubcomponentFactoryProvider)
    .put(PublicHomeActivity.class, appComponent.publicHomeActivitySubcomponentFactoryProvider)
    .put(PublicOpenJobsTabFragment.class, appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider)
    .put(PublicOpenJobsItemsFragment.class, appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider)
    .put(PublicOpenJobsFiltersFragment.class, appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider)
    .put(PublicArticleCategoryFragment.class, appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider)
    .put(CoopBrandSelectionIntroFlowFragment.class, appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider)
    .put(SuccessFactorsTabFragment.class, appComponent.successFactorsTabFragmentSubcomponentFactoryProvider)
    .put(SyncAfterLoginActivity.class, appComponent.syncAfterLoginActivitySubcomponentFactoryProvider)
    .put(ArticleCategoryFragment.class, appComponent.articleCategoryFragmentSubcomponentFactoryProvider)
    .put(ArticleCategoryTabFragment.class, appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider)
    .put(NewsListFragment.class, appComponent.newsListFragmentSubcomponentFactoryProvider)
    .put(NewsListTabFragment.class, appComponent.newsListTabFragmentSubcomponentFactoryProvider)
    .put(EditArticleFragment.class, appComponent.editArticleFragmentSubcomponentFactoryProvider)
    .put(EditArticleWithContentFragment.class, appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider)
    .put(EditArticleWithContentStep2Fragment.class, appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider)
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
    .put(SuccessFactorsItemsFragment.class, (Provider) successFactorsItemsFragmentSubcomponentFactoryProvider)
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
