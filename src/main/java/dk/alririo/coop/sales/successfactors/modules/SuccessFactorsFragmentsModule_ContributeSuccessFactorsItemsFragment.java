/*
 * Adds SuccessFactorsItemsFragment's injector factory to Dagger's class-keyed map. Injecting a
 * fragment of that class looks up this factory and creates the subcomponent declared below.
 */
package dk.alririo.coop.sales.successfactors.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment;

/**
 * This module is declared, with its subcomponent, in
 * {@link SuccessFactorsFragmentsModule}.
 */
@Module(subcomponents = SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment.SuccessFactorsItemsFragmentSubcomponent.class)
public abstract class SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment {
  private SuccessFactorsFragmentsModule_ContributeSuccessFactorsItemsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SuccessFactorsItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessFactorsItemsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so the fragment's injected members come only
   * from bindings in its parent components.
   */
  @Subcomponent
  public interface SuccessFactorsItemsFragmentSubcomponent extends AndroidInjector<SuccessFactorsItemsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuccessFactorsItemsFragment> {}
  }
}
