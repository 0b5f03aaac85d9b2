/*
 * Fills OnboardingTaskDetailsActivity's injected fields from three providers. injectMembers first
 * sets the two base-activity dependencies through ViewModelBaseActivity_MembersInjector, then sets
 * the activity's own realmProvider. create and the constructor take the same three providers, so
 * either can build an injector.
 */
package dk.alririo.bionboarding.ui.tasks.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingTaskDetailsActivity_MembersInjector implements MembersInjector<OnboardingTaskDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public OnboardingTaskDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<OnboardingTaskDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new OnboardingTaskDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, realmProvider);
  }

  @Override
  public void injectMembers(OnboardingTaskDetailsActivity instance) {
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each injection calls get on every provider, so whether the activity receives a new or a
    // shared instance depends on the provider's binding.
    injectRealmProvider(instance, realmProvider.get());
  }

  // Assigns the field directly, which is why realmProvider in the activity must not be private.
  public static void injectRealmProvider(OnboardingTaskDetailsActivity instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
