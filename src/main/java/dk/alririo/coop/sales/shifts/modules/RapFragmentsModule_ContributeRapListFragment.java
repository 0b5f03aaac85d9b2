/*
 * Adds RapListFragment's injector factory to the class-keyed map, so fragment injection looks it
 * up by class. The subcomponent declares no scope and no modules of its own, so whatever it
 * injects comes from its parent activity subcomponent and the graph above it.
 */
package dk.alririo.coop.sales.shifts.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.shifts.ui.RapListFragment;

@Module(subcomponents = RapFragmentsModule_ContributeRapListFragment.RapListFragmentSubcomponent.class)
public abstract class RapFragmentsModule_ContributeRapListFragment {
  private RapFragmentsModule_ContributeRapListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RapListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RapListFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface RapListFragmentSubcomponent extends AndroidInjector<RapListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RapListFragment> {}
  }
}
