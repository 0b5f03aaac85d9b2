/*
 * Dagger members injector that assigns the RealmProvider field of a BaseRealmFindItemsViewModel.
 */
package dk.alririo.common.views.baseFindList;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class BaseRealmFindItemsViewModel_MembersInjector<D> implements MembersInjector<BaseRealmFindItemsViewModel<D>> {
  private final Provider<RealmProvider> realmProvider;

  public BaseRealmFindItemsViewModel_MembersInjector(Provider<RealmProvider> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static <D> MembersInjector<BaseRealmFindItemsViewModel<D>> create(
      Provider<RealmProvider> realmProvider) {
    return new BaseRealmFindItemsViewModel_MembersInjector<D>(realmProvider);
  }

  @Override
  public void injectMembers(BaseRealmFindItemsViewModel<D> instance) {
    // Asks the provider for a value on every injection, so each instance gets whatever the
    // provider returns at that moment.
    injectRealmProvider(instance, realmProvider.get());
  }

  public static <D> void injectRealmProvider(
      BaseRealmFindItemsViewModel<D> instance, RealmProvider realmProvider) {
    // Writes the protected field directly, which works because this class is in the same package.
    instance.realmProvider = realmProvider;
  }
}
