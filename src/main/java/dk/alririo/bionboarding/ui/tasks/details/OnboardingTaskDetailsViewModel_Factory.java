/*
 * Builds OnboardingTaskDetailsViewModel for Dagger in two steps: the application goes to the
 * constructor, then the realm provider and the repository are injected into fields of the new
 * instance.
 */
package dk.alririo.bionboarding.ui.tasks.details;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class OnboardingTaskDetailsViewModel_Factory implements Factory<OnboardingTaskDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  public OnboardingTaskDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<OnboardingRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingTaskDetailsViewModel get() {
    // Field injection has to follow construction. Each get() builds a new view model and asks all
    // three providers again.
    OnboardingTaskDetailsViewModel instance = newInstance(applicationProvider.get());
    OnboardingTaskDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    OnboardingTaskDetailsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static OnboardingTaskDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<OnboardingRepository> repositoryProvider) {
    return new OnboardingTaskDetailsViewModel_Factory(applicationProvider, realmProvider, repositoryProvider);
  }

  /**
   * Runs only the constructor. A caller using it alone must set the realm provider and repository
   * itself.
   */
  public static OnboardingTaskDetailsViewModel newInstance(Application application) {
    return new OnboardingTaskDetailsViewModel(application);
  }
}
