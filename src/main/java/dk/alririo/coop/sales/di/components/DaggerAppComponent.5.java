package dk.alririo.coop.sales.di.components;

import android.app.Application;
import dagger.internal.InstanceFactory;

import dk.alririo.biappstandard.di.StandardActivitiesModule_ContributeSyncAfterLoginActivity;
import dk.alririo.bichat.data.ChatRepository_Factory;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationDetailsActivity;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationMessagesActivity;
import dk.alririo.bichat.di.ChatActivitiesModule_ContributeConversationsActivity;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeAddMoreGroupMembersFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeConversationMessagesFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeConversationsDialogFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeCreateGroupConversationFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeCreatePrivateConversationFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeGroupConversationDetailsFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributeGroupMembersFragment;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributePrivateConversationDetailsFragment;
import dk.alririo.bichat.ui.create.CreateConversationViewModel;
import dk.alririo.bichat.ui.create.CreateConversationViewModel_Factory;
import dk.alririo.bichat.ui.details.AddConversationCommentViewModel;
import dk.alririo.bichat.ui.details.AddConversationCommentViewModel_Factory;
import dk.alririo.bichat.ui.details.ConversationMessagesViewModel;
import dk.alririo.bichat.ui.details.ConversationMessagesViewModel_Factory;
import dk.alririo.bichat.ui.list.ConversationsViewModel;
import dk.alririo.bichat.ui.list.ConversationsViewModel_Factory;
import dk.alririo.bihistory.di.HistoryFragmentsModule_ContributeHistoryCategoriesFragment;
import dk.alririo.bihistory.di.HistoryFragmentsModule_ContributeHistoryItemsFragment;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeMyDashboardListFragment;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment;
import dk.alririo.binewsstandard.data.NewsRepository_Factory;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleActivity;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeEditArticleWithContentActivity;
import dk.alririo.binewsstandard.di.NewsActivitiesModule_ContributeNewsDetailsActivity;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeArticleCategoryFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListFragment;
import dk.alririo.binewsstandard.di.NewsFragmentsModule_ContributeNewsListTabFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryViewModel;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryViewModel_Factory;
import dk.alririo.binewsstandard.ui.details.NewsDetailsViewModel_Factory;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentViewModel_Factory;
import dk.alririo.bionboarding.di.OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingListTabFragment;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment;
import dk.alririo.bionboarding.di.OnboardingRepositoryModule;
import dk.alririo.bireactionstandardutils.di.ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListViewModel_Factory;
import dk.alririo.bisurvey.di.SurveyActivitiesModule_ContributeSurveyActivity;
import dk.alririo.bisurvey.di.SurveyFragmentsModule_ContributeSurveyFragment;
import dk.alririo.bisurvey.di.SurveyFragmentsModule_ContributeSurveyResultFragment;
import dk.alririo.bisurvey.di.SurveyRepositoryModule;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeEditTaskActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeEditTaskListActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskDetailsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListDetailsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeEditTaskFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeEditTaskListFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeSelectAssigneeFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskDetailsFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskListDetailsFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskTemplatesFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTasksListsFragment;
import dk.alririo.bmp.binews.services.utils.SyncNewsManager_Factory;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.activeusers.modules.ActiveUsersFragmentsModule_ContributeActiveUsersListFragment;
import dk.alririo.coop.sales.alarms.modules.AlarmsActivitiesModule_ContributeAlarmDetailsActivity;
import dk.alririo.coop.sales.alarms.modules.AlarmsFragmentsModule_ContributeAlarmItemsFragment;
import dk.alririo.coop.sales.data.CoopRepository_Factory;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributeHomeActivity;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributePublicHomeActivity;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicArticleCategoryFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsTabFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeSuccessFactorsTabFragment;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowViewModel;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowViewModel_Factory;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule_ContributeOpenJobsTabFragment;
import dk.alririo.coop.sales.phonebook.modules.PhonebookActivitiesModule_ContributePhonebookDetailsActivity;
import dk.alririo.coop.sales.phonebook.modules.PhonebookFragmentsModule_ContributePhonebookListFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingActivitiesModule_ContributePreboardingDetailsActivity;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingItemsFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingTabFragment;
import dk.alririo.coop.sales.shifts.modules.RapActivitiesModule_ContributeRapDetailsActivity;
import dk.alririo.coop.sales.shifts.modules.RapActivitiesModule_ContributeRapNewsDetailsActivity;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapListFragment;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapNotificationsSettingsFragment;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment;
import dk.alririo.faqstandard.data.FaqRepository_Factory;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqCategoriesFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqCategoriesTabFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqDetailsFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeFaqListFragment;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeSearchFaqListFragment;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesViewModel_Factory;
import dk.alririo.faqstandard.ui.details.FAQDetailsViewModel_Factory;
import dk.alririo.faqstandard.ui.items.FaqItemsViewModel_Factory;

