/*
 * Supplies a ConsentRepository by delegating to
 * ConsentModule.INSTANCE.provideCachedConsentRepository with a ConsentAPI, a ConsentDataStore, a
 * FeatureSwitch and a RemoteConfigManager. The factory holds one Provider for each of these. get()
 * resolves them and calls the static provideCachedConsentRepository, which rejects a null result.
 * What the repository caches, and whether it is shared between calls, is decided by the module
 * method, not here.
 */
package com.pelmebex.activities.consent.data.di;

import com.pelmebex.activities.consent.data.local.ConsentDataStore;
import com.pelmebex.activities.consent.data.remote.ConsentAPI;
import com.pelmebex.activities.consent.domain.repository.ConsentRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentModule_ProvideCachedConsentRepositoryFactory implements Factory<ConsentRepository> {
  private final Provider<ConsentAPI> consentAPIProvider;

  private final Provider<ConsentDataStore> consentDataStoreProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public ConsentModule_ProvideCachedConsentRepositoryFactory(
      Provider<ConsentAPI> consentAPIProvider, Provider<ConsentDataStore> consentDataStoreProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.consentAPIProvider = consentAPIProvider;
    this.consentDataStoreProvider = consentDataStoreProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ConsentRepository get() {
    // The four providers are resolved afresh on every get(), in the order API, data store, feature
    // switch, remote config.
    return provideCachedConsentRepository(consentAPIProvider.get(), consentDataStoreProvider.get(), featureSwitchProvider.get(), remoteConfigManagerProvider.get());
  }

  public static ConsentModule_ProvideCachedConsentRepositoryFactory create(
      Provider<ConsentAPI> consentAPIProvider, Provider<ConsentDataStore> consentDataStoreProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new ConsentModule_ProvideCachedConsentRepositoryFactory(consentAPIProvider, consentDataStoreProvider, featureSwitchProvider, remoteConfigManagerProvider);
  }

  /**
   * Static so code holding resolved dependencies can get a checked repository without creating a
   * factory.
   */
  public static ConsentRepository provideCachedConsentRepository(ConsentAPI consentAPI,
      ConsentDataStore consentDataStore, FeatureSwitch featureSwitch,
      RemoteConfigManager remoteConfigManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null repository.
    return Preconditions.checkNotNullFromProvides(ConsentModule.INSTANCE.provideCachedConsentRepository(consentAPI, consentDataStore, featureSwitch, remoteConfigManager));
  }
}
