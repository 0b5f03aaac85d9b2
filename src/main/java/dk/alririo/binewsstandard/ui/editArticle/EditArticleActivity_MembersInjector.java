/*
 * Completes an already constructed EditArticleActivity by fetching a dispatching Android injector,
 * a navigation controller and a view model factory from stored providers and handing each to the
 * matching static setter of ViewModelBaseActivity_MembersInjector. Construction and create() only
 * keep the providers. All lookups happen in injectMembers, so it must run before the activity
 * reads those values.
 */
package dk.alririo.binewsstandard.ui.editArticle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

public final class EditArticleActivity_MembersInjector implements MembersInjector<EditArticleActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditArticleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditArticleActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Returns the same injector the public constructor builds, typed as the MembersInjector
    // interface for callers that only need injectMembers.
    return new EditArticleActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditArticleActivity instance) {
    // Values are fetched in this order; if a provider throws, the setters after it are not
    // reached.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
