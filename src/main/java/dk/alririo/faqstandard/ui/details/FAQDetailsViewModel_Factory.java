/*
 * Builds FAQDetailsViewModel instances for Dagger. get constructs a view model from the
 * Application provider and then sets its RealmProvider field through
 * FAQDetailsViewModel_MembersInjector, so the field is filled before the instance is returned.
 * Each get call constructs a new view model and queries both providers again.
 */
package dk.alririo.faqstandard.ui.details;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class FAQDetailsViewModel_Factory implements Factory<FAQDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  public FAQDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public FAQDetailsViewModel get() {
    // Field injection happens after construction, so realmProvider is still null inside the
    // FAQDetailsViewModel constructor.
    FAQDetailsViewModel instance = newInstance(applicationProvider.get());
    FAQDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    return instance;
  }

  public static FAQDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider) {
    return new FAQDetailsViewModel_Factory(applicationProvider, realmProvider);
  }

  public static FAQDetailsViewModel newInstance(Application application) {
    return new FAQDetailsViewModel(application);
  }
}
