/*
 * Lets ArticleCategoryFragment be injected by declaring a subcomponent for it and binding that
 * subcomponent's factory into a map keyed by the fragment class, where the Android injector looks
 * it up.
 */
package dk.alririo.binewsstandard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.binewsstandard.ui.category.ArticleCategoryFragment;

@dagger.Module(subcomponents = NewsFragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.class)
public abstract class NewsFragmentsModule_ContributeArticleCategoryFragment {
  /**
   * The private constructor keeps the module from being instantiated; only its abstract bindings
   * are read.
   */
  private NewsFragmentsModule_ContributeArticleCategoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArticleCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleCategoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArticleCategoryFragmentSubcomponent extends AndroidInjector<ArticleCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleCategoryFragment> {}
  }
}
