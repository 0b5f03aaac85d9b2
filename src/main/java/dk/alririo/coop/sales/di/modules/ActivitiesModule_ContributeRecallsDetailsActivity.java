/*
 * Registers RecallsDetailsActivity with dagger.android through a FragmentsModule subcomponent
 * scoped to ActivityScope, binding that subcomponent's factory under the activity's class key.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.recalls.details.RecallsDetailsActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeRecallsDetailsActivity.RecallsDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeRecallsDetailsActivity {
  private ActivitiesModule_ContributeRecallsDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RecallsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecallsDetailsActivitySubcomponent.Factory builder);

  /**
   * A fresh subcomponent is built for each activity instance injected, so ActivityScope objects
   * are not shared between two RecallsDetailsActivity instances.
   */
  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface RecallsDetailsActivitySubcomponent extends AndroidInjector<RecallsDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecallsDetailsActivity> {}
  }
}
