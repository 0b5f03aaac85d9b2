/*
 * Assigns a repository to the view model's public preboardingRepository field. injectMembers does
 * this with the stored provider, and the static injectPreboardingRepository does it with a given
 * value; the factory calls the static one right after construction. Each injectMembers call asks
 * the provider again.
 */
package dk.alririo.coop.sales.preboarding.ui;

import dagger.MembersInjector;

import dk.alririo.coop.sales.preboarding.data.PreboardingRepository;

import javax.inject.Provider;

public final class PreboardingSelectBrandViewModel_MembersInjector implements MembersInjector<PreboardingSelectBrandViewModel> {
  private final Provider<PreboardingRepository> preboardingRepositoryProvider;

  public PreboardingSelectBrandViewModel_MembersInjector(
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    this.preboardingRepositoryProvider = preboardingRepositoryProvider;
  }

  public static MembersInjector<PreboardingSelectBrandViewModel> create(
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    return new PreboardingSelectBrandViewModel_MembersInjector(preboardingRepositoryProvider);
  }

  @Override
  public void injectMembers(PreboardingSelectBrandViewModel instance) {
    injectPreboardingRepository(instance, preboardingRepositoryProvider.get());
  }

  public static void injectPreboardingRepository(PreboardingSelectBrandViewModel instance,
      PreboardingRepository preboardingRepository) {
    // This is a direct field assignment, so the field has to stay public and non-final.
    instance.preboardingRepository = preboardingRepository;
  }
}
