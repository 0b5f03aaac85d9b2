/*
 * Supplies FaktaColorProvider instances to Dagger. get() asks the Context provider on every call
 * and builds a new object each time. newInstance builds one directly from a given Context, without
 * any Provider.
 */
package dk.alririo.coop.sales.utils;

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
