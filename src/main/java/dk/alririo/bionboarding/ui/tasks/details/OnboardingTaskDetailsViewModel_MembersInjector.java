/*
 * Assigns the RealmProvider and OnboardingRepository fields of an existing
 * OnboardingTaskDetailsViewModel. It does this either from the held providers through
 * injectMembers, or with given values through the static inject methods, which the factory also
 * calls.
 */
package dk.alririo.bionboarding.ui.tasks.details;

import dagger.MembersInjector;

import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class OnboardingTaskDetailsViewModel_MembersInjector
    implements MembersInjector<OnboardingTaskDetailsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  public OnboardingTaskDetailsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<OnboardingRepository> repositoryProvider) {
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OnboardingTaskDetailsViewModel> create(
      Provider<RealmProvider> realmProvider, Provider<OnboardingRepository> repositoryProvider) {
    // Returns a new injector on each call, holding the given providers.
    return new OnboardingTaskDetailsViewModel_MembersInjector(realmProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingTaskDetailsViewModel instance) {
    // Each call asks the providers again, so the binding scopes decide whether instances are
    // shared.
    injectRealmProvider(instance, realmProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRealmProvider(OnboardingTaskDetailsViewModel instance,
      RealmProvider realmProvider) {
    // These are direct field writes, so realmProvider and repository must stay non-private and
    // reachable from this package. Calling again replaces the earlier value.
    instance.realmProvider = realmProvider;
  }

  public static void injectRepository(OnboardingTaskDetailsViewModel instance,
      OnboardingRepository repository) {
    instance.repository = repository;
  }
}
