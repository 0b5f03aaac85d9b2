/*
 * Declares a Dagger subcomponent that injects EditArticleActivity and binds that subcomponent's
 * factory into the multibound map of AndroidInjector factories; Dagger generates the
 * implementations.
 */
package dk.alririo.binewsstandard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleActivity;

/**
 * Adds this activity's subcomponent factory to the injector map under EditArticleActivity's class,
 * which is how AndroidInjection finds its injector.
 */
@dagger.Module(subcomponents = NewsActivitiesModule_ContributeEditArticleActivity.EditArticleActivitySubcomponent.class)
public abstract class NewsActivitiesModule_ContributeEditArticleActivity {
  /**
   * No instances are ever made: Dagger only reads the annotations.
   */
  private NewsActivitiesModule_ContributeEditArticleActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditArticleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditArticleActivitySubcomponent.Factory builder);

  /**
   * Includes NewsFragmentsModule, so fragments hosted by this activity can get their own injectors
   * through this subcomponent.
   */
  @Subcomponent(modules = NewsFragmentsModule.class)
  public interface EditArticleActivitySubcomponent extends AndroidInjector<EditArticleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditArticleActivity> {}
  }
}
