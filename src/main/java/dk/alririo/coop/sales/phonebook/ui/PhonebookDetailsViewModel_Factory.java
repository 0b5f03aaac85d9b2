/*
 * Builds PhonebookDetailsViewModel instances for dependency injection. Each get() constructs a new
 * view model with the Application, then sets its RealmProvider and PhonebookRepository fields.
 * Nothing is cached, so every call yields a separate instance with dependencies freshly taken from
 * the providers.
 */
package dk.alririo.coop.sales.phonebook.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.phonebook.data.PhonebookRepository;

import javax.inject.Provider;

public final class PhonebookDetailsViewModel_Factory implements Factory<PhonebookDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<PhonebookRepository> phonebookRepositoryProvider;

  public PhonebookDetailsViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<PhonebookRepository> phonebookRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.phonebookRepositoryProvider = phonebookRepositoryProvider;
  }

  @Override
  public PhonebookDetailsViewModel get() {
    // Field injection follows construction, so the constructor cannot use realmProvider or
    // phonebookRepository.
    PhonebookDetailsViewModel instance = newInstance(applicationProvider.get());
    PhonebookDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    PhonebookDetailsViewModel_MembersInjector.injectPhonebookRepository(
        instance, phonebookRepositoryProvider.get());
    return instance;
  }

  public static PhonebookDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<PhonebookRepository> phonebookRepositoryProvider) {
    return new PhonebookDetailsViewModel_Factory(
        applicationProvider, realmProvider, phonebookRepositoryProvider);
  }

  /**
   * Constructs without field injection; callers must then set the injected fields themselves.
   */
  public static PhonebookDetailsViewModel newInstance(Application application) {
    return new PhonebookDetailsViewModel(application);
  }
}
