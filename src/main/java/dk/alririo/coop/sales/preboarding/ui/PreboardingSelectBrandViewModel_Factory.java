/*
 * Builds PreboardingSelectBrandViewModel instances for Dagger. get() constructs the view model
 * with the Application from its provider and then sets the repository field through the members
 * injector. The static create and newInstance methods build the factory and a bare instance.
 */
package dk.alririo.coop.sales.preboarding.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.coop.sales.preboarding.data.PreboardingRepository;

import javax.inject.Provider;

public final class PreboardingSelectBrandViewModel_Factory implements Factory<PreboardingSelectBrandViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PreboardingRepository> preboardingRepositoryProvider;

  public PreboardingSelectBrandViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.preboardingRepositoryProvider = preboardingRepositoryProvider;
  }

  @Override
  public PreboardingSelectBrandViewModel get() {
    // newInstance alone leaves preboardingRepository null, so the next line is needed before the
    // instance is used.
    PreboardingSelectBrandViewModel instance = newInstance(applicationProvider.get());
    PreboardingSelectBrandViewModel_MembersInjector.injectPreboardingRepository(instance, preboardingRepositoryProvider.get());
    return instance;
  }

  public static PreboardingSelectBrandViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    return new PreboardingSelectBrandViewModel_Factory(applicationProvider, preboardingRepositoryProvider);
  }

  public static PreboardingSelectBrandViewModel newInstance(Application application) {
    return new PreboardingSelectBrandViewModel(application);
  }
}
