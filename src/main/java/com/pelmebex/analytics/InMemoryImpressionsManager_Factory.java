/*
 * Dagger factory for InMemoryImpressionsManager, combining the server-side event dispatcher with
 * the analytics data holder. BaseAnalyticsHelper_Factory also requests an AnalyticsDataHolder, so
 * the helper and its impressions manager share one holder only if that binding is scoped.
 */
package com.pelmebex.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryImpressionsManager_Factory implements Factory<InMemoryImpressionsManager> {
  private final Provider<AnalyticsDispatcher<AnalyticsEvent.ServerSideEvent>> serverSideManagerProvider;

  private final Provider<AnalyticsDataHolder> extraDataProvider;

  public InMemoryImpressionsManager_Factory(
      Provider<AnalyticsDispatcher<AnalyticsEvent.ServerSideEvent>> serverSideManagerProvider,
      Provider<AnalyticsDataHolder> extraDataProvider) {
    this.serverSideManagerProvider = serverSideManagerProvider;
    this.extraDataProvider = extraDataProvider;
  }

  @Override
  public InMemoryImpressionsManager get() {
    // Both providers are consulted on every get, producing a new manager each time.
    return newInstance(serverSideManagerProvider.get(), extraDataProvider.get());
  }

  public static InMemoryImpressionsManager_Factory create(
      Provider<AnalyticsDispatcher<AnalyticsEvent.ServerSideEvent>> serverSideManagerProvider,
      Provider<AnalyticsDataHolder> extraDataProvider) {
    return new InMemoryImpressionsManager_Factory(serverSideManagerProvider, extraDataProvider);
  }

  public static InMemoryImpressionsManager newInstance(
      AnalyticsDispatcher<AnalyticsEvent.ServerSideEvent> serverSideManager,
      AnalyticsDataHolder extraData) {
    return new InMemoryImpressionsManager(serverSideManager, extraData);
  }
}
