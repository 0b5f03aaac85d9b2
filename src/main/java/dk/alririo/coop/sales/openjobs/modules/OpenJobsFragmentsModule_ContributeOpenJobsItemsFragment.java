/*
 * Maps OpenJobsItemsFragment's class to a subcomponent factory so Dagger Android can inject that
 * fragment. The subcomponent declares no modules or scope, so every binding comes from its parent.
 */
package dk.alririo.coop.sales.openjobs.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsFragment;

@Module(
  subcomponents = OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment.OpenJobsItemsFragmentSubcomponent.class
)
public abstract class OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment {
  private OpenJobsFragmentsModule_ContributeOpenJobsItemsFragment() {}

  /**
   * Injection looks up the runtime class of the fragment, so only this exact class matches the
   * key; a subclass would find no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenJobsItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenJobsItemsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OpenJobsItemsFragmentSubcomponent
      extends AndroidInjector<OpenJobsItemsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OpenJobsItemsFragment> {}
  }
}
