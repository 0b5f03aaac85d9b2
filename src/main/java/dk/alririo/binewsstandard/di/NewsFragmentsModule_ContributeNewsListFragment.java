/*
 * Lets NewsListFragment be injected by binding a factory for its own subcomponent into the map of
 * injector factories, keyed by the fragment class.
 */
package dk.alririo.binewsstandard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.binewsstandard.ui.list2.NewsListFragment;

@dagger.Module(subcomponents = NewsFragmentsModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.class)
public abstract class NewsFragmentsModule_ContributeNewsListFragment {
  private NewsFragmentsModule_ContributeNewsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewsListFragmentSubcomponent extends AndroidInjector<NewsListFragment> {
    /**
     * The factory builds one injector per fragment instance passed to it, so each NewsListFragment
     * is injected on its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsListFragment> {}
  }
}
