/*
 * Registers an injector for OnboardingTaskDetailsActivity. The subcomponent declared here injects
 * that activity, and its factory is put into the class-keyed map of injector factories, so an
 * activity of that class can look up its own injector.
 */
package dk.alririo.bionboarding.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsActivity;

@Module(
  subcomponents =
      OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity.OnboardingTaskDetailsActivitySubcomponent.class
)
public abstract class OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity {
  private OnboardingActivitiesModule_ContributeOnboardingTaskDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingTaskDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingTaskDetailsActivitySubcomponent.Factory builder);

  /**
   * Including OnboardingFragmentsModule lets fragments hosted by this activity find their
   * injectors in this subcomponent.
   */
  @Subcomponent(modules = OnboardingFragmentsModule.class)
  public interface OnboardingTaskDetailsActivitySubcomponent
      extends AndroidInjector<OnboardingTaskDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingTaskDetailsActivity> {}
  }
}
