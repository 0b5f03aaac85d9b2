/*
 * Declares the application-wide Dagger graph. The component annotation gathers the app's own
 * modules together with those of the shared feature libraries, and the nested builder takes the
 * two instances the graph cannot create by itself. Dagger generates DaggerAppComponent from this
 * interface, and AppInjector sets both instances, builds the graph and injects the
 * ApplicationController. Activity and fragment injection runs later through multibound
 * injector-factory maps. AndroidInjectionModule declares those maps and the contributed
 * subcomponent modules fill them, so every feature module in the list adds entries to one shared
 * set of maps.
 */
package dk.alririo.coop.sales.di.components;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import dk.alririo.biappstandard.di.StandardActivitiesModule;
import dk.alririo.biappstandard.di.StandardFragmentsModule;
import dk.alririo.biappstandard.di.StandardViewModelModule;
import dk.alririo.bichat.di.ChatActivitiesModule;
import dk.alririo.bichat.di.ChatFragmentsModule;
import dk.alririo.bichat.di.ChatViewModelModule;
import dk.alririo.bihistory.di.HistoryFragmentsModule;
import dk.alririo.bihistory.di.HistoryViewModelModule;
import dk.alririo.bimydashboard.di.MyDashboardFragmentsModule;
import dk.alririo.bimydashboard.di.MyDashboardViewModelModule;
import dk.alririo.binewsstandard.di.NewsActivitiesModule;
import dk.alririo.binewsstandard.di.NewsFragmentsModule;
import dk.alririo.binewsstandard.di.NewsRepositoryModule;
import dk.alririo.binewsstandard.di.NewsViewModelModule;
import dk.alririo.bionboarding.di.OnboardingActivitiesModule;
import dk.alririo.bionboarding.di.OnboardingFragmentsModule;
import dk.alririo.bionboarding.di.OnboardingRepositoryModule;
import dk.alririo.bionboarding.di.OnboardingViewModelModule;
import dk.alririo.bireactionstandardutils.di.ReactionUtilsActivitiesModule;
import dk.alririo.bireactionstandardutils.di.ReactionUtilsViewModelModule;
import dk.alririo.bisurvey.di.SurveyActivitiesModule;
import dk.alririo.bisurvey.di.SurveyFragmentsModule;
import dk.alririo.bisurvey.di.SurveyRepositoryModule;
import dk.alririo.bisurvey.di.SurveyViewModelModule;
import dk.alririo.bitaskmanagement.di.TaskManagementActivitiesModule;
import dk.alririo.bitaskmanagement.di.TaskManagementFragmentsModule;
import dk.alririo.bitaskmanagement.di.TaskManagementViewModelModule;
import dk.alririo.common.di.modules.BaseViewModelModule;
import dk.alririo.common.di.modules.ContextModule;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.activeusers.modules.ActiveUsersActivitiesModule;
import dk.alririo.coop.sales.activeusers.modules.ActiveUsersFragmentsModule;
import dk.alririo.coop.sales.activeusers.modules.ActiveUsersViewModelModule;
import dk.alririo.coop.sales.alarms.modules.AlarmsActivitiesModule;
import dk.alririo.coop.sales.alarms.modules.AlarmsFragmentsModule;
import dk.alririo.coop.sales.alarms.modules.AlarmsViewModelModule;
import dk.alririo.coop.sales.di.modules.ActivitiesModule;
import dk.alririo.coop.sales.di.modules.AppModule;
import dk.alririo.coop.sales.di.modules.AppViewModelModule;
import dk.alririo.coop.sales.di.modules.FragmentsModule;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsActivitiesModule;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsFragmentsModule;
import dk.alririo.coop.sales.openjobs.modules.OpenJobsViewModelModule;
import dk.alririo.coop.sales.phonebook.modules.PhonebookActivitiesModule;
import dk.alririo.coop.sales.phonebook.modules.PhonebookFragmentsModule;
import dk.alririo.coop.sales.phonebook.modules.PhonebookViewModelModule;
import dk.alririo.coop.sales.preboarding.modules.PreboardingActivitiesModule;
import dk.alririo.coop.sales.preboarding.modules.PreboardingFragmentsModule;
import dk.alririo.coop.sales.preboarding.modules.PreboardingViewModelModule;
import dk.alririo.coop.sales.shifts.modules.RapActivitiesModule;
import dk.alririo.coop.sales.shifts.modules.RapFragmentsModule;
import dk.alririo.coop.sales.shifts.modules.RapViewModelModule;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsActivitiesModule;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsFragmentsModule;
import dk.alririo.coop.sales.successfactors.modules.SuccessFactorsViewModelModule;
import dk.alririo.faqstandard.di.FaqFragmentsModule;
import dk.alririo.faqstandard.di.FaqViewModelModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AndroidInjectionModule.class,
                AndroidSupportInjectionModule.class,
                AppModule.class,
                ContextModule.class,
                BaseViewModelModule.class,
                AppViewModelModule.class,
                ActivitiesModule.class,
                FragmentsModule.class,
                StandardViewModelModule.class,
                StandardActivitiesModule.class,
                StandardFragmentsModule.class,
                NewsRepositoryModule.class,
                NewsViewModelModule.class,
                NewsFragmentsModule.class,
                NewsActivitiesModule.class,
                FaqFragmentsModule.class,
                FaqViewModelModule.class,
                ReactionUtilsActivitiesModule.class,
                ReactionUtilsViewModelModule.class,
                ChatActivitiesModule.class,
                ChatFragmentsModule.class,
                ChatViewModelModule.class,
                OnboardingRepositoryModule.class,
                OnboardingActivitiesModule.class,
                OnboardingFragmentsModule.class,
                OnboardingViewModelModule.class,
                HistoryFragmentsModule.class,
                HistoryViewModelModule.class,
                SurveyActivitiesModule.class,
                SurveyFragmentsModule.class,
                SurveyViewModelModule.class,
                SurveyRepositoryModule.class,
                AlarmsActivitiesModule.class,
                AlarmsViewModelModule.class,
                AlarmsFragmentsModule.class,
                PhonebookActivitiesModule.class,
                PhonebookViewModelModule.class,
                PhonebookFragmentsModule.class,
                ActiveUsersActivitiesModule.class,
                ActiveUsersViewModelModule.class,
                ActiveUsersFragmentsModule.class,
                PreboardingActivitiesModule.class,
                PreboardingViewModelModule.class,
                PreboardingFragmentsModule.class,
                RapActivitiesModule.class,
                RapViewModelModule.class,
                RapFragmentsModule.class,
                OpenJobsActivitiesModule.class,
                OpenJobsViewModelModule.class,
                OpenJobsFragmentsModule.class,
                SuccessFactorsActivitiesModule.class,
                SuccessFactorsViewModelModule.class,
                SuccessFactorsFragmentsModule.class,
                TaskManagementActivitiesModule.class,
                TaskManagementFragmentsModule.class,
                TaskManagementViewModelModule.class,
                MyDashboardFragmentsModule.class,
                MyDashboardViewModelModule.class
        }
)
public interface AppComponent {
    // Dagger implements this builder inside DaggerAppComponent. Each @BindsInstance method puts
    // its argument straight into the graph, for bindings that no module provides. Neither
    // parameter is marked nullable, so both setters must be called with real objects before build.
    @Component.Builder
    interface Builder {
        /**
         * Throws IllegalStateException if application or realmProvider was not set. Each call
         * returns a new graph, so singletons are shared only within one built component.
         */
        AppComponent build();

        /**
         * Binds the argument under the Application type only, not under ApplicationController,
         * even though AppInjector passes the controller here. A null argument throws
         * NullPointerException.
         */
        @BindsInstance
        Builder application(Application application);

        /**
         * AppInjector passes the same controller object here, so graph members that ask for
         * RealmProvider receive the Application instance itself.
         */
        @BindsInstance
        Builder realmProvider(RealmProvider realmProvider);
    }

    // Members injection fills the @Inject fields and methods declared on ApplicationController and
    // its superclasses, chosen by this parameter type. It must run after build and before the
    // controller reads any of those fields.
    void inject(ApplicationController application);
}
