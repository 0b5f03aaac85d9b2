/*
 * Maps OpenJobsFiltersFragment's class to a subcomponent factory for Dagger Android injection. The
 * SelectBrand in the type name does not name the fragment served; the ClassKey and the
 * subcomponent's type argument decide that.
 */
package dk.alririo.coop.sales.openjobs.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersFragment;

@Module(
  subcomponents = OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment.OpenJobsFiltersFragmentSubcomponent.class
)
public abstract class OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment {
  private OpenJobsFragmentsModule_ContributeOpenJobsSelectBrandFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OpenJobsFiltersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenJobsFiltersFragmentSubcomponent.Factory builder);

  /**
   * Without modules or scope, each injected filters fragment gets a fresh subcomponent that draws
   * on its parent's bindings.
   */
  @Subcomponent
  public interface OpenJobsFiltersFragmentSubcomponent
      extends AndroidInjector<OpenJobsFiltersFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OpenJobsFiltersFragment> {}
  }
}
