/*
 * Lets dagger.android inject EditSharedArticleActivity by declaring a per-activity subcomponent
 * that installs FragmentsModule. The activity class is mapped to that subcomponent's factory.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.articles.share.EditSharedArticleActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeEditSharedArticleActivity.EditSharedArticleActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeEditSharedArticleActivity {
  private ActivitiesModule_ContributeEditSharedArticleActivity() {}

  /**
   * If another included module puts the same ClassKey into this map, Dagger rejects the graph with
   * a duplicate map key error.
   */
  @Binds
  @IntoMap
  @ClassKey(EditSharedArticleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditSharedArticleActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface EditSharedArticleActivitySubcomponent extends AndroidInjector<EditSharedArticleActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditSharedArticleActivity> {}
  }
}
