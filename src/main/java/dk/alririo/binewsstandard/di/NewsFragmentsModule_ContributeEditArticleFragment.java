/*
 * Declares a Dagger subcomponent that injects EditArticleFragment and binds that subcomponent's
 * factory into the multibound map of AndroidInjector factories.
 */
package dk.alririo.binewsstandard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleFragment;

/**
 * Adds this fragment's subcomponent factory to the injector map under EditArticleFragment's class,
 * which is how AndroidInjection finds its injector.
 */
@dagger.Module(subcomponents = NewsFragmentsModule_ContributeEditArticleFragment.EditArticleFragmentSubcomponent.class)
public abstract class NewsFragmentsModule_ContributeEditArticleFragment {
  /**
   * No instances are ever made: Dagger only reads the annotations.
   */
  private NewsFragmentsModule_ContributeEditArticleFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditArticleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditArticleFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent has no modules of its own, so the fragment is injected only from bindings
   * its parent component provides.
   */
  @Subcomponent
  public interface EditArticleFragmentSubcomponent extends AndroidInjector<EditArticleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditArticleFragment> {}
  }
}
