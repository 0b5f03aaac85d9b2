/*
 * Fills the injected fields of an existing FAQ items view model: the Realm provider through the
 * base class injector, then the FAQ repository.
 */
package dk.alririo.faqstandard.ui.items;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.faqstandard.data.FaqRepository;

import javax.inject.Provider;

public final class FaqItemsViewModel_MembersInjector implements MembersInjector<FaqItemsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public FaqItemsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  public static MembersInjector<FaqItemsViewModel> create(Provider<RealmProvider> realmProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    return new FaqItemsViewModel_MembersInjector(realmProvider, faqRepositoryProvider);
  }

  @Override
  public void injectMembers(FaqItemsViewModel instance) {
    // The base class field goes first, the same order the factory uses when it builds a new
    // instance.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    injectFaqRepository(instance, faqRepositoryProvider.get());
  }

  /**
   * The factory calls this static method too, after building the view model itself. It sets the
   * protected field from within the same package.
   */
  public static void injectFaqRepository(FaqItemsViewModel instance, FaqRepository faqRepository) {
    instance.faqRepository = faqRepository;
  }
}
