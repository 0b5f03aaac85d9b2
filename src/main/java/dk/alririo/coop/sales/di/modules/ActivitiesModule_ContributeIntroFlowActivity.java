/*
 * Wires IntroFlowActivity into dagger.android: a subcomponent scoped with ActivityScope installs
 * FragmentsModule, and its factory is bound under the activity's class key.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.intro.IntroFlowActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeIntroFlowActivity.IntroFlowActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeIntroFlowActivity {
  private ActivitiesModule_ContributeIntroFlowActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IntroFlowActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroFlowActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface IntroFlowActivitySubcomponent extends AndroidInjector<IntroFlowActivity> {

    /**
     * The inherited create method takes the activity instance and binds it into the new
     * subcomponent. It returns the injector whose inject method fills the activity's injected
     * members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroFlowActivity> {}
  }
}
