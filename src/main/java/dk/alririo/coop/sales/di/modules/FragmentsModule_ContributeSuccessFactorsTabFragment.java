/*
 * Generated from contributeSuccessFactorsTabFragment: registers a subcomponent for
 * SuccessFactorsTabFragment and binds its factory under that class key in the injector-factory
 * map.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.ui.main.SuccessFactorsTabFragment;

@Module(
  subcomponents = FragmentsModule_ContributeSuccessFactorsTabFragment.SuccessFactorsTabFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributeSuccessFactorsTabFragment {
  private FragmentsModule_ContributeSuccessFactorsTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SuccessFactorsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuccessFactorsTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SuccessFactorsTabFragmentSubcomponent
      extends AndroidInjector<SuccessFactorsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuccessFactorsTabFragment> {}
  }
}
