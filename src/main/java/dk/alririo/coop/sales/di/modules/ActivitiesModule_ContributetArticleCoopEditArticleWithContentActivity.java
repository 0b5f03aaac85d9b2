/*
 * Makes CoopEditArticleWithContentActivity injectable by declaring an ActivityScope subcomponent
 * that installs FragmentsModule. Its factory is added to the injector map under that activity's
 * class key.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.articles.editArticle.CoopEditArticleWithContentActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributetArticleCoopEditArticleWithContentActivity.CoopEditArticleWithContentActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributetArticleCoopEditArticleWithContentActivity {
  private ActivitiesModule_ContributetArticleCoopEditArticleWithContentActivity() {}

  /**
   * The key is CoopEditArticleWithContentActivity itself, a class distinct from
   * CoopEditArticleActivity, so each of these activity classes resolves to its own subcomponent
   * factory rather than sharing one entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CoopEditArticleWithContentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoopEditArticleWithContentActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface CoopEditArticleWithContentActivitySubcomponent
      extends AndroidInjector<CoopEditArticleWithContentActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoopEditArticleWithContentActivity> {}
  }
}
