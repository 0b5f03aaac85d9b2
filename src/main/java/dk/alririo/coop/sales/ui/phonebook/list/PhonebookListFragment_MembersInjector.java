/*
 * Fills in a PhonebookListFragment's dependencies: injectMembers first sets the view-model factory
 * through the base class's injector, then assigns the fragment's realmProvider field. Each value
 * is fetched from its Provider at injection time. The fragment hands realmProvider to its view
 * model in onCreateView, so injection has to happen before then.
 */
package dk.alririo.coop.sales.ui.phonebook.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class PhonebookListFragment_MembersInjector implements MembersInjector<PhonebookListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public PhonebookListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RealmProvider> realmProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<PhonebookListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RealmProvider> realmProvider) {
    return new PhonebookListFragment_MembersInjector(viewModelFactoryProvider, realmProvider);
  }

  @Override
  public void injectMembers(PhonebookListFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * Assigns the fragment's public field directly and can also be called on its own with an
   * existing instance.
   */
  public static void injectRealmProvider(PhonebookListFragment instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
