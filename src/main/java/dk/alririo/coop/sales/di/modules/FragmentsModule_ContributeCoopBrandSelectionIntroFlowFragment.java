/*
 * Generated from contributeCoopBrandSelectionIntroFlowFragment: installs an unscoped subcomponent
 * for CoopBrandSelectionIntroFlowFragment and binds its factory into the injector-factory map
 * under that fragment class.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowFragment;

@Module(
  subcomponents = FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment.CoopBrandSelectionIntroFlowFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment {
  private FragmentsModule_ContributeCoopBrandSelectionIntroFlowFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CoopBrandSelectionIntroFlowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoopBrandSelectionIntroFlowFragmentSubcomponent.Factory builder);

  /**
   * Unscoped, so this subcomponent may not declare scoped bindings of its own. It can still use
   * the scoped bindings of its parent activity or application component.
   */
  @Subcomponent
  public interface CoopBrandSelectionIntroFlowFragmentSubcomponent
      extends AndroidInjector<CoopBrandSelectionIntroFlowFragment> {
    /**
     * create binds the fragment instance into the new subcomponent before inject fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoopBrandSelectionIntroFlowFragment> {}
  }
}
