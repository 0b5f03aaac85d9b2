/*
 * Maps OpenJobsTabFragment's class to a subcomponent factory, so Dagger Android can inject the tab
 * fragment that hosts the filters and list pages.
 */
package dk.alririo.coop.sales.openjobs.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.openjobs.ui.OpenJobsTabFragment;

@Module(
  subcomponents = OpenJobsFragmentsModule_ContributeOpenJobsTabFragment.OpenJobsTabFragmentSubcomponent.class
)
public abstract class OpenJobsFragmentsModule_ContributeOpenJobsTabFragment {
  private OpenJobsFragmentsModule_ContributeOpenJobsTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OpenJobsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenJobsTabFragmentSubcomponent.Factory builder);

  /**
   * Declares neither modules nor scope, so the injected tab fragment takes all its bindings from
   * the enclosing activity subcomponent.
   */
  @Subcomponent
  public interface OpenJobsTabFragmentSubcomponent
      extends AndroidInjector<OpenJobsTabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OpenJobsTabFragment> {}
  }
}
