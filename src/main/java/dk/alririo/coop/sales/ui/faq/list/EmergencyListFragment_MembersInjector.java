/*
 * Injects the RealmProvider dependency into an EmergencyListFragment by delegating to the base
 * list fragment's injector, which sets the field the superclass declares.
 */
package dk.alririo.coop.sales.ui.faq.list;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.faqstandard.ui.faq.list.BaseFaqListFragment_MembersInjector;

import javax.inject.Provider;

public final class EmergencyListFragment_MembersInjector implements
    MembersInjector<EmergencyListFragment> {
  private final Provider<RealmProvider> realmProvider;

  public EmergencyListFragment_MembersInjector(Provider<RealmProvider> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<EmergencyListFragment> create(
      Provider<RealmProvider> realmProvider) {
    return new EmergencyListFragment_MembersInjector(realmProvider);}

  @Override
  public void injectMembers(EmergencyListFragment instance) {
    // The provider is asked for a value on every injectMembers call.
    BaseFaqListFragment_MembersInjector.injectRealmProvider(instance, realmProvider.get());

  }

}
