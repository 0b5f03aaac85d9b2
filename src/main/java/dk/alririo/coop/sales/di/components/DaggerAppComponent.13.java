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
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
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
import dk.alririo.coop.sales.shifts.modules.RapActivitiesModule_ContributeRapNewsDetailsActivity;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapListFragment;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapNotificationsSettingsFragment;
import dk.alririo.coop.sales.shifts.ui.RapDetailsActivity;
import dk.alririo.coop.sales.shifts.ui.RapListFragment;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsActivity;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsActivity_MembersInjector;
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
 * Root component that implements AppComponent and holds the app-wide subcomponent factory
 * providers that nested subcomponents read through their appComponent reference.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level provider for RapListFragment factories. The nested
   * RapNewsDetailsActivitySubcomponentImpl declares a field with the same name and type, and its
   * own map uses that field instead of this one.
   */
  private Provider<RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory> rapListFragmentSubcomponentFactoryProvider;

  private Provider<RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory> rapNotificationsSettingsFragmentSubcomponentFactoryProvider;

  /**
   * Self-reference so that nested classes and this class can both reach the root through the same
   * appComponent name.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for one RapNewsDetailsActivity. It is static, so it reaches root providers only
   * through the appComponent field, never through an implicit outer instance.
   */
  private static final class RapNewsDetailsActivitySubcomponentImpl implements RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Self-reference for the anonymous Provider classes in initialize, where a bare this would
     * mean the Provider rather than this subcomponent.
     */
    private final RapNewsDetailsActivitySubcomponentImpl rapNewsDetailsActivitySubcomponentImpl = this;

    /**
     * Shadows the root field of the same name. Fragments injected through this activity's injector
     * get factories tied to this subcomponent, not the app-level ones.
     */
    private Provider<RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory> rapListFragmentSubcomponentFactoryProvider;

    private Provider<RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory> rapNotificationsSettingsFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run here, before any inject call. The map built later reads the two local
     * provider fields, and ImmutableMap rejects null values, so building it while they are unset
     * would throw.
     */
    private RapNewsDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        RapNewsDetailsActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(85).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(ArticleCategoryFragment.class, (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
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

}
