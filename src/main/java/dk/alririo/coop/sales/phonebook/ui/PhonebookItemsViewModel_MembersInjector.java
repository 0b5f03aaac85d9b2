/*
 * Sets both injected fields of an existing PhonebookItemsViewModel from the Providers held since
 * construction. injectMembers hands the realmProvider field to the injector of
 * BaseRealmFindItemsViewModel, where that field is declared. It then sets phonebookRepository
 * through the static helper, which PhonebookItemsViewModel_Factory also calls.
 */
package dk.alririo.coop.sales.phonebook.ui;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.phonebook.data.PhonebookRepository;

import javax.inject.Provider;

public final class PhonebookItemsViewModel_MembersInjector implements MembersInjector<PhonebookItemsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<PhonebookRepository> phonebookRepositoryProvider;

  public PhonebookItemsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<PhonebookRepository> phonebookRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.phonebookRepositoryProvider = phonebookRepositoryProvider;
  }

  public static MembersInjector<PhonebookItemsViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<PhonebookRepository> phonebookRepositoryProvider) {
    return new PhonebookItemsViewModel_MembersInjector(realmProvider, phonebookRepositoryProvider);
  }

  @Override
  public void injectMembers(PhonebookItemsViewModel instance) {
    // The superclass field is set first and the subclass field second; each Provider is queried
    // once per injectMembers call.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    injectPhonebookRepository(instance, phonebookRepositoryProvider.get());
  }

  /**
   * This is a direct assignment to the public field, so it overwrites any earlier value and stores
   * a null argument as is.
   */
  public static void injectPhonebookRepository(PhonebookItemsViewModel instance,
      PhonebookRepository phonebookRepository) {
    instance.phonebookRepository = phonebookRepository;
  }
}
