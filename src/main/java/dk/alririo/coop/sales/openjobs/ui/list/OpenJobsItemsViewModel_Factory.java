/*
 * Dagger factory for the list view model. get constructs the model with the application, then
 * injects the realm provider through the base view model's injector and the repository through
 * this model's own injector. The constructor takes only the application, so the other two
 * dependencies are set as fields after construction and are not available inside the constructor.
 */
package dk.alririo.coop.sales.openjobs.ui.list;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;

import javax.inject.Provider;

public final class OpenJobsItemsViewModel_Factory implements Factory<OpenJobsItemsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<OpenJobsRepository> openjobsRepositoryProvider;

  public OpenJobsItemsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.openjobsRepositoryProvider = openjobsRepositoryProvider;
  }

  @Override
  public OpenJobsItemsViewModel get() {
    // Both injections run after construction; the realm provider is set first, then the
    // repository.
    OpenJobsItemsViewModel instance = newInstance(applicationProvider.get());
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    OpenJobsItemsViewModel_MembersInjector.injectOpenjobsRepository(instance, openjobsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static OpenJobsItemsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RealmProvider> realmProvider,
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    return new OpenJobsItemsViewModel_Factory(applicationProvider, realmProvider, openjobsRepositoryProvider);
  }

  /**
   * Makes a model without field injection, so neither the realm provider nor the repository is set
   * on it.
   */
  public static OpenJobsItemsViewModel newInstance(Application application) {
    return new OpenJobsItemsViewModel(application);
  }
}
