/*
 * Builds a new FaqCategoriesViewModel on each get call. It constructs the view model with the
 * Application, then sets the Realm provider through the base view model's injector and the
 * repository through this package's injector. Both are field writes after construction, so neither
 * value is available inside the constructor.
 */
package dk.alririo.faqstandard.ui.categories;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.faqstandard.data.FaqRepository;

import javax.inject.Provider;

public final class FaqCategoriesViewModel_Factory implements Factory<FaqCategoriesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public FaqCategoriesViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public FaqCategoriesViewModel get() {
    FaqCategoriesViewModel instance = newInstance(applicationProvider.get());
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    // Same order as FaqCategoriesViewModel_MembersInjector.injectMembers: the base-class field
    // first, then the repository.
    FaqCategoriesViewModel_MembersInjector.injectFaqRepository(instance, faqRepositoryProvider.get());
    return instance;
  }

  public static FaqCategoriesViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    return new FaqCategoriesViewModel_Factory(
        applicationProvider, realmProvider, faqRepositoryProvider);
  }

  /**
   * Lets a caller holding an Application build an instance without providers; the result has none
   * of its injected fields set yet.
   */
  public static FaqCategoriesViewModel newInstance(Application application) {
    return new FaqCategoriesViewModel(application);
  }
}
