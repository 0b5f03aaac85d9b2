/*
 * Fills the injected fields of a BaseMyDashboardListFragment: the view-model factory inherited
 * from ViewModelFragment, and the realmProvider field declared on the fragment itself.
 */
package dk.alririo.bimydashboard.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class BaseMyDashboardListFragment_MembersInjector implements MembersInjector<BaseMyDashboardListFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again. Whether
   * fragments share an instance depends on how each binding is scoped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public BaseMyDashboardListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<BaseMyDashboardListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new BaseMyDashboardListFragment_MembersInjector(viewModelFactoryProvider, realmProvider);
  }

  @Override
  public void injectMembers(BaseMyDashboardListFragment instance) {
    // The inherited field is filled first, through the superclass injector's static helper, and
    // then the fragment's own field.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * Public and static, so other code can set the field without building an injector.
   */
  public static void injectRealmProvider(BaseMyDashboardListFragment instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
