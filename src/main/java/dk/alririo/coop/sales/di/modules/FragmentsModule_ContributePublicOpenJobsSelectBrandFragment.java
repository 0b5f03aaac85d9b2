/*
 * Generated from contributePublicOpenJobsSelectBrandFragment: the class takes the method's name,
 * but the subcomponent and map key are for PublicOpenJobsFiltersFragment.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsFiltersFragment;

@Module(
  subcomponents = FragmentsModule_ContributePublicOpenJobsSelectBrandFragment.PublicOpenJobsFiltersFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributePublicOpenJobsSelectBrandFragment {
  private FragmentsModule_ContributePublicOpenJobsSelectBrandFragment() {}

  /**
   * The ClassKey, not the module name, decides which fragment this factory injects:
   * PublicOpenJobsFiltersFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(PublicOpenJobsFiltersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublicOpenJobsFiltersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PublicOpenJobsFiltersFragmentSubcomponent
      extends AndroidInjector<PublicOpenJobsFiltersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicOpenJobsFiltersFragment> {}
  }
}
