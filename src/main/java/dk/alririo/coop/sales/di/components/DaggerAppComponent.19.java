package dk.alririo.coop.sales.di.components;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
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
import dk.alririo.coop.sales.phonebook.modules.PhonebookActivitiesModule_ContributePhonebookDetailsActivity;
import dk.alririo.coop.sales.phonebook.modules.PhonebookFragmentsModule_ContributePhonebookListFragment;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsActivity;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsActivity_MembersInjector;
import dk.alririo.coop.sales.phonebook.ui.PhonebookListFragment;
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
 * Root component for the app. It holds one provider per injectable screen, and the nested
 * subcomponents read those providers through an explicit reference to this instance.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Self-reference passed into the static nested classes. Being static, they have no implicit
     * outer instance and must be handed the parent to reach its providers and factory methods.
     */
    private final DaggerAppComponent appComponent = this;
    /**
     * App-level provider for the PhonebookListFragment factory. The activity subcomponent below
     * declares its own field of the same name, and that one is used for fragments injected under a
     * PhonebookDetailsActivity.
     */
    private Provider<PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory> phonebookListFragmentSubcomponentFactoryProvider;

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
     * Subcomponent for one PhonebookDetailsActivity. It adds a fragment factory of its own and
     * otherwise delegates every binding to the parent component.
     */
    private static final class PhonebookDetailsActivitySubcomponentImpl implements PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent {
        /**
         * Self-reference handed to the child fragment factory, so fragment subcomponents created
         * from here are tied to this activity subcomponent rather than directly to the root.
         */
        private final PhonebookDetailsActivitySubcomponentImpl phonebookDetailsActivitySubcomponentImpl = this;
        private final DaggerAppComponent appComponent;
        /**
         * This field shadows the parent's field of the same name. The injector map below uses this
         * one for PhonebookListFragment, while every other key uses a parent provider.
         */
        private Provider<PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory> phonebookListFragmentSubcomponentFactoryProvider;

        private PhonebookDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, PhonebookDetailsActivity activity) {
            this.appComponent = appComponent;
            // This runs in the constructor, so the provider is set before inject can build the map
            // that reads it. If the map were built first, the PhonebookListFragment entry would be
            // null.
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
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(85).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(PublicHomeActivity.class, (Provider) appComponent.publicHomeActivitySubcomponentFactoryProvider).put(PublicOpenJobsTabFragment.class, (Provider) appComponent.publicOpenJobsTabFragmentSubcomponentFactoryProvider).put(PublicOpenJobsItemsFragment.class, (Provider) appComponent.publicOpenJobsItemsFragmentSubcomponentFactoryProvider).put(PublicOpenJobsFiltersFragment.class, (Provider) appComponent.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider).put(PublicArticleCategoryFragment.class, (Provider) appComponent.publicArticleCategoryFragmentSubcomponentFactoryProvider).put(CoopBrandSelectionIntroFlowFragment.class, (Provider) appComponent.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider).put(SuccessFactorsTabFragment.class, (Provider) appComponent.successFactorsTabFragmentSubcomponentFactoryProvider).put(SyncAfterLoginActivity.class, (Provider) appComponent.syncAfterLoginActivitySubcomponentFactoryProvider).put(ArticleCategoryFragment.class, (Provider) appComponent.articleCategoryFragmentSubcomponentFactoryProvider).put(ArticleCategoryTabFragment.class, (Provider) appComponent.articleCategoryTabFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) appComponent.newsListFragmentSubcomponentFactoryProvider).put(NewsListTabFragment.class, (Provider) appComponent.newsListTabFragmentSubcomponentFactoryProvider).put(EditArticleFragment.class, (Provider) appComponent.editArticleFragmentSubcomponentFactoryProvider).put(EditArticleWithContentFragment.class, (Provider) appComponent.editArticleWithContentFragmentSubcomponentFactoryProvider).put(EditArticleWithContentStep2Fragment.class, (Provider) appComponent.editArticleWithContentStep2FragmentSubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) appComponent.newsDetailsActivitySubcomponentFactoryProvider).put(EditArticleActivity.class, (Provider) appComponent.editArticleActivitySubcomponentFactoryProvider).put(EditArticleWithContentActivity.class, (Provider) appComponent.editArticleWithContentActivitySubcomponentFactoryProvider).put(FaqCategoriesFragment.class, (Provider) appComponent.faqCategoriesFragmentSubcomponentFactoryProvider).put(FaqCategoriesTabFragment.class, (Provider) appComponent.faqCategoriesTabFragmentSubcomponentFactoryProvider).put(FaqItemsFragment.class, (Provider) appComponent.faqItemsFragmentSubcomponentFactoryProvider).put(FaqDetailsFragment.class, (Provider) appComponent.faqDetailsFragmentSubcomponentFactoryProvider).put(SearchFaqListFragment.class, (Provider) appComponent.searchFaqListFragmentSubcomponentFactoryProvider).put(WhoReactedListActivity.class, (Provider) appComponent.whoReactedListActivitySubcomponentFactoryProvider).put(ConversationMessagesActivity.class, (Provider) appComponent.conversationMessagesActivitySubcomponentFactoryProvider).put(ConversationDetailsActivity.class, (Provider) appComponent.conversationDetailsActivitySubcomponentFactoryProvider).put(ConversationsActivity.class, (Provider) appComponent.conversationsActivitySubcomponentFactoryProvider).put(ConversationsListFragment.class, (Provider) appComponent.conversationsListFragmentSubcomponentFactoryProvider).put(ConversationMessagesFragment.class, (Provider) appComponent.conversationMessagesFragmentSubcomponentFactoryProvider).put(CreateGroupConversationFragment.class, (Provider) appComponent.createGroupConversationFragmentSubcomponentFactoryProvider).put(CreatePrivateConversationFragment.class, (Provider) appComponent.createPrivateConversationFragmentSubcomponentFactoryProvider).put(GroupConversationDetailsFragment.class, (Provider) appComponent.groupConversationDetailsFragmentSubcomponentFactoryProvider).put(PrivateConversationDetailsFragment.class, (Provider) appComponent.privateConversationDetailsFragmentSubcomponentFactoryProvider).put(GroupMembersFragment.class, (Provider) appComponent.groupMembersFragmentSubcomponentFactoryProvider).put(EditGroupNameAndDescriptionFragment.class, (Provider) appComponent.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider).put(AddMoreGroupMembersFragment.class, (Provider) appComponent.addMoreGroupMembersFragmentSubcomponentFactoryProvider).put(OnboardingItemDetailsActivity.class, (Provider) appComponent.onboardingItemDetailsActivitySubcomponentFactoryProvider).put(OnboardingTaskDetailsActivity.class, (Provider) appComponent.onboardingTaskDetailsActivitySubcomponentFactoryProvider).put(OnboardingItemDetailsFragment.class, (Provider) appComponent.onboardingItemDetailsFragmentSubcomponentFactoryProvider).put(OnboardingTaskDetailsFragment.class, (Provider) appComponent.onboardingTaskDetailsFragmentSubcomponentFactoryProvider).put(OnboardingListFragment.class, (Provider) appComponent.onboardingListFragmentSubcomponentFactoryProvider).put(OnboardingListTabFragment.class, (Provider) appComponent.onboardingListTabFragmentSubcomponentFactoryProvider).put(HistoryFeaturesFragment.class, (Provider) appComponent.historyFeaturesFragmentSubcomponentFactoryProvider).put(HistoryItemsFragment.class, (Provider) appComponent.historyItemsFragmentSubcomponentFactoryProvider).put(SurveyActivity.class, (Provider) appComponent.surveyActivitySubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) appComponent.surveyFragmentSubcomponentFactoryProvider).put(SurveyResultFragment.class, (Provider) appComponent.surveyResultFragmentSubcomponentFactoryProvider).put(AlarmDetailsActivity.class, (Provider) appComponent.alarmDetailsActivitySubcomponentFactoryProvider).put(AlarmItemsFragment.class, (Provider) appComponent.alarmItemsFragmentSubcomponentFactoryProvider).put(PhonebookDetailsActivity.class, (Provider) appComponent.phonebookDetailsActivitySubcomponentFactoryProvider).put(PhonebookListFragment.class, (Provider) phonebookListFragmentSubcomponentFactoryProvider).put(ActiveUsersListFragment.class, (Provider) appComponent.activeUsersListFragmentSubcomponentFactoryProvider).put(PreboardingDetailsActivity.class, (Provider) appComponent.preboardingDetailsActivitySubcomponentFactoryProvider).put(PreboardingItemsFragment.class, (Provider) appComponent.preboardingItemsFragmentSubcomponentFactoryProvider).put(PreboardingTabFragment.class, (Provider) appComponent.preboardingTabFragmentSubcomponentFactoryProvider).put(PreboardingSelectBrandFragment.class, (Provider) appComponent.preboardingSelectBrandFragmentSubcomponentFactoryProvider).put(RapDetailsActivity.class, (Provider) appComponent.rapDetailsActivitySubcomponentFactoryProvider).put(RapNewsDetailsActivity.class, (Provider) appComponent.rapNewsDetailsActivitySubcomponentFactoryProvider).put(RapListFragment.class, (Provider) appComponent.rapListFragmentSubcomponentFactoryProvider).put(RapNotificationsSettingsFragment.class, (Provider) appComponent.rapNotificationsSettingsFragmentSubcomponentFactoryProvider).put(OpenJobsDetailsActivity.class, (Provider) appComponent.openJobsDetailsActivitySubcomponentFactoryProvider).put(OpenJobsItemsFragment.class, (Provider) appComponent.openJobsItemsFragmentSubcomponentFactoryProvider).put(OpenJobsTabFragment.class, (Provider) appComponent.openJobsTabFragmentSubcomponentFactoryProvider).put(OpenJobsFiltersFragment.class, (Provider) appComponent.openJobsFiltersFragmentSubcomponentFactoryProvider).put(SuccessFactorsDetailsActivity.class, (Provider) appComponent.successFactorsDetailsActivitySubcomponentFactoryProvider).put(SuccessFactorsItemsFragment.class, (Provider) appComponent.successFactorsItemsFragmentSubcomponentFactoryProvider).put(TaskListsActivity.class, (Provider) appComponent.taskListsActivitySubcomponentFactoryProvider).put(TaskListDetailsActivity.class, (Provider) appComponent.taskListDetailsActivitySubcomponentFactoryProvider).put(EditTaskListActivity.class, (Provider) appComponent.editTaskListActivitySubcomponentFactoryProvider).put(EditTaskActivity.class, (Provider) appComponent.editTaskActivitySubcomponentFactoryProvider).put(TaskDetailsActivity.class, (Provider) appComponent.taskDetailsActivitySubcomponentFactoryProvider).put(TaskListsHistoryActivity.class, (Provider) appComponent.taskListsHistoryActivitySubcomponentFactoryProvider).put(TaskListsFragment.class, (Provider) appComponent.taskListsFragmentSubcomponentFactoryProvider).put(TaskListDetailsFragment.class, (Provider) appComponent.taskListDetailsFragmentSubcomponentFactoryProvider).put(EditTaskListFragment.class, (Provider) appComponent.editTaskListFragmentSubcomponentFactoryProvider).put(EditTaskFragment.class, (Provider) appComponent.editTaskFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) appComponent.taskDetailsFragmentSubcomponentFactoryProvider).put(CreateQuickTaskDialog.class, (Provider) appComponent.createQuickTaskDialogSubcomponentFactoryProvider).put(SelectAssigneeFragment.class, (Provider) appComponent.selectAssigneeFragmentSubcomponentFactoryProvider).put(TaskTemplatesFragment.class, (Provider) appComponent.taskTemplatesFragmentSubcomponentFactoryProvider).put(TaskListsHistoryFragment.class, (Provider) appComponent.taskListsHistoryFragmentSubcomponentFactoryProvider).put(BaseMyDashboardListFragment.class, (Provider) appComponent.baseMyDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListFragment.class, (Provider) appComponent.myDashboardListFragmentSubcomponentFactoryProvider).put(MyDashboardListTabFragment.class, (Provider) appComponent.myDashboardListTabFragmentSubcomponentFactoryProvider).build();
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
     * Subcomponent for PreboardingTabFragment. It keeps the same parent reference and
     * self-reference pattern as the activity subcomponent above.
     */
    private static final class PFM_CPTF_PreboardingTabFragmentSubcomponentImpl implements PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent {
        private final DaggerAppComponent appComponent;
        /**
         * Self-reference kept in the same form as in the other subcomponents.
         */
        private final PFM_CPTF_PreboardingTabFragmentSubcomponentImpl pFM_CPTF_PreboardingTabFragmentSubcomponentImpl = this;
    }
}
