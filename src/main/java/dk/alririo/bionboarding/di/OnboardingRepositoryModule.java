/*
 * Supplies one OnboardingRepository to the graph. The module builds it in its constructor, and the
 * provider method returns that same instance each time.
 */
package dk.alririo.bionboarding.di;

import dagger.Module;
import dagger.Provides;

import dk.alririo.bionboarding.data.OnboardingRepository;

import javax.inject.Singleton;

@Module
public class OnboardingRepositoryModule {

  private final OnboardingRepository repository;

  OnboardingRepositoryModule() {
    repository = new OnboardingRepository();
  }

  @Singleton
  @Provides
  OnboardingRepository onboardingRepository() {
    return repository;
  }
}
