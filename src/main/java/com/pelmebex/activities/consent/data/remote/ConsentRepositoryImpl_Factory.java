/*
 * Builds ConsentRepositoryImpl instances for Dagger from four providers: the consent API, the
 * local ConsentDataStore, a FeatureSwitch and a RemoteConfigManager. create() only stores the
 * providers, and each get() resolves all four and forwards them to newInstance, which calls the
 * constructor with them in the same order. Nothing is cached here, so whether the repository or
 * its dependencies are reused depends on how the supplying providers are scoped.
 */
package com.pelmebex.activities.consent.data.remote;

import com.pelmebex.activities.consent.data.local.ConsentDataStore;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentRepositoryImpl_Factory implements Factory<ConsentRepositoryImpl> {
  private final Provider<ConsentAPI> consentAPIProvider;

  private final Provider<ConsentDataStore> consentDataStoreProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public ConsentRepositoryImpl_Factory(Provider<ConsentAPI> consentAPIProvider,
      Provider<ConsentDataStore> consentDataStoreProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.consentAPIProvider = consentAPIProvider;
    this.consentDataStoreProvider = consentDataStoreProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ConsentRepositoryImpl get() {
    // Providers are resolved left to right in constructor order, and if any of them throws, no
    // repository is built.
    return newInstance(consentAPIProvider.get(), consentDataStoreProvider.get(), featureSwitchProvider.get(), remoteConfigManagerProvider.get());
  }

  public static ConsentRepositoryImpl_Factory create(Provider<ConsentAPI> consentAPIProvider,
      Provider<ConsentDataStore> consentDataStoreProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new ConsentRepositoryImpl_Factory(consentAPIProvider, consentDataStoreProvider, featureSwitchProvider, remoteConfigManagerProvider);
  }

  /**
   * Static, so a component can build the repository from values it already holds without going
   * through provider wrappers.
   */
  public static ConsentRepositoryImpl newInstance(ConsentAPI consentAPI,
      ConsentDataStore consentDataStore, FeatureSwitch featureSwitch,
      RemoteConfigManager remoteConfigManager) {
    return new ConsentRepositoryImpl(consentAPI, consentDataStore, featureSwitch, remoteConfigManager);
  }
}
