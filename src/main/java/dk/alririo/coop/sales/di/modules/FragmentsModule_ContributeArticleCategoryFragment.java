/*
 * Registers ArticleCategoryFragment with dagger.android by declaring a subcomponent for it and
 * binding that subcomponent's factory into the class-keyed injector map under the fragment's
 * class.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.ui.articles.ArticleCategoryFragment;

@dagger.Module(subcomponents =
        FragmentsModule_ContributeArticleCategoryFragment.ArticleCategoryFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeArticleCategoryFragment {
  private FragmentsModule_ContributeArticleCategoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArticleCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleCategoryFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent has no scope annotation and installs no modules, so it injects only from
   * bindings visible in its parent component.
   */
  @Subcomponent
  public interface ArticleCategoryFragmentSubcomponent extends AndroidInjector<ArticleCategoryFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleCategoryFragment> {}
  }
}
