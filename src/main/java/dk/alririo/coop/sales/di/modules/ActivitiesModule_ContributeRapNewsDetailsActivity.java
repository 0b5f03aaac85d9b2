/*
 * Supplies RapNewsDetailsActivity with an injector: an ActivityScope subcomponent carrying
 * FragmentsModule, whose factory is added to the map that dagger.android searches by activity
 * class.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.rap.details.RapNewsDetailsActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeRapNewsDetailsActivity.RapNewsDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeRapNewsDetailsActivity {
  private ActivitiesModule_ContributeRapNewsDetailsActivity() {}

  /**
   * Without this map entry, dagger.android finds no factory for RapNewsDetailsActivity and throws
   * when asked to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(RapNewsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RapNewsDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface RapNewsDetailsActivitySubcomponent extends AndroidInjector<RapNewsDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RapNewsDetailsActivity> {}
  }
}
