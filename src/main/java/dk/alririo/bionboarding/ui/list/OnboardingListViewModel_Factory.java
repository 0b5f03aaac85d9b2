/*
 * Builds an OnboardingListViewModel: each get call constructs a new instance from the application
 * provider, then sets its realmProvider and repository fields through the members injector. Those
 * two fields are null between construction and injection, so the view model's constructor must not
 * use them.
 */
package dk.alririo.bionboarding.ui.list;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class OnboardingListViewModel_Factory implements Factory<OnboardingListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  public OnboardingListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<OnboardingRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingListViewModel get() {
    // Each get call asks every provider again, so each new view model receives whatever instances
    // the providers hand out at that moment.
    OnboardingListViewModel instance = newInstance(applicationProvider.get());
    OnboardingListViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    OnboardingListViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static OnboardingListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<OnboardingRepository> repositoryProvider) {
    return new OnboardingListViewModel_Factory(applicationProvider, realmProvider, repositoryProvider);
  }

  public static OnboardingListViewModel newInstance(Application application) {
    return new OnboardingListViewModel(application);
  }
}
