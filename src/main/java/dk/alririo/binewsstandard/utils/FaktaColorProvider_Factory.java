/*
 * Dagger factory for FaktaColorProvider: get() pulls a Context from the injected provider on every
 * call and builds a new provider, create wraps a Context provider, and newInstance builds one
 * straight from a given Context.
 */
package dk.alririo.binewsstandard.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaktaColorProvider_Factory implements Factory<FaktaColorProvider> {
  private final Provider<Context> contextProvider;

  public FaktaColorProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FaktaColorProvider get() {
    return new FaktaColorProvider(contextProvider.get());
  }

  public static FaktaColorProvider_Factory create(Provider<Context> contextProvider) {
    return new FaktaColorProvider_Factory(contextProvider);
  }

  public static FaktaColorProvider newInstance(Context context) {
    return new FaktaColorProvider(context);
  }
}
