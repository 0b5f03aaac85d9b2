/*
 * Sets the two injected fields of an existing FaqCategoriesViewModel: the Realm provider, written
 * through the base view model's injector, and the repository, written directly. injectMembers
 * pulls a fresh value from each provider on every call. injectFaqRepository is the single-field
 * path the factory uses after constructing the view model.
 */
package dk.alririo.faqstandard.ui.categories;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.faqstandard.data.FaqRepository;

import javax.inject.Provider;

public final class FaqCategoriesViewModel_MembersInjector implements MembersInjector<FaqCategoriesViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public FaqCategoriesViewModel_MembersInjector(
      Provider<RealmProvider> realmProvider, Provider<FaqRepository> faqRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  public static MembersInjector<FaqCategoriesViewModel> create(
      Provider<RealmProvider> realmProvider, Provider<FaqRepository> faqRepositoryProvider) {
    return new FaqCategoriesViewModel_MembersInjector(realmProvider, faqRepositoryProvider);
  }

  @Override
  public void injectMembers(FaqCategoriesViewModel instance) {
    // The base field is set first through the parent class's injector, then the repository.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    instance.faqRepository = faqRepositoryProvider.get();
  }

  public static void injectFaqRepository(
      FaqCategoriesViewModel instance, FaqRepository faqRepository) {
    instance.faqRepository = faqRepository;
  }
}
