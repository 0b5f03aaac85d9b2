/*
 * Registers a Dagger subcomponent for CoopEditArticleActivity and adds its factory to the activity
 * injector map. That lets dagger.android inject the activity with FragmentsModule bindings
 * available.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.articles.editArticle.CoopEditArticleActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeCoopEditArticleActivity.CoopEditArticleActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeCoopEditArticleActivity {
  private ActivitiesModule_ContributeCoopEditArticleActivity() {}

  /**
   * The binding goes into a map keyed by activity class. A dispatching injector looks up
   * CoopEditArticleActivity there and calls this factory to build the subcomponent that injects
   * it.
   */
  @Binds
  @IntoMap
  @ClassKey(CoopEditArticleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoopEditArticleActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface CoopEditArticleActivitySubcomponent extends AndroidInjector<CoopEditArticleActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoopEditArticleActivity> {}
  }
}
