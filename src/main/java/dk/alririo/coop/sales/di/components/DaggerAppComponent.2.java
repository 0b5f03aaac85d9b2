package dk.alririo.coop.sales.di.components;

import android.app.Application;

import dk.alririo.biappstandard.di.StandardActivitiesModule_ContributeSyncAfterLoginActivity;
import dk.alririo.bichat.di.ChatFragmentsModule_ContributePrivateConversationDetailsFragment;
import dk.alririo.bionboarding.di.OnboardingRepositoryModule;
import dk.alririo.bireactionstandardutils.di.ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListViewModel;
import dk.alririo.bisurvey.data.SurveyRepository;
import dk.alririo.bisurvey.di.SurveyActivitiesModule_ContributeSurveyActivity;
import dk.alririo.bisurvey.di.SurveyFragmentsModule_ContributeSurveyFragment;
import dk.alririo.bisurvey.di.SurveyFragmentsModule_ContributeSurveyResultFragment;
import dk.alririo.bisurvey.di.SurveyRepositoryModule;
import dk.alririo.bisurvey.ui.survey.SurveyViewModel;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskDetailsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListDetailsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListsActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeSelectAssigneeFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskDetailsFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskListDetailsFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTaskTemplatesFragment;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule_ContributeTasksListsFragment;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.assignee.SelectAssigneeViewModel;
import dk.alririo.bitaskmanagement.ui.editTask.templates.TaskTemplatesViewModel;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryViewModel;
import dk.alririo.bitaskmanagement.ui.list.TaskListsViewModel;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsViewModel;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.di.modules.ActivitiesModule_ContributePublicHomeActivity;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicArticleCategoryFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsSelectBrandFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributePublicOpenJobsTabFragment;
import dk.alririo.coop.sales.di.modules.FragmentsModule_ContributeSuccessFactorsTabFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule_ContributePreboardingTabFragment;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandViewModel;
import dk.alririo.coop.sales.shifts.modules.RapActivitiesModule_ContributeRapDetailsActivity;
import dk.alririo.coop.sales.shifts.modules.RapActivitiesModule_ContributeRapNewsDetailsActivity;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapListFragment;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule_ContributeRapNotificationsSettingsFragment;
import dk.alririo.coop.sales.shifts.ui.RapDetailsViewModel;
import dk.alririo.coop.sales.shifts.ui.RapListViewModel;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsViewModel;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsViewModel;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsViewModel;
import dk.alririo.faqstandard.di.FaqFragmentsModule_ContributeSearchFaqListFragment;

import javax.inject.Provider;

