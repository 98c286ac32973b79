/*
 * Builds SignifydRepositoryImpl from the Android Context, a SignifydDataStore and a FeatureSwitch.
 * get() resolves the three providers in that order and calls newInstance, so each call yields a
 * new repository. The constructor signatures in this group chain together: a SignifydSerializer
 * feeds the module's DataStore, SignifydDataStore wraps that DataStore, and this repository takes
 * the wrapper.
 */
package com.pelmebex.activities.signifyd.remote;

import android.content.Context;

import com.pelmebex.activities.signifyd.data.local.SignifydDataStore;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignifydRepositoryImpl_Factory implements Factory<SignifydRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SignifydDataStore> signifydDataStoreProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public SignifydRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SignifydDataStore> signifydDataStoreProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.contextProvider = contextProvider;
    this.signifydDataStoreProvider = signifydDataStoreProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public SignifydRepositoryImpl get() {
    return newInstance(contextProvider.get(), signifydDataStoreProvider.get(),
        featureSwitchProvider.get());
  }

  /**
   * Returns a new factory on each call and only stores the providers.
   */
  public static SignifydRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SignifydDataStore> signifydDataStoreProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new SignifydRepositoryImpl_Factory(contextProvider, signifydDataStoreProvider,
        featureSwitchProvider);
  }

  public static SignifydRepositoryImpl newInstance(Context context,
      SignifydDataStore signifydDataStore, FeatureSwitch featureSwitch) {
    return new SignifydRepositoryImpl(context, signifydDataStore, featureSwitch);
  }
}
