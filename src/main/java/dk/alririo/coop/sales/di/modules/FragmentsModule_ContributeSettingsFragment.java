/*
 * Registers a Dagger Android injector for SettingsFragment. The module declares a subcomponent and
 * binds that subcomponent's factory into a map keyed by the fragment class, where dagger.android
 * looks up the factory when the fragment is injected.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.ui.settings.SettingsFragment;

@dagger.Module(
  subcomponents = FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeSettingsFragment {
  private FragmentsModule_ContributeSettingsFragment() {}

  /**
   * The class key must name the same type as the subcomponent, or the fragment would get a factory
   * for another class.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
