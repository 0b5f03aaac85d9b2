/*
 * Declares a Dagger subcomponent that injects EditArticleWithContentFragment and binds that
 * subcomponent's factory into the multibound map of AndroidInjector factories.
 */
package dk.alririo.binewsstandard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentFragment;

/**
 * Adds this fragment's subcomponent factory to the injector map under EditArticleWithContentFragment's class,
 * which is how AndroidInjection finds its injector.
 */
@dagger.Module(subcomponents = NewsFragmentsModule_ContributeEditArticleWithContentFragment.EditArticleWithContentFragmentSubcomponent.class)
public abstract class NewsFragmentsModule_ContributeEditArticleWithContentFragment {
  /**
   * No instances are ever made: Dagger only reads the annotations.
   */
  private NewsFragmentsModule_ContributeEditArticleWithContentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditArticleWithContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditArticleWithContentFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent has no modules of its own, so the fragment is injected only from bindings
   * its parent component provides; Dagger implements the Factory below.
   */
  @Subcomponent
  public interface EditArticleWithContentFragmentSubcomponent extends AndroidInjector<EditArticleWithContentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditArticleWithContentFragment> {}
  }
}
