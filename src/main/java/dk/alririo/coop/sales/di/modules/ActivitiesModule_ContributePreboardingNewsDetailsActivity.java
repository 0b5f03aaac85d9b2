/*
 * Declares an ActivityScope subcomponent for PreboardingNewsDetailsActivity that installs
 * NewsFragmentsModule. Its factory goes into the injector map keyed by activity class, so the
 * activity is injected through dagger.android.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.binewsstandard.di.NewsFragmentsModule;
import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.intro.publicUi.PreboardingNewsDetailsActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributePreboardingNewsDetailsActivity.PreboardingNewsDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePreboardingNewsDetailsActivity {
  private ActivitiesModule_ContributePreboardingNewsDetailsActivity() {}

  /**
   * The parameter is the subcomponent's Factory. Binds makes Dagger use that factory as the map
   * value, typed as the wildcard AndroidInjector.Factory, without a provider method body.
   */
  @Binds
  @IntoMap
  @ClassKey(PreboardingNewsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreboardingNewsDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = NewsFragmentsModule.class)
  @ActivityScope
  public interface PreboardingNewsDetailsActivitySubcomponent extends AndroidInjector<PreboardingNewsDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreboardingNewsDetailsActivity> {}
  }
}
