/*
 * Declares the injector subcomponent for VacantPositionsFilterActivity, which installs
 * FragmentsModule under ActivityScope. Its factory goes into the class-keyed map read by
 * dagger.android's dispatching injector.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.vacantPositions.filter.VacantPositionsFilterActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeVacantPositionsFilterActivity.VacantPositionsFilterActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeVacantPositionsFilterActivity {
  private ActivitiesModule_ContributeVacantPositionsFilterActivity() {}

  /**
   * Binds aliases the subcomponent factory as an AndroidInjector.Factory map value, so no provider
   * method body is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(VacantPositionsFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VacantPositionsFilterActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface VacantPositionsFilterActivitySubcomponent extends AndroidInjector<VacantPositionsFilterActivity> {

    /**
     * create receives the activity instance and makes it available for injection within the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VacantPositionsFilterActivity> {}
  }
}
