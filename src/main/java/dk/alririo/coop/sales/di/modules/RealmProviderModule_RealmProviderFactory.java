/*
 * Creates RealmProvider objects from a RealmProviderModule for a generated graph. get delegates to
 * the static helper, which calls the module's @Provides method.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.alririo.common.utils.RealmProvider;

/**
 * Unscoped itself: each get calls the module again, so one-per-graph caching has to come from the
 * component that uses it.
 */
public final class RealmProviderModule_RealmProviderFactory implements Factory<RealmProvider> {
  private final RealmProviderModule module;

  public RealmProviderModule_RealmProviderFactory(RealmProviderModule module) {
    this.module = module;
  }

  @Override
  public RealmProvider get() {
    return realmProvider(module);
  }

  public static RealmProviderModule_RealmProviderFactory create(RealmProviderModule module) {
    return new RealmProviderModule_RealmProviderFactory(module);
  }

  public static RealmProvider realmProvider(RealmProviderModule instance) {
    // Throws NullPointerException if the @Provides method returns null, because that method is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.realmProvider());
  }
}
