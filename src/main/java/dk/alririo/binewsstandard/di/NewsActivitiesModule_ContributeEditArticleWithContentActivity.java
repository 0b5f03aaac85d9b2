/*
 * Declares a Dagger subcomponent that injects EditArticleWithContentActivity and binds that
 * subcomponent's factory into the multibound map of AndroidInjector factories; Dagger generates
 * the implementations.
 */
package dk.alririo.binewsstandard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentActivity;

/**
 * Adds this activity's subcomponent factory to the injector map under EditArticleWithContentActivity's class,
 * which is how AndroidInjection finds its injector.
 */
@dagger.Module(subcomponents = NewsActivitiesModule_ContributeEditArticleWithContentActivity.EditArticleWithContentActivitySubcomponent.class)
public abstract class NewsActivitiesModule_ContributeEditArticleWithContentActivity {
  /**
   * No instances are ever made: Dagger only reads the annotations.
   */
  private NewsActivitiesModule_ContributeEditArticleWithContentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditArticleWithContentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditArticleWithContentActivitySubcomponent.Factory builder);

  /**
   * Includes NewsFragmentsModule, so fragments hosted by this activity, such as the with-content
   * edit steps, can get their own injectors here.
   */
  @Subcomponent(modules = NewsFragmentsModule.class)
  public interface EditArticleWithContentActivitySubcomponent extends AndroidInjector<EditArticleWithContentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditArticleWithContentActivity> {}
  }
}
