/*
 * Registers InAppWebViewActivity with dagger.android by declaring an ActivityScope subcomponent
 * that installs FragmentsModule. The subcomponent's factory is bound under the activity's class
 * key.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.successFactors.InAppWebViewActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeSuccessFactorsWebAppActivity.InAppWebViewActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSuccessFactorsWebAppActivity {
  private ActivitiesModule_ContributeSuccessFactorsWebAppActivity() {}

  /**
   * The map key comes from ClassKey, not from this module's name, so lookups match
   * InAppWebViewActivity and no other activity class.
   */
  @Binds
  @IntoMap
  @ClassKey(InAppWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InAppWebViewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface InAppWebViewActivitySubcomponent extends AndroidInjector<InAppWebViewActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InAppWebViewActivity> {}
  }
}
