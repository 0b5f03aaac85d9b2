/*
 * Fills three dependency fields of an already constructed AbstractEditArticleActivity. The
 * constructor only stores providers. The values are fetched in injectMembers, which calls get() on
 * each provider and passes the result to the static setters of
 * ViewModelBaseActivity_MembersInjector, so the assignment logic lives with the base activity's
 * injector.
 */
package dk.alririo.binewsstandard.ui.editArticle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

public final class AbstractEditArticleActivity_MembersInjector implements MembersInjector<AbstractEditArticleActivity> {
  /**
   * Held as a provider rather than a value, so every injectMembers call asks it again; the
   * provider's scoping decides whether two activities receive the same instance.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AbstractEditArticleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AbstractEditArticleActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AbstractEditArticleActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AbstractEditArticleActivity instance) {
    // A null provider fails here with a NullPointerException before any field is set.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
