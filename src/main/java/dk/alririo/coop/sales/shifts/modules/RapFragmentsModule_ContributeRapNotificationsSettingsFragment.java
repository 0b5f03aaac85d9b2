/*
 * Adds an injector factory for RapNotificationsSettingsFragment to the multibound map keyed by
 * fragment class, which is how injecting that fragment locates this subcomponent. The subcomponent
 * carries no scope and installs no modules, so it uses only bindings from the activity
 * subcomponent that includes it. The private constructor prevents instances of this bindings-only
 * module.
 */
package dk.alririo.coop.sales.shifts.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.shifts.ui.RapNotificationsSettingsFragment;

@Module(
    subcomponents = RapFragmentsModule_ContributeRapNotificationsSettingsFragment.RapNotificationsSettingsFragmentSubcomponent.class
)
public abstract class RapFragmentsModule_ContributeRapNotificationsSettingsFragment {
  private RapFragmentsModule_ContributeRapNotificationsSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RapNotificationsSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RapNotificationsSettingsFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface RapNotificationsSettingsFragmentSubcomponent extends AndroidInjector<RapNotificationsSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RapNotificationsSettingsFragment> {}
  }
}
