/*
 * Fills the injected fields of an AbstractNewsDetailsActivity from three providers. injectMembers
 * takes one value from each provider per call, hands the dispatching injector and the view-model
 * factory to the base activity's injector helpers, and then sets realmProvider itself. The static
 * create and injectRealmProvider let callers build the injector, or set that one field, without
 * holding an injector instance.
 */
package dk.alririo.binewsstandard.ui.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class AbstractNewsDetailsActivity_MembersInjector implements MembersInjector<AbstractNewsDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public AbstractNewsDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<AbstractNewsDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new AbstractNewsDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, realmProvider);
  }

  /**
   * Base-class fields are set first, then this class's field. Each provider's get is called once
   * per injection, so how many activities share a value depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(AbstractNewsDetailsActivity instance) {
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * A plain field write, so it needs package access to realmProvider and stores whatever it is
   * given, null included.
   */
  public static void injectRealmProvider(AbstractNewsDetailsActivity instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
