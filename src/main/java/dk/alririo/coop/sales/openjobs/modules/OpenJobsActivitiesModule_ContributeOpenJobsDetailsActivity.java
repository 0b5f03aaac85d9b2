/*
 * Wires OpenJobsDetailsActivity into Dagger Android's injector map: the activity's class key maps
 * to a subcomponent factory, so an injecting activity gets a subcomponent in activity scope that
 * installs OpenJobsFragmentsModule.
 */
package dk.alririo.coop.sales.openjobs.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsActivity;

@Module(
  subcomponents = OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity.OpenJobsDetailsActivitySubcomponent.class
)
public abstract class OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity {
  private OpenJobsActivitiesModule_ContributeOpenJobsDetailsActivity() {}

  /**
   * The entry is keyed by the activity class, and a second binding with the same key anywhere in
   * the graph makes the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenJobsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenJobsDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = OpenJobsFragmentsModule.class)
  @ActivityScope
  public interface OpenJobsDetailsActivitySubcomponent
      extends AndroidInjector<OpenJobsDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OpenJobsDetailsActivity> {}
  }
}
