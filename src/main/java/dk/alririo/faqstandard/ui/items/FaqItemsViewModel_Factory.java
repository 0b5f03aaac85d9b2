/*
 * Builds a FAQ items view model. It constructs the model with the application, then sets the Realm
 * provider through the base view model's injector and the repository through this package's
 * injector. Both are set after the constructor returns, so neither is available inside the
 * constructor.
 */
package dk.alririo.faqstandard.ui.items;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.faqstandard.data.FaqRepository;

import javax.inject.Provider;

public final class FaqItemsViewModel_Factory implements Factory<FaqItemsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public FaqItemsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<FaqRepository> faqRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public FaqItemsViewModel get() {
    // Each get() builds a new view model, then fills the base class field before the subclass
    // field.
    FaqItemsViewModel instance = newInstance(applicationProvider.get());
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    FaqItemsViewModel_MembersInjector.injectFaqRepository(instance, faqRepositoryProvider.get());
    return instance;
  }

  public static FaqItemsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<FaqRepository> faqRepositoryProvider) {
    return new FaqItemsViewModel_Factory(applicationProvider, realmProvider, faqRepositoryProvider);
  }

  public static FaqItemsViewModel newInstance(Application application) {
    return new FaqItemsViewModel(application);
  }
}
