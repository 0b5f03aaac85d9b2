/*
 * Registers a Dagger Android injector for SuccessFactorsListFragment. The module declares a
 * subcomponent and binds that subcomponent's factory into a class-keyed map, which dagger.android
 * uses to find the factory when injecting this fragment.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.ui.successFactors.list.SuccessFactorsListFragment;

@dagger.Module(
  subcomponents = FragmentsModule_ContributeSuccessFactorsListFragment.SuccessFactorsListFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeSuccessFactorsListFragment {
  private FragmentsModule_ContributeSuccessFactorsListFragment() {}

  /**
   * Binding a second factory under the same class key would be a duplicate map key, which Dagger
   * rejects when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SuccessFactorsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuccessFactorsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SuccessFactorsListFragmentSubcomponent extends AndroidInjector<SuccessFactorsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuccessFactorsListFragment> {}
  }
}
