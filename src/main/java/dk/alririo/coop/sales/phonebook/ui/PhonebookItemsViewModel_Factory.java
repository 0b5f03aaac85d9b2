/*
 * Builds a ready-to-use PhonebookItemsViewModel. get constructs it with the Application, then sets
 * the realmProvider field declared by BaseRealmFindItemsViewModel, then its own
 * phonebookRepository. Every get call returns a new instance and pulls fresh values from all three
 * Providers.
 */
package dk.alririo.coop.sales.phonebook.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.phonebook.data.PhonebookRepository;

import javax.inject.Provider;

public final class PhonebookItemsViewModel_Factory implements Factory<PhonebookItemsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<PhonebookRepository> phonebookRepositoryProvider;

  public PhonebookItemsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<PhonebookRepository> phonebookRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.phonebookRepositoryProvider = phonebookRepositoryProvider;
  }

  @Override
  public PhonebookItemsViewModel get() {
    // Fields can be set only after construction, so the constructor gets just the Application. The
    // repository must be set before findItems runs, because findItems calls it on both branches.
    PhonebookItemsViewModel instance = newInstance(applicationProvider.get());
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    PhonebookItemsViewModel_MembersInjector.injectPhonebookRepository(instance, phonebookRepositoryProvider.get());
    return instance;
  }

  public static PhonebookItemsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<PhonebookRepository> phonebookRepositoryProvider) {
    return new PhonebookItemsViewModel_Factory(applicationProvider, realmProvider, phonebookRepositoryProvider);
  }

  /**
   * This is a bare constructor call with no field injection, so a caller of newInstance must set
   * realmProvider and phonebookRepository itself.
   */
  public static PhonebookItemsViewModel newInstance(Application application) {
    return new PhonebookItemsViewModel(application);
  }
}
