/*
 * Registers a Dagger Android injector for VacantPositionsNewsListFragment. The module declares a
 * subcomponent and puts that subcomponent's factory into a map keyed by the fragment class, so
 * dagger.android can find it when injecting the fragment.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.ui.vacantPositions.VacantPositionsNewsListFragment;

@dagger.Module(
  subcomponents = FragmentsModule_ContributeVacantPositionsNewsListFragment.VacantPositionsNewsListFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeVacantPositionsNewsListFragment {
  private FragmentsModule_ContributeVacantPositionsNewsListFragment() {}

  /**
   * Binding a second factory under this class key would be a duplicate map key, which Dagger
   * rejects when it builds the graph; the key must also match the subcomponent's type.
   */
  @Binds
  @IntoMap
  @ClassKey(VacantPositionsNewsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VacantPositionsNewsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VacantPositionsNewsListFragmentSubcomponent extends AndroidInjector<VacantPositionsNewsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VacantPositionsNewsListFragment> {}
  }
}
