/*
 * Builds OnboardingItemDetailsViewModel instances for Dagger. The get method constructs the view
 * model with the application from its provider, then sets the realmProvider and repository fields
 * through the members injector. Each get call asks every provider again and returns a new
 * instance, so the view model's constructor cannot use the injected fields.
 */
package dk.alririo.bionboarding.ui.details;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class OnboardingItemDetailsViewModel_Factory implements Factory<OnboardingItemDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  public OnboardingItemDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<OnboardingRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingItemDetailsViewModel get() {
    // Construction comes first and field injection second; realmProvider and repository stay null
    // until the two following lines run.
    OnboardingItemDetailsViewModel instance = newInstance(applicationProvider.get());
    OnboardingItemDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    OnboardingItemDetailsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static OnboardingItemDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<OnboardingRepository> repositoryProvider) {
    return new OnboardingItemDetailsViewModel_Factory(applicationProvider, realmProvider, repositoryProvider);
  }

  /**
   * Plain constructor call without field injection; a caller using it must set realmProvider and
   * repository itself.
   */
  public static OnboardingItemDetailsViewModel newInstance(Application application) {
    return new OnboardingItemDetailsViewModel(application);
  }
}
