/*
 * Gives CoopNewsDetailsActivity its own injector subcomponent, built from NewsFragmentsModule
 * instead of FragmentsModule, and adds that subcomponent's factory to the class-keyed injector
 * map.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.binewsstandard.di.NewsFragmentsModule;
import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.articles.CoopNewsDetailsActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeCoopNewsDetailsActivity.CoopNewsDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeCoopNewsDetailsActivity {
  /**
   * Private so the abstract holder is never instantiated; Dagger only reads its annotations and
   * abstract methods.
   */
  private ActivitiesModule_ContributeCoopNewsDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CoopNewsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoopNewsDetailsActivitySubcomponent.Factory builder);

  /**
   * Bindings marked ActivityScope are created once per subcomponent, which means once per injected
   * activity instance.
   */
  @Subcomponent(modules = NewsFragmentsModule.class)
  @ActivityScope
  public interface CoopNewsDetailsActivitySubcomponent extends AndroidInjector<CoopNewsDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoopNewsDetailsActivity> {}
  }
}
