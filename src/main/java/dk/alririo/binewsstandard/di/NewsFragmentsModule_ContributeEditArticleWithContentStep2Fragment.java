/*
 * Declares a Dagger subcomponent that injects EditArticleWithContentStep2Fragment and binds that
 * subcomponent's factory into the multibound map of AndroidInjector factories.
 */
package dk.alririo.binewsstandard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentStep2Fragment;

/**
 * Adds this fragment's subcomponent factory to the injector map under EditArticleWithContentStep2Fragment's class,
 * which is how AndroidInjection finds its injector.
 */
@dagger.Module(subcomponents = NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment.EditArticleWithContentStep2FragmentSubcomponent.class)
public abstract class NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment {
  /**
   * No instances are ever made: Dagger only reads the annotations.
   */
  private NewsFragmentsModule_ContributeEditArticleWithContentStep2Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditArticleWithContentStep2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditArticleWithContentStep2FragmentSubcomponent.Factory builder);

  /**
   * This subcomponent has no modules of its own, so the fragment is injected only from bindings
   * its parent component provides; Dagger implements the Factory below, which the Binds method
   * exposes as the map value.
   */
  @Subcomponent
  public interface EditArticleWithContentStep2FragmentSubcomponent extends AndroidInjector<EditArticleWithContentStep2Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditArticleWithContentStep2Fragment> {}
  }
}
