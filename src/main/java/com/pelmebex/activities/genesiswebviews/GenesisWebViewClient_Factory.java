/*
 * Builds GenesisWebViewClient instances for Dagger: each get() call pulls a SignifydRepository and
 * a RemoteConfigManager from the stored providers and passes them to the client's constructor
 * through newInstance. create only wraps the two providers, so nothing is fetched until get()
 * runs.
 */
package com.pelmebex.activities.genesiswebviews;

import com.pelmebex.activities.signifyd.domain.repo.SignifydRepository;
import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenesisWebViewClient_Factory implements Factory<GenesisWebViewClient> {
  // Resolved again on every get() call; whether the same repository comes back each time depends
  // on how this provider is scoped.
  private final Provider<SignifydRepository> signifydRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public GenesisWebViewClient_Factory(Provider<SignifydRepository> signifydRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.signifydRepositoryProvider = signifydRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public GenesisWebViewClient get() {
    // Resolves the repository before the config manager, in the order the constructor declares
    // them.
    return newInstance(signifydRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  public static GenesisWebViewClient_Factory create(
      Provider<SignifydRepository> signifydRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new GenesisWebViewClient_Factory(signifydRepositoryProvider, remoteConfigManagerProvider);
  }

  public static GenesisWebViewClient newInstance(SignifydRepository signifydRepository,
      RemoteConfigManager remoteConfigManager) {
    return new GenesisWebViewClient(signifydRepository, remoteConfigManager);
  }
}
