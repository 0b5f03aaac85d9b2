/*
 * Dagger members injector that sets BaseFaqListFragment's realmProvider field from a Provider each
 * time injectMembers runs.
 */
package dk.alririo.faqstandard.ui.faq.list;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class BaseFaqListFragment_MembersInjector implements MembersInjector<BaseFaqListFragment> {
  private final Provider<RealmProvider> realmProvider;

  public BaseFaqListFragment_MembersInjector(Provider<RealmProvider> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<BaseFaqListFragment> create(Provider<RealmProvider> realmProvider) {
    return new BaseFaqListFragment_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(BaseFaqListFragment instance) {
    // The provider is asked anew on each injection, so each fragment gets whatever it returns at
    // that moment.
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * Static so that subclass injectors can reuse it for the field declared here.
   */
  public static void injectRealmProvider(BaseFaqListFragment instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
