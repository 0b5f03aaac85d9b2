/*
 * Generated from contributeHomeActivity: installs a subcomponent for HomeActivity and binds its
 * factory into the injector-factory map under the HomeActivity class key. The dispatching injector
 * looks that key up by the activity's concrete class when the activity asks to be injected.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.main.HomeActivity;

@Module(
  subcomponents = ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.class
)
public abstract class ActivitiesModule_ContributeHomeActivity {
  private ActivitiesModule_ContributeHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    /**
     * create receives the activity and binds it inside the new subcomponent, so bindings there can
     * depend on the HomeActivity itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
