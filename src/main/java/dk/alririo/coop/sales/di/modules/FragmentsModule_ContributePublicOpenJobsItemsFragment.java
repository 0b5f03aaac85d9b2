/*
 * Generated from contributePublicOpenJobsItemsFragment: registers a subcomponent for
 * PublicOpenJobsItemsFragment and adds its factory to the injector-factory map under that class.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsItemsFragment;

@Module(
  subcomponents = FragmentsModule_ContributePublicOpenJobsItemsFragment.PublicOpenJobsItemsFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributePublicOpenJobsItemsFragment {
  private FragmentsModule_ContributePublicOpenJobsItemsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PublicOpenJobsItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublicOpenJobsItemsFragmentSubcomponent.Factory builder);

  /**
   * The dispatching injector builds one of these per injection and then drops it, so objects it
   * creates do not persist between injections unless a parent component scopes them.
   */
  @Subcomponent
  public interface PublicOpenJobsItemsFragmentSubcomponent
      extends AndroidInjector<PublicOpenJobsItemsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicOpenJobsItemsFragment> {}
  }
}
