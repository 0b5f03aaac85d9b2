/*
 * Registers an injector for OnboardingItemDetailsActivity. The subcomponent declared here injects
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

import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsActivity;

@Module(
  subcomponents =
      OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity.OnboardingItemDetailsActivitySubcomponent.class
)
public abstract class OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity {
  private OnboardingActivitiesModule_ContributeOnboardingItemDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingItemDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingItemDetailsActivitySubcomponent.Factory builder);

  /**
   * Including OnboardingFragmentsModule lets fragments hosted by this activity find their
   * injectors in this subcomponent.
   */
  @Subcomponent(modules = OnboardingFragmentsModule.class)
  public interface OnboardingItemDetailsActivitySubcomponent
      extends AndroidInjector<OnboardingItemDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingItemDetailsActivity> {}
  }
}
