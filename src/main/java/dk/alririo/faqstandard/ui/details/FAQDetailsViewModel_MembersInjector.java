/*
 * Fills the injected RealmProvider field of an existing FAQDetailsViewModel. injectMembers takes a
 * value from the provider and hands it to the static injectRealmProvider, which the factory also
 * calls right after constructing a view model.
 */
package dk.alririo.faqstandard.ui.details;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class FAQDetailsViewModel_MembersInjector implements MembersInjector<FAQDetailsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  public FAQDetailsViewModel_MembersInjector(Provider<RealmProvider> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<FAQDetailsViewModel> create(
      Provider<RealmProvider> realmProvider) {
    return new FAQDetailsViewModel_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(FAQDetailsViewModel instance) {
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the view model's
   * package.
   */
  public static void injectRealmProvider(FAQDetailsViewModel instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
