package dk.alririo.coop.sales.di.components;

import android.app.Application;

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
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment;
import dk.alririo.bimydashboard.ui.BaseMyDashboardListFragment;
import dk.alririo.bimydashboard.ui.BaseMyDashboardListFragment_MembersInjector;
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
import dk.alririo.bionboarding.di.OnboardingRepositoryModule_Proxy;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsActivity;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsFragment;
import dk.alririo.bionboarding.ui.list.OnboardingListFragment;
import dk.alririo.bionboarding.ui.list.OnboardingListTabFragment;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsActivity;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsFragment;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListActivity;
import dk.alririo.bisurvey.di.SurveyRepositoryModule_Proxy;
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
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListFragment;
import dk.alririo.coop.sales.alarms.modules.AlarmsActivitiesModule_ContributeAlarmDetailsActivity;
import dk.alririo.coop.sales.alarms.modules.AlarmsFragmentsModule_ContributeAlarmItemsFragment;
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
 * Component that wires the subcomponents for the activities and fragments of the app.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Self-reference handed to every subcomponent and factory so they can reach the component's
  // shared providers and fields.
  private final DaggerAppComponent appComponent = this;

  // Set once at construction from the builder's required value, so it is never null for a built
  // component.
  private final Application application;
  // Held as a Provider rather than an instance so each dependent can pull the realm provider on
  // demand.
  private Provider<RealmProvider> realmProvider;
  // App-level factory provider for AlarmItemsFragment; AlarmDetailsActivitySubcomponentImpl keeps
  // its own field of the same name and type, and its map uses that one instead of this.
  private Provider<AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory> alarmItemsFragmentSubcomponentFactoryProvider;

  // Collects the two bound instances; both are required, and build() checks them before any wiring
  // starts.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private RealmProvider realmProvider;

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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(85).put(HomeActivity.class, ((Provider) appComponent.homeActivitySubcomponentFactoryProvider)).put(PublicHomeActivity.class, ((Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider)).put(PublicOpenJobsTabFragment.class, ((Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider)).put(PublicOpenJobsItemsFragment.class, ((Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider)).put(PublicOpenJobsFiltersFragment.class, ((Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider)).put(PublicArticleCategoryFragment.class, ((Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider)).put(CoopBrandSelectionIntroFlowFragment.class, ((Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider)).put(SuccessFactorsTabFragment.class, ((Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider)).put(SyncAfterLoginActivity.class, ((Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider)).put(ArticleCategoryFragment.class, ((Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider)).put(ArticleCategoryTabFragment.class, ((Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider)).put(NewsListFragment.class, ((Provider) appComponent.newsListFragmentSubcomponentFactoryProvider)).put(NewsListTabFragment.class, ((Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider)).put(EditArticleFragment.class, ((Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider)).put(EditArticleWithContentFragment.class, ((Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider)).put(EditArticleWithContentStep2Fragment.class, ((Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider)).put(NewsDetailsActivity.class, ((Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider)).put(EditArticleActivity.class, ((Provider) appComponent.editArticleActivitySubcomponentFactoryProvider)).put(EditArticleWithContentActivity.class, ((Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider)).put(FaqCategoriesFragment.class, ((Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider)).put(FaqCategoriesTabFragment.class, ((Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider)).put(FaqItemsFragment.class, ((Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider)).put(FaqDetailsFragment.class, ((Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider)).put(SearchFaqListFragment.class, ((Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider)).put(WhoReactedListActivity.class, ((Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider)).put(ConversationMessagesActivity.class, ((Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider)).put(ConversationDetailsActivity.class, ((Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider)).put(ConversationsActivity.class, ((Provider) appComponent.conversationsActivitySubcomponentFactoryProvider)).put(ConversationsListFragment.class, ((Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider)).put(ConversationMessagesFragment.class, ((Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider)).put(CreateGroupConversationFragment.class, ((Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider)).put(CreatePrivateConversationFragment.class, ((Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider)).put(GroupConversationDetailsFragment.class, ((Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider)).put(PrivateConversationDetailsFragment.class, ((Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider)).put(GroupMembersFragment.class, ((Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider)).put(EditGroupNameAndDescriptionFragment.class, ((Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider)).put(AddMoreGroupMembersFragment.class, ((Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider)).put(OnboardingItemDetailsActivity.class, ((Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider)).put(OnboardingTaskDetailsActivity.class, ((Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider)).put(OnboardingItemDetailsFragment.class, ((Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider)).put(OnboardingTaskDetailsFragment.class, ((Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider)).put(OnboardingListFragment.class, ((Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider)).put(OnboardingListTabFragment.class, ((Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider)).put(HistoryFeaturesFragment.class, ((Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider)).put(HistoryItemsFragment.class, ((Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider)).put(SurveyActivity.class, ((Provider) appComponent.surveyActivitySubcomponentFactoryProvider)).put(SurveyFragment.class, ((Provider) appComponent.surveyFragmentSubcomponentFactoryProvider)).put(SurveyResultFragment.class, ((Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider)).put(AlarmDetailsActivity.class, ((Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider)).put(AlarmItemsFragment.class, ((Provider) alarmItemsFragmentSubcomponentFactoryProvider)).put(PhonebookDetailsActivity.class, ((Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider)).put(PhonebookListFragment.class, ((Provider) appComponent.phonebookListFragmentSubcomponentFactoryProvider)).put(ActiveUsersListFragment.class, ((Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider)).put(PreboardingDetailsActivity.class, ((Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider)).put(PreboardingItemsFragment.class, ((Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider)).put(PreboardingTabFragment.class, ((Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider)).put(PreboardingSelectBrandFragment.class, ((Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider)).put(RapDetailsActivity.class, ((Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider)).put(RapNewsDetailsActivity.class, ((Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider)).put(RapListFragment.class, ((Provider) appComponent.rapListFragmentSubcomponentFactoryProvider)).put(RapNotificationsSettingsFragment.class, ((Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider)).put(OpenJobsDetailsActivity.class, ((Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider)).put(OpenJobsItemsFragment.class, ((Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider)).put(OpenJobsTabFragment.class, ((Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider)).put(OpenJobsFiltersFragment.class, ((Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider)).put(SuccessFactorsDetailsActivity.class, ((Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider)).put(SuccessFactorsItemsFragment.class, ((Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider)).put(TaskListsActivity.class, ((Provider) appComponent.taskListsActivitySubcomponentFactoryProvider)).put(TaskListDetailsActivity.class, ((Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider)).put(EditTaskListActivity.class, ((Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider)).put(EditTaskActivity.class, ((Provider) appComponent.editTaskActivitySubcomponentFactoryProvider)).put(TaskDetailsActivity.class, ((Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider)).put(TaskListsHistoryActivity.class, ((Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider)).put(TaskListsFragment.class, ((Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider)).put(TaskListDetailsFragment.class, ((Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider)).put(EditTaskListFragment.class, ((Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider)).put(EditTaskFragment.class, ((Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider)).put(TaskDetailsFragment.class, ((Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider)).put(CreateQuickTaskDialog.class, ((Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider)).put(SelectAssigneeFragment.class, ((Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider)).put(TaskTemplatesFragment.class, ((Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider)).put(TaskListsHistoryFragment.class, ((Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider)).put(BaseMyDashboardListFragment.class, ((Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider)).put(MyDashboardListFragment.class, ((Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider)).put(MyDashboardListTabFragment.class, ((Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider)).build();
    }

    @Override
    public void inject(AlarmDetailsActivity activity) {
    }
  }
}
