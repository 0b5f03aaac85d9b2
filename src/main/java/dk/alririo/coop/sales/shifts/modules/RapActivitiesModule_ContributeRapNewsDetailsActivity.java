/*
 * Binds the injector factory for RapNewsDetailsActivity under that activity's class key in the
 * multibound map, so injection of the activity resolves to this subcomponent. Because the
 * subcomponent is activity-scoped and includes RapFragmentsModule, activity-scoped objects are
 * shared with the fragments it hosts. The module only declares bindings; the private constructor
 * blocks instances.
 */
package dk.alririo.coop.sales.shifts.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsActivity;

@Module(
    subcomponents = RapActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent.class
)
public abstract class RapActivitiesModule_ContributeRapNewsDetailsActivity {
  private RapActivitiesModule_ContributeRapNewsDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RapNewsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RapNewsDetailsActivitySubcomponent.Factory factory);

  @Subcomponent(modules = RapFragmentsModule.class)
  @ActivityScope
  public interface RapNewsDetailsActivitySubcomponent extends AndroidInjector<RapNewsDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RapNewsDetailsActivity> {}
  }
}
