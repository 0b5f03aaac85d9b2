/*
 * Fills the two injected fields of an existing OnboardingListViewModel from providers; the factory
 * also calls the static inject methods directly after construction. The fields are assigned
 * directly, so they must stay accessible from this package.
 */
package dk.alririo.bionboarding.ui.list;

import dagger.MembersInjector;

import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class OnboardingListViewModel_MembersInjector implements MembersInjector<OnboardingListViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  public OnboardingListViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<OnboardingRepository> repositoryProvider) {
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OnboardingListViewModel> create(
      Provider<RealmProvider> realmProvider, Provider<OnboardingRepository> repositoryProvider) {
    return new OnboardingListViewModel_MembersInjector(realmProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingListViewModel instance) {
    // Fetches a value from each provider on every call; neither field depends on the other, but
    // initRealm needs realmProvider in place before it runs.
    injectRealmProvider(instance, realmProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRealmProvider(OnboardingListViewModel instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectRepository(OnboardingListViewModel instance,
      OnboardingRepository repository) {
    instance.repository = repository;
  }
}
