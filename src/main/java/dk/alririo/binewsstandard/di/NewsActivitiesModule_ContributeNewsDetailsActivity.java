/*
 * Declares a Dagger subcomponent that injects NewsDetailsActivity and binds that subcomponent's
 * factory into the multibound map of AndroidInjector factories; Dagger generates the
 * implementations.
 */
package dk.alririo.binewsstandard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dk.alririo.binewsstandard.ui.details.NewsDetailsActivity;

/**
 * Adds this activity's subcomponent factory to the injector map under NewsDetailsActivity's class,
 * which is how AndroidInjection finds its injector.
 */
@dagger.Module(subcomponents = NewsActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.class)
public abstract class NewsActivitiesModule_ContributeNewsDetailsActivity {
  /**
   * No instances are ever made: Dagger only reads the annotations.
   */
  private NewsActivitiesModule_ContributeNewsDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NewsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsDetailsActivitySubcomponent.Factory builder);

  /**
   * Includes NewsFragmentsModule, so fragments hosted by this activity can get their own injectors
   * through this subcomponent.
   */
  @Subcomponent(modules = NewsFragmentsModule.class)
  public interface NewsDetailsActivitySubcomponent extends AndroidInjector<NewsDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsDetailsActivity> {}
  }
}