import javax.inject.Provider;

/**
 * Root component for the app. It holds one Provider for each activity or fragment subcomponent
 * factory and one for each view model. All of them are assigned in initialize. A provider field
 * that initialize never assigns stays null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory> coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory> articleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory> articleCategoryTabFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory> editArticleFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory> editArticleWithContentFragmentSubcomponentFactoryProvider;

  private Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory> editArticleWithContentStep2FragmentSubcomponentFactoryProvider;

  private Provider<NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent.Factory> editArticleActivitySubcomponentFactoryProvider;

  private Provider<NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent.Factory> editArticleWithContentActivitySubcomponentFactoryProvider;

  private Provider<ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent.Factory> conversationMessagesActivitySubcomponentFactoryProvider;

  private Provider<ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent.Factory> conversationDetailsActivitySubcomponentFactoryProvider;

  private Provider<ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent.Factory> conversationsActivitySubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent.Factory> conversationsListFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent.Factory> conversationMessagesFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent.Factory> createGroupConversationFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent.Factory> createPrivateConversationFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent.Factory> addMoreGroupMembersFragmentSubcomponentFactoryProvider;

  private Provider<AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent.Factory> alarmDetailsActivitySubcomponentFactoryProvider;

  private Provider<AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory> alarmItemsFragmentSubcomponentFactoryProvider;

  private Provider<ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent.Factory> activeUsersListFragmentSubcomponentFactoryProvider;

  private Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory> createQuickTaskDialogSubcomponentFactoryProvider;

  private Provider<MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment.BaseMyDashboardListFragmentSubcomponent.Factory> baseMyDashboardListFragmentSubcomponentFactoryProvider;

  /**
   * Filled from the Application handed to initialize. Every view-model factory at the end of
   * initialize takes it as its first argument.
   */
  private Provider<Application> applicationProvider;

  /**
   * Built from the application provider, the realm provider and a CoopRepository factory. It is
   * assigned only after those two providers exist.
   */
  private Provider<CoopBrandSelectionIntroFlowViewModel> coopBrandSelectionIntroFlowViewModelProvider;

  private Provider<ArticleCategoryViewModel> articleCategoryViewModelProvider;

  /**
   * Built from the application provider, the realm provider and a ChatRepository factory.
   */
  private Provider<ConversationsViewModel> conversationsViewModelProvider;

  private Provider<ConversationMessagesViewModel> conversationMessagesViewModelProvider;

  /**
   * Built from the application provider alone. It needs no realm provider or repository.
   */
  private Provider<AddConversationCommentViewModel> addConversationCommentViewModelProvider;

  private Provider<CreateConversationViewModel> createConversationViewModelProvider;

  /**
   * Assigns every provider field. The subcomponent factory providers may appear in any order,
   * because each one does nothing until its get() runs. The view-model providers at the end are
   * different. Each create call receives the current value of the provider fields passed to it, so
   * those fields must already be assigned. Moving a view-model line above the application, realm
   * or news repository assignment would hand a null to its factory.
   */
  private void initialize(final OnboardingRepositoryModule onboardingRepositoryModuleParam,
      final SurveyRepositoryModule surveyRepositoryModuleParam,
      final Application applicationParam, final RealmProvider realmProviderParam) {
    // Each anonymous Provider builds a new factory object on every get() call and keeps nothing.
    // Two calls give two distinct factories. appComponent is read when get() runs, not when the
    // Provider is created. It only has to be set before the first get(), not before initialize.
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory(appComponent);
      }
    };
    // Same pattern as the home activity provider: a fresh factory on each get(), tied to
    // appComponent at call time.
    this.publicHomeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent.Factory get(
          ) {
        return new PublicHomeActivitySubcomponentFactory(appComponent);
      }
    };
    // These five FragmentsModule factories carry a prefixed class name, while the activity
    // factories above do not. The Factory type declared on the Provider is what each returned
    // object must satisfy. The class name itself links nothing.
    this.publicOpenJobsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory get(
          ) {
        return new FM_CPOJTF_PublicOpenJobsTabFragmentSubcomponentFactory(appComponent);
      }
    };
    this.publicOpenJobsItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory get(
          ) {
        return new FM_CPOJIF_PublicOpenJobsItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    // The module method says SelectBrand, but the nested subcomponent is named
    // PublicOpenJobsFiltersFragmentSubcomponent. To trace this binding, search by the nested type
    // name.
    this.publicOpenJobsFiltersFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory get(
          ) {
        return new FM_CPOJSBF_PublicOpenJobsFiltersFragmentSubcomponentFactory(appComponent);
      }
    };
    this.publicArticleCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory get(
          ) {
        return new FM_CPACF_PublicArticleCategoryFragmentSubcomponentFactory(appComponent);
      }
    };
    // The type matches the coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider field
    // declared above. Changing the Factory type on one side means changing it on the other.
    this.coopBrandSelectionIntroFlowFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory get(
          ) {
        return new FM_CCBSIFF_CoopBrandSelectionIntroFlowFragmentSubcomponentFactory(appComponent);
      }
    };
    this.successFactorsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory get(
          ) {
        return new FM_CSFTF_SuccessFactorsTabFragmentSubcomponentFactory(appComponent);
      }
    };
    // This activity factory comes from StandardActivitiesModule. It sits with the app's own
    // bindings, not with a feature group.
    this.syncAfterLoginActivitySubcomponentFactoryProvider = new Provider<StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory>() {
      @Override
      public StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory get(
          ) {
        return new SyncAfterLoginActivitySubcomponentFactory(appComponent);
      }
    };
    // Start of the news fragment factories. The two article category entries match the field types
    // declared at the top of the class, so they must keep the same nested Factory types.
    this.articleCategoryFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CACF_ArticleCategoryFragmentSubcomponentFactory(appComponent);
      }
    };
    this.articleCategoryTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CBACTF_ArticleCategoryTabFragmentSubcomponentFactory(appComponent);
      }
    };
    // The news list factories have no matching view-model provider in initialize. Only the article
    // category, details and edit-with-content view models are wired here.
    this.newsListFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CNLF_NewsListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.newsListTabFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CNLTF_NewsListTabFragmentSubcomponentFactory(appComponent);
      }
    };
    this.editArticleFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CEAF_EditArticleFragmentSubcomponentFactory(appComponent);
      }
    };
    this.editArticleWithContentFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.Factory get(
          ) {
        return new NFM_CEAWCF_EditArticleWithContentFragmentSubcomponentFactory(appComponent);
      }
    };
    // Step 2 of the edit-with-content flow has its own subcomponent factory. It is separate from
    // the first-step fragment, so each step is injected on its own.
    this.editArticleWithContentStep2FragmentSubcomponentFactoryProvider = new Provider<NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory>() {
      @Override
      public NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.Factory get(
          ) {
        return new NFM_CEAWCS2F_EditArticleWithContentStep2FragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the news activity factories. The edit-article and edit-with-content activities
    // match the fields declared at the top of the class.
    this.newsDetailsActivitySubcomponentFactoryProvider = new Provider<NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory>() {
      @Override
      public NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory get(
          ) {
        return new NewsDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.editArticleActivitySubcomponentFactoryProvider = new Provider<NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent.Factory>() {
      @Override
      public NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent.Factory get(
          ) {
        return new EditArticleActivitySubcomponentFactory(appComponent);
      }
    };
    this.editArticleWithContentActivitySubcomponentFactoryProvider = new Provider<NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent.Factory>() {
      @Override
      public NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent.Factory get(
          ) {
        return new EditArticleWithContentActivitySubcomponentFactory(appComponent);
      }
    };
    // Start of the FAQ fragment factories. The FAQ view models they may use are assigned near the
    // end of initialize from the realm provider and FaqRepository factories.
    this.faqCategoriesFragmentSubcomponentFactoryProvider = new Provider<FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent.Factory>() {
      @Override
      public FaqFragmentsModule_ContributeFaqCategoriesFragment.FaqCategoriesFragmentSubcomponent.Factory get(
          ) {
        return new FaqCategoriesFragmentSubcomponentFactory(appComponent);
      }
    };
    this.faqCategoriesTabFragmentSubcomponentFactoryProvider = new Provider<FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent.Factory>() {
      @Override
      public FaqFragmentsModule_ContributeFaqCategoriesTabFragment.FaqCategoriesTabFragmentSubcomponent.Factory get(
          ) {
        return new FaqCategoriesTabFragmentSubcomponentFactory(appComponent);
      }
    };
    this.faqItemsFragmentSubcomponentFactoryProvider = new Provider<FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent.Factory>() {
      @Override
      public FaqFragmentsModule_ContributeFaqListFragment.FaqItemsFragmentSubcomponent.Factory get(
          ) {
        return new FaqItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.faqDetailsFragmentSubcomponentFactoryProvider = new Provider<FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FaqFragmentsModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent.Factory get(
          ) {
        return new FaqDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.searchFaqListFragmentSubcomponentFactoryProvider = new Provider<FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent.Factory>() {
      @Override
      public FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent.Factory get(
          ) {
        return new SearchFaqListFragmentSubcomponentFactory(appComponent);
      }
    };
    // The who-reacted screen is an activity. Its view model is built from the application provider
    // alone.
    this.whoReactedListActivitySubcomponentFactoryProvider = new Provider<ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity.WhoReactedListActivitySubcomponent.Factory>() {
      @Override
      public ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity.WhoReactedListActivitySubcomponent.Factory get(
          ) {
        return new WhoReactedListActivitySubcomponentFactory(appComponent);
      }
    };
    // Start of the chat activity factories. The three chat activities declared as fields at the
    // top of the class are assigned here.
    this.conversationMessagesActivitySubcomponentFactoryProvider = new Provider<ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent.Factory>() {
      @Override
      public ChatActivitiesModule_ContributeConversationMessagesActivity.ConversationMessagesActivitySubcomponent.Factory get(
          ) {
        return new ConversationMessagesActivitySubcomponentFactory(appComponent);
      }
    };
    this.conversationDetailsActivitySubcomponentFactoryProvider = new Provider<ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent.Factory>() {
      @Override
      public ChatActivitiesModule_ContributeConversationDetailsActivity.ConversationDetailsActivitySubcomponent.Factory get(
          ) {
        return new ConversationDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.conversationsActivitySubcomponentFactoryProvider = new Provider<ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent.Factory>() {
      @Override
      public ChatActivitiesModule_ContributeConversationsActivity.ConversationsActivitySubcomponent.Factory get(
          ) {
        return new ConversationsActivitySubcomponentFactory(appComponent);
      }
    };
    // The module method is named ConversationsDialogFragment, but the subcomponent is
    // ConversationsListFragmentSubcomponent, and so is the field. Search by the nested type, not
    // the method name.
    this.conversationsListFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeConversationsDialogFragment.ConversationsListFragmentSubcomponent.Factory get(
          ) {
        return new ConversationsListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.conversationMessagesFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeConversationMessagesFragment.ConversationMessagesFragmentSubcomponent.Factory get(
          ) {
        return new ConversationMessagesFragmentSubcomponentFactory(appComponent);
      }
    };
    this.createGroupConversationFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeCreateGroupConversationFragment.CreateGroupConversationFragmentSubcomponent.Factory get(
          ) {
        return new CreateGroupConversationFragmentSubcomponentFactory(appComponent);
      }
    };
    this.createPrivateConversationFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeCreatePrivateConversationFragment.CreatePrivateConversationFragmentSubcomponent.Factory get(
          ) {
        return new CreatePrivateConversationFragmentSubcomponentFactory(appComponent);
      }
    };
    // The group and private conversation detail fragments have separate factories, even though
    // both cover conversation details.
    this.groupConversationDetailsFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeGroupConversationDetailsFragment.GroupConversationDetailsFragmentSubcomponent.Factory get(
          ) {
        return new GroupConversationDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.privateConversationDetailsFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent.Factory get(
          ) {
        return new PrivateConversationDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.groupMembersFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeGroupMembersFragment.GroupMembersFragmentSubcomponent.Factory get(
          ) {
        return new GroupMembersFragmentSubcomponentFactory(appComponent);
      }
    };
    this.editGroupNameAndDescriptionFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeEditGroupNameAndDescriptionFragment.EditGroupNameAndDescriptionFragmentSubcomponent.Factory get(
          ) {
        return new EditGroupNameAndDescriptionFragmentSubcomponentFactory(appComponent);
      }
    };
    // This matches the addMoreGroupMembersFragmentSubcomponentFactoryProvider field declared at
    // the top of the class.
    this.addMoreGroupMembersFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentsModule_ContributeAddMoreGroupMembersFragment.AddMoreGroupMembersFragmentSubcomponent.Factory get(
          ) {
        return new AddMoreGroupMembersFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the onboarding factories. The OnboardingRepositoryModule passed to initialize is
    // not read by any of these providers.
    this.onboardingItemDetailsActivitySubcomponentFactoryProvider = new Provider<OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent.Factory>() {
      @Override
      public OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent.Factory get(
          ) {
        return new OnboardingItemDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.onboardingTaskDetailsActivitySubcomponentFactoryProvider = new Provider<OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity.OnboardingTaskDetailsActivitySubcomponent.Factory>() {
      @Override
      public OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity.OnboardingTaskDetailsActivitySubcomponent.Factory get(
          ) {
        return new OnboardingTaskDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    // The module method is spelled ContributeOboardingStepDetailsFragment, while the subcomponent
    // is OnboardingItemDetailsFragmentSubcomponent. Use both names exactly as they stand when
    // tracing this binding.
    this.onboardingItemDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory>() {
      @Override
      public OnboardingFragmentsModule_ContributeOboardingStepDetailsFragment.OnboardingItemDetailsFragmentSubcomponent.Factory get(
          ) {
        return new OFM_COSDF_OnboardingItemDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.onboardingTaskDetailsFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory>() {
      @Override
      public OnboardingFragmentsModule_ContributeOnboardingTaskDetailsFragment.OnboardingTaskDetailsFragmentSubcomponent.Factory get(
          ) {
        return new OFM_COTDF_OnboardingTaskDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.onboardingListFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory>() {
      @Override
      public OnboardingFragmentsModule_ContributeOnboardingListFragment.OnboardingListFragmentSubcomponent.Factory get(
          ) {
        return new OFM_COLF_OnboardingListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.onboardingListTabFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory>() {
      @Override
      public OnboardingFragmentsModule_ContributeOnboardingListTabFragment.OnboardingListTabFragmentSubcomponent.Factory get(
          ) {
        return new OFM_COLTF_OnboardingListTabFragmentSubcomponentFactory(appComponent);
      }
    };
    // The module method says HistoryCategories, while the nested subcomponent is
    // HistoryFeaturesFragmentSubcomponent.
    this.historyFeaturesFragmentSubcomponentFactoryProvider = new Provider<HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent.Factory>() {
      @Override
      public HistoryFragmentsModule_ContributeHistoryCategoriesFragment.HistoryFeaturesFragmentSubcomponent.Factory get(
          ) {
        return new HistoryFeaturesFragmentSubcomponentFactory(appComponent);
      }
    };
    this.historyItemsFragmentSubcomponentFactoryProvider = new Provider<HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent.Factory>() {
      @Override
      public HistoryFragmentsModule_ContributeHistoryItemsFragment.HistoryItemsFragmentSubcomponent.Factory get(
          ) {
        return new HistoryItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the survey factories. The SurveyRepositoryModule passed to initialize is not read
    // by any of these providers.
    this.surveyActivitySubcomponentFactoryProvider = new Provider<SurveyActivitiesModule_ContributeSurveyActivity.SurveyActivitySubcomponent.Factory>() {
      @Override
      public SurveyActivitiesModule_ContributeSurveyActivity.SurveyActivitySubcomponent.Factory get(
          ) {
        return new SurveyActivitySubcomponentFactory(appComponent);
      }
    };
    this.surveyFragmentSubcomponentFactoryProvider = new Provider<SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent.Factory>() {
      @Override
      public SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent.Factory get(
          ) {
        return new SurveyFragmentSubcomponentFactory(appComponent);
      }
    };
    this.surveyResultFragmentSubcomponentFactoryProvider = new Provider<SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent.Factory>() {
      @Override
      public SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent.Factory get(
          ) {
        return new SurveyResultFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the alarm factories. Both match fields declared at the top of the class.
    this.alarmDetailsActivitySubcomponentFactoryProvider = new Provider<AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent.Factory>() {
      @Override
      public AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent.Factory get(
          ) {
        return new AlarmDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    // Only this alarm factory carries a prefixed class name. The activity factory above does not.
    this.alarmItemsFragmentSubcomponentFactoryProvider = new Provider<AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory>() {
      @Override
      public AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.Factory get(
          ) {
        return new AFM_CAIF_AlarmItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.phonebookDetailsActivitySubcomponentFactoryProvider = new Provider<PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent.Factory>() {
      @Override
      public PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent.Factory get(
          ) {
        return new PhonebookDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.phonebookListFragmentSubcomponentFactoryProvider = new Provider<PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory>() {
      @Override
      public PhonebookFragmentsModule_ContributePhonebookListFragment.PhonebookListFragmentSubcomponent.Factory get(
          ) {
        return new PFM_CPLF_PhonebookListFragmentSubcomponentFactory(appComponent);
      }
    };
    // This matches the activeUsersListFragmentSubcomponentFactoryProvider field declared at the
    // top of the class.
    this.activeUsersListFragmentSubcomponentFactoryProvider = new Provider<ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent.Factory>() {
      @Override
      public ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent.Factory get(
          ) {
        return new ActiveUsersListFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the preboarding factories: one activity and three fragments.
    this.preboardingDetailsActivitySubcomponentFactoryProvider = new Provider<PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent.Factory>() {
      @Override
      public PreboardingActivitiesModule_ContributePreboardingDetailsActivity.PreboardingDetailsActivitySubcomponent.Factory get(
          ) {
        return new PreboardingDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.preboardingItemsFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory>() {
      @Override
      public PreboardingFragmentsModule_ContributePreboardingItemsFragment.PreboardingItemsFragmentSubcomponent.Factory get(
          ) {
        return new PFM_CPIF_PreboardingItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.preboardingTabFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory>() {
      @Override
      public PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory get(
          ) {
        return new PFM_CPTF_PreboardingTabFragmentSubcomponentFactory(appComponent);
      }
    };
    this.preboardingSelectBrandFragmentSubcomponentFactoryProvider = new Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory>() {
      @Override
      public PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory get(
          ) {
        return new PFM_CPSBF_PreboardingSelectBrandFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the Rap factories. They are registered from a module in the shifts package.
    this.rapDetailsActivitySubcomponentFactoryProvider = new Provider<RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent.Factory>() {
      @Override
      public RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent.Factory get(
          ) {
        return new RapDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.rapNewsDetailsActivitySubcomponentFactoryProvider = new Provider<RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent.Factory>() {
      @Override
      public RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent.Factory get(
          ) {
        return new RapNewsDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.rapListFragmentSubcomponentFactoryProvider = new Provider<RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory>() {
      @Override
      public RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory get(
          ) {
        return new RFM_CRLF_RapListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.rapNotificationsSettingsFragmentSubcomponentFactoryProvider = new Provider<RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory>() {
      @Override
      public RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory get(
          ) {
        return new RFM_CRNSF_RapNotificationsSettingsFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the open-jobs factories. These are separate from the Public open-jobs factories
    // registered earlier.
    this.openJobsDetailsActivitySubcomponentFactoryProvider = new Provider<OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity.OpenJobsDetailsActivitySubcomponent.Factory>() {
      @Override
      public OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity.OpenJobsDetailsActivitySubcomponent.Factory get(
          ) {
        return new OpenJobsDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.openJobsItemsFragmentSubcomponentFactoryProvider = new Provider<OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory>() {
      @Override
      public OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.Factory get(
          ) {
        return new OJFM_COJIF_OpenJobsItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.openJobsTabFragmentSubcomponentFactoryProvider = new Provider<OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory>() {
      @Override
      public OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.Factory get(
          ) {
        return new OJFM_COJTF_OpenJobsTabFragmentSubcomponentFactory(appComponent);
      }
    };
    // The module method says OpenJobsSelectBrand, while the subcomponent is
    // OpenJobsFiltersFragmentSubcomponent. This mirrors the Public open-jobs filters binding.
    this.openJobsFiltersFragmentSubcomponentFactoryProvider = new Provider<OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory>() {
      @Override
      public OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.Factory get(
          ) {
        return new OJFM_COJSBF_OpenJobsFiltersFragmentSubcomponentFactory(appComponent);
      }
    };
    this.successFactorsDetailsActivitySubcomponentFactoryProvider = new Provider<SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent.Factory>() {
      @Override
      public SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent.Factory get(
          ) {
        return new SuccessFactorsDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.successFactorsItemsFragmentSubcomponentFactoryProvider = new Provider<SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory>() {
      @Override
      public SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory get(
          ) {
        return new SFFM_CSFIF_SuccessFactorsItemsFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the task management activity factories.
    this.taskListsActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeTaskListsActivity.TaskListsActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeTaskListsActivity.TaskListsActivitySubcomponent.Factory get(
          ) {
        return new TaskListsActivitySubcomponentFactory(appComponent);
      }
    };
    this.taskListDetailsActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeTaskListDetailsActivity.TaskListDetailsActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeTaskListDetailsActivity.TaskListDetailsActivitySubcomponent.Factory get(
          ) {
        return new TaskListDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.editTaskListActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeEditTaskListActivity.EditTaskListActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeEditTaskListActivity.EditTaskListActivitySubcomponent.Factory get(
          ) {
        return new EditTaskListActivitySubcomponentFactory(appComponent);
      }
    };
    this.editTaskActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeEditTaskActivity.EditTaskActivitySubcomponent.Factory get(
          ) {
        return new EditTaskActivitySubcomponentFactory(appComponent);
      }
    };
    this.taskDetailsActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeTaskDetailsActivity.TaskDetailsActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeTaskDetailsActivity.TaskDetailsActivitySubcomponent.Factory get(
          ) {
        return new TaskDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.taskListsHistoryActivitySubcomponentFactoryProvider = new Provider<TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity.TaskListsHistoryActivitySubcomponent.Factory>() {
      @Override
      public TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity.TaskListsHistoryActivitySubcomponent.Factory get(
          ) {
        return new TaskListsHistoryActivitySubcomponentFactory(appComponent);
      }
    };
    // The module method uses TasksLists, plural, while the subcomponent uses TaskLists. Match the
    // exact spelling when searching.
    this.taskListsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CTLF_TaskListsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.taskListDetailsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CTLDF_TaskListDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.editTaskListFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeEditTaskListFragment.EditTaskListFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CETLF_EditTaskListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.editTaskFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeEditTaskFragment.EditTaskFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CETF_EditTaskFragmentSubcomponentFactory(appComponent);
      }
    };
    this.taskDetailsFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CTDF_TaskDetailsFragmentSubcomponentFactory(appComponent);
      }
    };
    // This entry is a dialog, not a fragment, but it is registered through
    // TaskManagementFragmentsModule. It also matches the
    // createQuickTaskDialogSubcomponentFactoryProvider field declared at the top of the class.
    this.createQuickTaskDialogSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeCreateQuickTaskDialog.CreateQuickTaskDialogSubcomponent.Factory get(
          ) {
        return new TMFM_CCQTD_CreateQuickTaskDialogSubcomponentFactory(appComponent);
      }
    };
    this.selectAssigneeFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CSAF_SelectAssigneeFragmentSubcomponentFactory(appComponent);
      }
    };
    this.taskTemplatesFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CTTF_TaskTemplatesFragmentSubcomponentFactory(appComponent);
      }
    };
    this.taskListsHistoryFragmentSubcomponentFactoryProvider = new Provider<TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory>() {
      @Override
      public TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory get(
          ) {
        return new TMFM_CTLHF_TaskListsHistoryFragmentSubcomponentFactory(appComponent);
      }
    };
    // Start of the dashboard fragment factories. The base list fragment has its own factory,
    // separate from the list and list-tab fragments that follow.
    this.baseMyDashboardListFragmentSubcomponentFactoryProvider = new Provider<MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment.BaseMyDashboardListFragmentSubcomponent.Factory>() {
      @Override
      public MyDashboardFragmentsModule_ContributeBaseMyDashboardListFragment.BaseMyDashboardListFragmentSubcomponent.Factory get(
          ) {
        return new BaseMyDashboardListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.myDashboardListFragmentSubcomponentFactoryProvider = new Provider<MyDashboardFragmentsModule_ContributeMyDashboardListFragment.MyDashboardListFragmentSubcomponent.Factory>() {
      @Override
      public MyDashboardFragmentsModule_ContributeMyDashboardListFragment.MyDashboardListFragmentSubcomponent.Factory get(
          ) {
        return new MyDashboardListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.myDashboardListTabFragmentSubcomponentFactoryProvider = new Provider<MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment.MyDashboardListTabFragmentSubcomponent.Factory>() {
      @Override
      public MyDashboardFragmentsModule_ContributeMyDashboardListTabFragment.MyDashboardListTabFragmentSubcomponent.Factory get(
          ) {
        return new MyDashboardListTabFragmentSubcomponentFactory(appComponent);
      }
    };
    // InstanceFactory returns this same Application object on every get(). No new Application is
    // ever made. This line must stay above every view-model factory that takes
    // applicationProvider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The realmProvider field is a Provider that wraps the RealmProvider instance.
    // realmProviderParam is the instance itself. Every get() hands back that one RealmProvider. It
    // must be assigned before the view-model lines that pass realmProvider.
    this.realmProvider = InstanceFactory.create(realmProviderParam);
    // CoopRepository_Factory.create() is called inline, so no field keeps the repository provider.
    // It reaches this view model only.
    this.coopBrandSelectionIntroFlowViewModelProvider = CoopBrandSelectionIntroFlowViewModel_Factory.create(applicationProvider, realmProvider, CoopRepository_Factory.create());
    // Built from a SyncNewsManager factory. It must be assigned before the news details and
    // edit-with-content view models, which both take it.
    this.newsRepositoryProvider = NewsRepository_Factory.create(SyncNewsManager_Factory.create());
    // The one newsRepositoryProvider fills two constructor parameters of the details view model.
    // If one of those parameters changes type, it needs a provider of its own.
    this.newsDetailsViewModelProvider = NewsDetailsViewModel_Factory.create(applicationProvider, realmProvider, newsRepositoryProvider, newsRepositoryProvider);
    // Unlike the details view model, this one takes the news repository provider but no realm
    // provider.
    this.editArticleWithContentViewModelProvider = EditArticleWithContentViewModel_Factory.create(applicationProvider, newsRepositoryProvider);
    // Built from the application provider alone. The article category fragments get no repository
    // through it.
    this.articleCategoryViewModelProvider = ArticleCategoryViewModel_Factory.create(applicationProvider);
    // FaqRepository_Factory.create() is called separately here and for the categories view model.
    // Each of the two gets its own factory object. Whether the repositories they return are shared
    // is up to FaqRepository_Factory.
    this.faqItemsViewModelProvider = FaqItemsViewModel_Factory.create(applicationProvider, realmProvider, FaqRepository_Factory.create());
    this.faqCategoriesViewModelProvider = FaqCategoriesViewModel_Factory.create(applicationProvider, realmProvider, FaqRepository_Factory.create());
    // The FAQ details view model takes only the application and realm providers, with no FAQ
    // repository, unlike the items and categories view models.
    this.fAQDetailsViewModelProvider = FAQDetailsViewModel_Factory.create(applicationProvider, realmProvider);
    // Built from the application provider alone, like the article category view model.
    this.whoReactedListViewModelProvider = WhoReactedListViewModel_Factory.create(applicationProvider);
    // ChatRepository_Factory.create() is called here and again for the messages and
    // create-conversation view models. Each of the three gets its own factory object.
    this.conversationsViewModelProvider = ConversationsViewModel_Factory.create(applicationProvider, realmProvider, ChatRepository_Factory.create());
    this.conversationMessagesViewModelProvider = ConversationMessagesViewModel_Factory.create(applicationProvider, realmProvider, ChatRepository_Factory.create());
    // Takes only the application provider. It has no realm or chat repository, unlike the other
    // chat view models.
    this.addConversationCommentViewModelProvider = AddConversationCommentViewModel_Factory.create(applicationProvider);
    // This is the last assignment. Like the other chat view models, it relies on
    // applicationProvider and realmProvider having been set earlier in this method.
    this.createConversationViewModelProvider = CreateConversationViewModel_Factory.create(applicationProvider, realmProvider, ChatRepository_Factory.create());
  }

}
