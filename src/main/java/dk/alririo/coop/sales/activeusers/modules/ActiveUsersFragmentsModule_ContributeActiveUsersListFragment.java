/*
 * Declares a subcomponent that injects ActiveUsersListFragment and binds its factory into the map
 * keyed by fragment class. dagger.android looks in that map to find the injector for a fragment
 * instance. The private constructor stops anyone from creating the module, whose abstract bindings
 * only Dagger reads.
 */
package dk.alririo.coop.sales.activeusers.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListFragment;

@Module(subcomponents = ActiveUsersFragmentsModule_ContributeActiveUsersListFragment.ActiveUsersListFragmentSubcomponent.class)
public abstract class ActiveUsersFragmentsModule_ContributeActiveUsersListFragment {
  private ActiveUsersFragmentsModule_ContributeActiveUsersListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActiveUsersListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveUsersListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActiveUsersListFragmentSubcomponent extends AndroidInjector<ActiveUsersListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveUsersListFragment> {}
  }
}
