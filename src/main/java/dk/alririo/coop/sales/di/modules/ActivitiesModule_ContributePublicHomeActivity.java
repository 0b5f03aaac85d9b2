/*
 * Generated from contributePublicHomeActivity: registers a subcomponent for PublicHomeActivity and
 * binds its factory into the injector-factory map under that class.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;

@Module(
  subcomponents = ActivitiesModule_ContributePublicHomeActivity.PublicHomeActivitySubcomponent.class
)
public abstract class ActivitiesModule_ContributePublicHomeActivity {
  private ActivitiesModule_ContributePublicHomeActivity() {}

  /**
   * The lookup goes by the concrete class, so a subclass of PublicHomeActivity would not match
   * this key and would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PublicHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublicHomeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface PublicHomeActivitySubcomponent extends AndroidInjector<PublicHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicHomeActivity> {}
  }
}
