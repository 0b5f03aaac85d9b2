/*
 * Injects an already constructed EditArticleWithContentActivity with three values fetched from
 * providers kept since construction. injectMembers resolves each provider once per call and passes
 * the result to the static setters of ViewModelBaseActivity_MembersInjector. The other
 * edit-article activity injectors follow the same sequence, so this class decides only where the
 * values come from.
 */
package dk.alririo.binewsstandard.ui.editArticle.withContent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

public final class EditArticleWithContentActivity_MembersInjector implements MembersInjector<EditArticleWithContentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the three providers without calling get(), so nothing is fetched until injectMembers
   * runs.
   */
  public EditArticleWithContentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditArticleWithContentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditArticleWithContentActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditArticleWithContentActivity instance) {
    // If a provider is null or throws, injection stops there and the later setters are skipped,
    // leaving the activity partly filled.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
