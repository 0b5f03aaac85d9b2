/*
 * Fills the two injected fields of an existing PhonebookDetailsViewModel, realmProvider and
 * phonebookRepository, from the Provider instances held since construction. injectMembers takes
 * one value from each Provider per call and passes it to the static setters. Those setters can
 * also be called directly with values already in hand. Nothing here constructs the view model, so
 * the instance must already exist.
 */
package dk.alririo.coop.sales.phonebook.ui;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.phonebook.data.PhonebookRepository;

import javax.inject.Provider;

public final class PhonebookDetailsViewModel_MembersInjector implements MembersInjector<PhonebookDetailsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<PhonebookRepository> phonebookRepositoryProvider;

  public PhonebookDetailsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<PhonebookRepository> phonebookRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.phonebookRepositoryProvider = phonebookRepositoryProvider;
  }

  public static MembersInjector<PhonebookDetailsViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<PhonebookRepository> phonebookRepositoryProvider) {
    return new PhonebookDetailsViewModel_MembersInjector(realmProvider, phonebookRepositoryProvider);
  }

  @Override
  public void injectMembers(PhonebookDetailsViewModel instance) {
    // Each call asks both Providers again, so whether two view models share a RealmProvider or
    // repository depends on how those Providers are scoped.
    injectRealmProvider(instance, realmProvider.get());
    injectPhonebookRepository(instance, phonebookRepositoryProvider.get());
  }

  public static void injectRealmProvider(PhonebookDetailsViewModel instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectPhonebookRepository(PhonebookDetailsViewModel instance,
      PhonebookRepository phonebookRepository) {
    instance.phonebookRepository = phonebookRepository;
  }
}
