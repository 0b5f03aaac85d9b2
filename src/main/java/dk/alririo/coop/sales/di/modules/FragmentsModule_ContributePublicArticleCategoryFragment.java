/*
 * Generated from contributePublicArticleCategoryFragment: registers a subcomponent for
 * PublicArticleCategoryFragment and maps its factory under that class key.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.publicmode.ui.PublicArticleCategoryFragment;

@Module(
  subcomponents = FragmentsModule_ContributePublicArticleCategoryFragment.PublicArticleCategoryFragmentSubcomponent.class
)
public abstract class FragmentsModule_ContributePublicArticleCategoryFragment {
  /**
   * Never instantiated, because the module only declares bindings.
   */
  private FragmentsModule_ContributePublicArticleCategoryFragment() {}

  /**
   * Converts the concrete Factory to the wildcard AndroidInjector.Factory value type the map
   * expects. The lookup uses the fragment's concrete class, so a subclass would need its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PublicArticleCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublicArticleCategoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PublicArticleCategoryFragmentSubcomponent
      extends AndroidInjector<PublicArticleCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicArticleCategoryFragment> {}
  }
}
