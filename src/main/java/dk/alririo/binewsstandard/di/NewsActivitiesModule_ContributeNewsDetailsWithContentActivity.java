/*
 * Declares a Dagger subcomponent that injects NewsDetailsWithContentActivity and binds that
 * subcomponent's factory into the multibound map of AndroidInjector factories; Dagger generates
 * the implementations.
 */
package dk.alririo.binewsstandard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dk.alririo.binewsstandard.ui.details.NewsDetailsWithContentActivity;

/**
 * Adds this activity's subcomponent factory to the injector map under
 * NewsDetailsWithContentActivity's class, which is how AndroidInjection finds its injector.
 */
@dagger.Module(subcomponents = NewsActivitiesModule_ContributeNewsDetailsWithContentActivity.NewsDetailsWithContentActivitySubcomponent.class)
public abstract class NewsActivitiesModule_ContributeNewsDetailsWithContentActivity {
  /**
   * No instances are ever made: Dagger only reads the annotations.
   */
  private NewsActivitiesModule_ContributeNewsDetailsWithContentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NewsDetailsWithContentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsDetailsWithContentActivitySubcomponent.Factory builder);

  /**
   * Includes NewsFragmentsModule, so fragments hosted by this activity can get their own injectors
   * through this subcomponent.
   */
  @Subcomponent(modules = NewsFragmentsModule.class)
  public interface NewsDetailsWithContentActivitySubcomponent extends AndroidInjector<NewsDetailsWithContentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsDetailsWithContentActivity> {}
  }
}
