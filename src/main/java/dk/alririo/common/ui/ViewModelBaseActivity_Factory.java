/*
 * Supplies ViewModelBaseActivity objects to the dependency graph. It keeps one provider per
 * injected field. In get it builds the instance first, then hands it, with one value from each
 * provider, to the static setters of ViewModelBaseActivity_MembersInjector. That order matters
 * because the setters need an existing object to write into. create is a static shortcut to the
 * constructor and takes the same argument order.
 */
package dk.alririo.common.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

/**
 * Builds the activity through its constructor, then fills the three injected fields through the
 * members injector. Each get() call makes a new instance and asks the providers again.
 */
public final class ViewModelBaseActivity_Factory implements Factory<ViewModelBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public ViewModelBaseActivity_Factory(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelBaseActivity get() {
    ViewModelBaseActivity instance = newInstance();
    // Fields are filled in this order: the injector, then the navigation controller, then the view
    // model factory. Nothing here checks the provided values for null.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static ViewModelBaseActivity_Factory create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelBaseActivity_Factory(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  /**
   * Only runs the constructor. The injected fields stay null until the members injector sets
   * them.
   */
  public static ViewModelBaseActivity newInstance() {
    return new ViewModelBaseActivity();
  }
}
