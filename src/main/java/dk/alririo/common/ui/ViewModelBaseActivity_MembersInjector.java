/*
 * Sets the injected fields of a ViewModelBaseActivity from three providers. injectMembers asks
 * each provider once per call and passes the value to the matching static method.
 * ViewModelBaseActivity_Factory calls those same static methods after it builds an instance, so
 * both paths set the fields the same way. The static methods write the protected fields directly,
 * which works because this class is in the same package as the activity.
 */
package dk.alririo.common.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

/**
 * Fills the three injected fields of an activity that already exists. The platform creates
 * activities, so the values are set after construction rather than passed to a constructor.
 */
public final class ViewModelBaseActivity_MembersInjector implements MembersInjector<ViewModelBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only keeps the providers; the first lookups happen in injectMembers.
   */
  public ViewModelBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewModelBaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelBaseActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewModelBaseActivity instance) {
    // Each call asks the providers again, so calling injectMembers a second time overwrites all
    // three fields with whatever the providers now return.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the value with no null check; a null here makes androidInjector return null.
   */
  public static void injectDispatchingAndroidInjector(ViewModelBaseActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectNavigationController(ViewModelBaseActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(ViewModelBaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
