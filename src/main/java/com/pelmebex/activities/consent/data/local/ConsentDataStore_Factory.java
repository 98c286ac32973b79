/*
 * Builds ConsentDataStore instances for Dagger from a Context provider and a FeatureSwitch
 * provider. get() resolves both providers and passes the values to newInstance, which only calls
 * the constructor, while create() wraps the providers without resolving anything.
 */
package com.pelmebex.activities.consent.data.local;

import android.content.Context;

import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentDataStore_Factory implements Factory<ConsentDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public ConsentDataStore_Factory(Provider<Context> contextProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.contextProvider = contextProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public ConsentDataStore get() {
    // Both providers are queried on every get(), so whether callers share one store is decided by
    // how those providers are scoped, not by this factory.
    return newInstance(contextProvider.get(), featureSwitchProvider.get());
  }

  public static ConsentDataStore_Factory create(Provider<Context> contextProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new ConsentDataStore_Factory(contextProvider, featureSwitchProvider);
  }

  public static ConsentDataStore newInstance(Context context, FeatureSwitch featureSwitch) {
    return new ConsentDataStore(context, featureSwitch);
  }
}
