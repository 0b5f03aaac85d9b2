/*
 * Puts an injector factory for RapDetailsActivity into Dagger's class-keyed multibound map, so
 * injecting that activity finds this subcomponent by its class. The subcomponent has activity
 * scope and installs RapFragmentsModule, which places the fragment injectors inside this
 * activity's graph. The private constructor keeps this bindings-only module from being
 * instantiated.
 */
package dk.alririo.coop.sales.shifts.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.shifts.ui.RapDetailsActivity;

@Module(subcomponents = RapActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent.class)
public abstract class RapActivitiesModule_ContributeRapDetailsActivity {
  private RapActivitiesModule_ContributeRapDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RapDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RapDetailsActivitySubcomponent.Factory factory);

  @Subcomponent(modules = RapFragmentsModule.class)
  @ActivityScope
  public interface RapDetailsActivitySubcomponent extends AndroidInjector<RapDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RapDetailsActivity> {}
  }
}
