/*
 * Builds a new SuccessFactorsItemsViewModel on every call to get. It constructs the instance with
 * the Application, then sets the realm provider field declared in BaseRealmFindItemsViewModel and
 * the repository field, using the static setters of both members injectors. create and the
 * constructor only keep the three providers. newInstance runs only the constructor, so a caller
 * that uses it must inject both fields itself.
 */
package dk.alririo.coop.sales.successfactors.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.successfactors.data.SuccessFactorsRepository;

import javax.inject.Provider;

public final class SuccessFactorsItemsViewModel_Factory implements Factory<SuccessFactorsItemsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<SuccessFactorsRepository> successfactorsRepositoryProvider;

  public SuccessFactorsItemsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<SuccessFactorsRepository> successfactorsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.successfactorsRepositoryProvider = successfactorsRepositoryProvider;
  }

  @Override
  public SuccessFactorsItemsViewModel get() {
    // The fields are filled after construction, so code that runs in the constructor chain cannot
    // use the repository or the realm provider yet.
    SuccessFactorsItemsViewModel instance = newInstance(applicationProvider.get());
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    SuccessFactorsItemsViewModel_MembersInjector.injectSuccessfactorsRepository(instance, successfactorsRepositoryProvider.get());
    return instance;
  }

  public static SuccessFactorsItemsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RealmProvider> realmProvider,
      Provider<SuccessFactorsRepository> successfactorsRepositoryProvider) {
    return new SuccessFactorsItemsViewModel_Factory(applicationProvider, realmProvider, successfactorsRepositoryProvider);
  }

  public static SuccessFactorsItemsViewModel newInstance(Application application) {
    return new SuccessFactorsItemsViewModel(application);
  }
}