/**
 * Root application component: it keeps one factory provider for each contributed activity and
 * fragment subcomponent, and one provider for each view model and repository listed below. It is
 * final and has a private constructor, so builder() is the only way to obtain one.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Holds the RealmProvider instance handed to the constructor. Keep it apart from the
     * realmProvider field further down, which is a Provider<RealmProvider> and not the instance
     * itself.
     */
    private final RealmProvider realmProvider2;
    private final Application application;
    /**
     * A field initializer runs before the constructor body, so this reference is already set when
     * initialize and initialize2 run. It points at this same instance, never at another component.
     */
    private final DaggerAppComponent appComponent = this;
    /**
     * None of the provider fields are final, so each stays null until it is assigned. Nothing may
     * read one of them before construction has finished.
     */
    private Provider<ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent.Factory>
            publicHomeActivitySubcomponentFactoryProvider;
    private Provider<ChatFragmentsModule_ContributePrivateConversationDetailsFragment.PrivateConversationDetailsFragmentSubcomponent.Factory>
            privateConversationDetailsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.Factory>
            publicOpenJobsTabFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.Factory>
            publicOpenJobsItemsFragmentSubcomponentFactoryProvider;
    /**
     * The field name says Filters, but the type is the SelectBrand contribution from
     * FragmentsModule. Match this field by its type, not its name.
     */
    private Provider<FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.Factory>
            publicOpenJobsFiltersFragmentSubcomponentFactoryProvider;
    private Provider<FaqFragmentsModule_ContributeSearchFaqListFragment.SearchFaqListFragmentSubcomponent.Factory>
            searchFaqListFragmentSubcomponentFactoryProvider;
    private Provider<RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent.Factory>
            rapDetailsActivitySubcomponentFactoryProvider;
    private Provider<RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent.Factory>
            rapNewsDetailsActivitySubcomponentFactoryProvider;
    private Provider<RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.Factory>
            rapNotificationsSettingsFragmentSubcomponentFactoryProvider;
    private Provider<RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.Factory>
            rapListFragmentSubcomponentFactoryProvider;
    private Provider<SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent.Factory>
            surveyResultFragmentSubcomponentFactoryProvider;
    private Provider<SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent.Factory>
            surveyFragmentSubcomponentFactoryProvider;
    private Provider<SurveyActivitiesModule_ContributeSurveyActivity.SurveyActivitySubcomponent.Factory>
            surveyActivitySubcomponentFactoryProvider;
    private Provider<StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.Factory>
            syncAfterLoginActivitySubcomponentFactoryProvider;
    private Provider<TaskManagementActivitiesModule_ContributeTaskDetailsActivity.TaskDetailsActivitySubcomponent.Factory>
            taskDetailsActivitySubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.Factory>
            successFactorsTabFragmentSubcomponentFactoryProvider;
    private Provider<SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.Factory>
            successFactorsItemsFragmentSubcomponentFactoryProvider;
    private Provider<SuccessFactorsActivitiesModule_ContributeSuccessFactorsDetailsActivity.SuccessFactorsDetailsActivitySubcomponent.Factory>
            successFactorsDetailsActivitySubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeTaskTemplatesFragment.TaskTemplatesFragmentSubcomponent.Factory>
            taskTemplatesFragmentSubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeSelectAssigneeFragment.SelectAssigneeFragmentSubcomponent.Factory>
            selectAssigneeFragmentSubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.Factory>
            taskDetailsFragmentSubcomponentFactoryProvider;
    private Provider<ReactionUtilsActivitiesModule_ContributeWhoReactedListActivity.WhoReactedListActivitySubcomponent.Factory>
            whoReactedListActivitySubcomponentFactoryProvider;
    private Provider<TaskManagementActivitiesModule_ContributeTaskListDetailsActivity.TaskListDetailsActivitySubcomponent.Factory>
            taskListDetailsActivitySubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeTaskListDetailsFragment.TaskListDetailsFragmentSubcomponent.Factory>
            taskListDetailsFragmentSubcomponentFactoryProvider;
    private Provider<TaskManagementActivitiesModule_ContributeTaskListsHistoryActivity.TaskListsHistoryActivitySubcomponent.Factory>
            taskListsHistoryActivitySubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeTaskListsHistoryFragment.TaskListsHistoryFragmentSubcomponent.Factory>
            taskListsHistoryFragmentSubcomponentFactoryProvider;
    private Provider<TaskManagementActivitiesModule_ContributeTaskListsActivity.TaskListsActivitySubcomponent.Factory>
            taskListsActivitySubcomponentFactoryProvider;
    private Provider<TaskManagementFragmentsModule_ContributeTasksListsFragment.TaskListsFragmentSubcomponent.Factory>
            taskListsFragmentSubcomponentFactoryProvider;
    private Provider<PreboardingFragmentsModule_ContributePreboardingSelectBrandFragment.PreboardingSelectBrandFragmentSubcomponent.Factory>
            preboardingSelectBrandFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.Factory>
            publicArticleCategoryFragmentSubcomponentFactoryProvider;
    private Provider<PreboardingFragmentsModule_ContributePreboardingTabFragment.PreboardingTabFragmentSubcomponent.Factory>
            preboardingTabFragmentSubcomponentFactoryProvider;
    /**
     * A Provider wrapper around RealmProvider, distinct from realmProvider2. Any code that takes
     * it needs a Provider, not a bare instance.
     */
    private Provider<RealmProvider> realmProvider;
    private Provider<SurveyRepository> surveyRepositoryProvider;
    /**
     * Each view model provider gives the view model class named in its type. Add a field here when
     * a new view model joins the component.
     */
    private Provider<RapDetailsViewModel> rapDetailsViewModelProvider;
    private Provider<RapNewsDetailsViewModel> rapNewsDetailsViewModelProvider;
    private Provider<RapListViewModel> rapListViewModelProvider;
    private Provider<SurveyViewModel> surveyViewModelProvider;
    private Provider<SuccessFactorsDetailsViewModel> successFactorsDetailsViewModelProvider;
    private Provider<SuccessFactorsItemsViewModel> successFactorsItemsViewModelProvider;
    private Provider<SelectAssigneeViewModel> selectAssigneeViewModelProvider;
    private Provider<WhoReactedListViewModel> whoReactedListViewModelProvider;
    private Provider<TaskListsHistoryViewModel> taskListsHistoryViewModelProvider;
    private Provider<TaskListsViewModel> taskListsViewModelProvider;
    private Provider<TaskListDetailsViewModel> taskListDetailsViewModelProvider;
    private Provider<TaskTemplatesViewModel> taskTemplatesViewModelProvider;
    private Provider<TaskDetailsViewModel> taskDetailsViewModelProvider;
    private Provider<PreboardingSelectBrandViewModel> preboardingSelectBrandViewModelProvider;
    /**
     * Private, so instances come only through builder(). The two module parameters reach only the
     * initialize steps. The application and the RealmProvider are also kept in fields.
     */
    private DaggerAppComponent(
            OnboardingRepositoryModule onboardingRepositoryModuleParam,
            SurveyRepositoryModule surveyRepositoryModuleParam,
            Application applicationParam,
            RealmProvider realmProviderParam) {
        // The final fields are assigned before either initialize step runs, so both steps see them
        // set rather than null. Moving these two assignments below the calls would break that.
        this.realmProvider2 = realmProviderParam;
        this.application = applicationParam;

        // Setup is split into two steps that are always called in this order with the same four
        // arguments. Keep initialize ahead of initialize2, because swapping them changes the order
        // in which the provider fields get their values.
        initialize(onboardingRepositoryModuleParam, surveyRepositoryModuleParam, applicationParam,
                realmProviderParam);
        initialize2(onboardingRepositoryModuleParam, surveyRepositoryModuleParam, applicationParam,
                realmProviderParam);
    }

    /**
     * Static entry point for building the component. Each call returns a new, separate builder, so
     * no builder state is shared between calls.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }
}
