/*
 * Builds an OpenJobsDetailsViewModel on each get call. It constructs the view model with the
 * Application, then sets realmProvider and openjobsRepository through
 * OpenJobsDetailsViewModel_MembersInjector. Because those fields are set after the constructor
 * returns, the constructor cannot use them. create wraps the three providers, and newInstance runs
 * only the constructor, leaving both fields unset.
 */
package dk.alririo.coop.sales.openjobs.ui.details;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;

import javax.inject.Provider;

public final class OpenJobsDetailsViewModel_Factory implements Factory<OpenJobsDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<OpenJobsRepository> openjobsRepositoryProvider;

  public OpenJobsDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.openjobsRepositoryProvider = openjobsRepositoryProvider;
  }

  @Override
  public OpenJobsDetailsViewModel get() {
    // Each get asks all three providers again and returns a new instance.
    OpenJobsDetailsViewModel instance = newInstance(applicationProvider.get());
    OpenJobsDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    OpenJobsDetailsViewModel_MembersInjector.injectOpenjobsRepository(instance, openjobsRepositoryProvider.get());
    return instance;
  }

  public static OpenJobsDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    return new OpenJobsDetailsViewModel_Factory(applicationProvider, realmProvider, openjobsRepositoryProvider);
  }

  public static OpenJobsDetailsViewModel newInstance(Application application) {
    return new OpenJobsDetailsViewModel(application);
  }
}
