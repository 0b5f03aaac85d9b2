/*
 * Lets NewsListTabFragment be injected by declaring its subcomponent and placing that
 * subcomponent's factory in the class-keyed injector map.
 */
package dk.alririo.binewsstandard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.binewsstandard.ui.list2.NewsListTabFragment;

@dagger.Module(subcomponents = NewsFragmentsModule_ContributeNewsListTabFragment.NewsListTabFragmentSubcomponent.class)
public abstract class NewsFragmentsModule_ContributeNewsListTabFragment {
  private NewsFragmentsModule_ContributeNewsListTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewsListTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsListTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewsListTabFragmentSubcomponent extends AndroidInjector<NewsListTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsListTabFragment> {}
  }
}
