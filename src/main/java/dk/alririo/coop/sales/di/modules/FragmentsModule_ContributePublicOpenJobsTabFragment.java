/*
 * Generated from contributePublicOpenJobsTabFragment: registers a subcomponent for
 * PublicOpenJobsTabFragment and binds its factory into the injector-factory map under that class.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsTabFragment;

@Module(
  subcomponents = FragmentsModule_ContributePublicOpenJobsTabFragment.PublicOpenJobsTabFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributePublicOpenJobsTabFragment {
  private FragmentsModule_ContributePublicOpenJobsTabFragment() {}

  /**
   * A second module putting PublicOpenJobsTabFragment into the same map would cause a
   * duplicate-key error at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(PublicOpenJobsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublicOpenJobsTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PublicOpenJobsTabFragmentSubcomponent
      extends AndroidInjector<PublicOpenJobsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicOpenJobsTabFragment> {}
  }
}
