/*
 * Sets the two injected fields, realmProvider and repository, on an existing
 * OnboardingItemDetailsViewModel. Each injectMembers call takes a new value from each provider.
 * The static inject methods write the protected fields directly, which works because this class is
 * in the same package as the view model.
 */
package dk.alririo.bionboarding.ui.details;

import dagger.MembersInjector;

import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class OnboardingItemDetailsViewModel_MembersInjector
    implements MembersInjector<OnboardingItemDetailsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  public OnboardingItemDetailsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<OnboardingRepository> repositoryProvider) {
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OnboardingItemDetailsViewModel> create(
      Provider<RealmProvider> realmProvider, Provider<OnboardingRepository> repositoryProvider) {
    return new OnboardingItemDetailsViewModel_MembersInjector(realmProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingItemDetailsViewModel instance) {
    // The two fields are independent, so the order of these calls does not matter.
    injectRealmProvider(instance, realmProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRealmProvider(OnboardingItemDetailsViewModel instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectRepository(OnboardingItemDetailsViewModel instance,
      OnboardingRepository repository) {
    instance.repository = repository;
  }
}
