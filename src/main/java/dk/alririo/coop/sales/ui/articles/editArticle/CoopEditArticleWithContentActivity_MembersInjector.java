/*
 * Dagger members injector for the with-content edit activity. It holds providers for the Android
 * injector, the navigation controller and the view-model factory. Each injectMembers call takes
 * one value from each provider and hands it to the view-model base activity's injection helpers.
 * The static create method is equivalent to calling the constructor.
 */
package dk.alririo.coop.sales.ui.articles.editArticle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

public final class CoopEditArticleWithContentActivity_MembersInjector implements MembersInjector<CoopEditArticleWithContentActivity> {
  /**
   * Providers are held rather than resolved values, so dependencies are looked up only when
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CoopEditArticleWithContentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoopEditArticleWithContentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CoopEditArticleWithContentActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider's get runs once per injected activity, so whether instances are shared follows
   * each provider's own scoping.
   */
  @Override
  public void injectMembers(CoopEditArticleWithContentActivity instance) {
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
