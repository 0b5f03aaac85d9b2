/*
 * Makes SearchArticlesListActivity injectable: the module declares its subcomponent, which
 * installs FragmentsModule under ActivityScope, and puts the subcomponent factory in the injector
 * map keyed by activity class.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.articles.search.SearchArticlesListActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeSearchArticlesListActivity.SearchArticlesListActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSearchArticlesListActivity {
  private ActivitiesModule_ContributeSearchArticlesListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchArticlesListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchArticlesListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface SearchArticlesListActivitySubcomponent extends AndroidInjector<SearchArticlesListActivity> {

    /**
     * The factory interface adds nothing of its own. Its create method comes from
     * AndroidInjector.Factory and receives the activity being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchArticlesListActivity> {}
  }
}
