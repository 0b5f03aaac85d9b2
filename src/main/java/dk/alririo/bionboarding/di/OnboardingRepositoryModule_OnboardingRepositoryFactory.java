/*
 * Adapts OnboardingRepositoryModule.onboardingRepository to Dagger's Factory interface. The create
 * method wraps a module instance, and each get call delegates to the static onboardingRepository
 * method, which calls the module method.
 */
package dk.alririo.bionboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.alririo.bionboarding.data.OnboardingRepository;

public final class OnboardingRepositoryModule_OnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  private final OnboardingRepositoryModule module;

  public OnboardingRepositoryModule_OnboardingRepositoryFactory(OnboardingRepositoryModule module) {
    this.module = module;
  }

  @Override
  public OnboardingRepository get() {
    return onboardingRepository(module);
  }

  public static OnboardingRepositoryModule_OnboardingRepositoryFactory create(
      OnboardingRepositoryModule module) {
    return new OnboardingRepositoryModule_OnboardingRepositoryFactory(module);
  }

  public static OnboardingRepository onboardingRepository(OnboardingRepositoryModule instance) {
    // A null from the module method is turned into an immediate exception instead of being handed
    // to dependents.
    return Preconditions.checkNotNullFromProvides(instance.onboardingRepository());
  }
}
