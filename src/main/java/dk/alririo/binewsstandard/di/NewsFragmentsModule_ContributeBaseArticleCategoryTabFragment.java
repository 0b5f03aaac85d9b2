/*
 * Lets ArticleCategoryTabFragment be injected by declaring a subcomponent that injects it and
 * binding that subcomponent's factory into the class-keyed injector map.
 */
package dk.alririo.binewsstandard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.binewsstandard.ui.category.ArticleCategoryTabFragment;

@dagger.Module(subcomponents = NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment.ArticleCategoryTabFragmentSubcomponent.class)
public abstract class NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment {
  private NewsFragmentsModule_ContributeBaseArticleCategoryTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArticleCategoryTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleCategoryTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArticleCategoryTabFragmentSubcomponent extends AndroidInjector<ArticleCategoryTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleCategoryTabFragment> {}
  }
}
