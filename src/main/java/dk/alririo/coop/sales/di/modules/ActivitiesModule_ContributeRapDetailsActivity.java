/*
 * Connects RapDetailsActivity to dagger.android by declaring a FragmentsModule subcomponent under
 * ActivityScope and binding its factory into the class-keyed map of injector factories.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.rap.details.RapDetailsActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeRapDetailsActivity.RapDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeRapDetailsActivity {
  private ActivitiesModule_ContributeRapDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RapDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RapDetailsActivitySubcomponent.Factory builder);

  /**
   * FragmentsModule is installed in this child graph, so its bindings are reachable while
   * injecting the activity and in any subcomponents that module declares.
   */
  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface RapDetailsActivitySubcomponent extends AndroidInjector<RapDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RapDetailsActivity> {}
  }
}
