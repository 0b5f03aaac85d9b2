/*
 * Dagger members injector for FaqListFragment. It fills the inherited realmProvider field through
 * the base fragment's static injector.
 */
package dk.alririo.faqstandard.ui.faq.list;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class FaqListFragment_MembersInjector implements MembersInjector<FaqListFragment> {
  private final Provider<RealmProvider> realmProvider;

  public FaqListFragment_MembersInjector(Provider<RealmProvider> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<FaqListFragment> create(Provider<RealmProvider> realmProvider) {
    return new FaqListFragment_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(FaqListFragment instance) {
    // Reuses the base injector, since realmProvider is declared on BaseFaqListFragment.
    BaseFaqListFragment_MembersInjector.injectRealmProvider(instance, realmProvider.get());
  }
}
