/*
 * Dagger factory that builds a BaseAnalyticsHelper from six dependencies: three event dispatchers
 * (Firebase, server-side and GTM), an impressions manager, a remote config manager and an
 * analytics data holder. The constructor and create only store providers, so nothing is resolved
 * until get runs. get then resolves every provider and passes the values, in constructor order, to
 * newInstance, which calls the constructor.
 */
package com.pelmebex.analytics;

import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseAnalyticsHelper_Factory implements Factory<BaseAnalyticsHelper> {
  /**
   * The dispatcher's type argument selects which binding is used, so the three dispatcher
   * providers stay distinct even though they share the same raw type.
   */
  private final Provider<AnalyticsDispatcher<AnalyticsEvent.FirebaseEvent>> firebaseManagerProvider;

  private final Provider<AnalyticsDispatcher<AnalyticsEvent.ServerSideEvent>> serverSideManagerProvider;

  private final Provider<AnalyticsDispatcher<AnalyticsEvent.GTMEvent>> gtmManagerProvider;

  private final Provider<ImpressionsManager> impressionsManagerProvider;

  private final Provider<RemoteConfigManager> configManagerProvider;

  private final Provider<AnalyticsDataHolder> extraDataProvider;

  public BaseAnalyticsHelper_Factory(
      Provider<AnalyticsDispatcher<AnalyticsEvent.FirebaseEvent>> firebaseManagerProvider,
      Provider<AnalyticsDispatcher<AnalyticsEvent.ServerSideEvent>> serverSideManagerProvider,
      Provider<AnalyticsDispatcher<AnalyticsEvent.GTMEvent>> gtmManagerProvider,
      Provider<ImpressionsManager> impressionsManagerProvider,
      Provider<RemoteConfigManager> configManagerProvider,
      Provider<AnalyticsDataHolder> extraDataProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.serverSideManagerProvider = serverSideManagerProvider;
    this.gtmManagerProvider = gtmManagerProvider;
    this.impressionsManagerProvider = impressionsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.extraDataProvider = extraDataProvider;
  }

  @Override
  public BaseAnalyticsHelper get() {
    // Every provider is asked again on each call, so a fresh helper with freshly resolved
    // dependencies is built per get unless scoping is applied elsewhere.
    return newInstance(firebaseManagerProvider.get(), serverSideManagerProvider.get(), gtmManagerProvider.get(), impressionsManagerProvider.get(), configManagerProvider.get(), extraDataProvider.get());
  }

  public static BaseAnalyticsHelper_Factory create(
      Provider<AnalyticsDispatcher<AnalyticsEvent.FirebaseEvent>> firebaseManagerProvider,
      Provider<AnalyticsDispatcher<AnalyticsEvent.ServerSideEvent>> serverSideManagerProvider,
      Provider<AnalyticsDispatcher<AnalyticsEvent.GTMEvent>> gtmManagerProvider,
      Provider<ImpressionsManager> impressionsManagerProvider,
      Provider<RemoteConfigManager> configManagerProvider,
      Provider<AnalyticsDataHolder> extraDataProvider) {
    return new BaseAnalyticsHelper_Factory(firebaseManagerProvider, serverSideManagerProvider, gtmManagerProvider, impressionsManagerProvider, configManagerProvider, extraDataProvider);
  }

  /**
   * Exposes the plain constructor call so other code can build the helper from dependencies it
   * already holds, without going through providers.
   */
  public static BaseAnalyticsHelper newInstance(
      AnalyticsDispatcher<AnalyticsEvent.FirebaseEvent> firebaseManager,
      AnalyticsDispatcher<AnalyticsEvent.ServerSideEvent> serverSideManager,
      AnalyticsDispatcher<AnalyticsEvent.GTMEvent> gtmManager,
      ImpressionsManager impressionsManager, RemoteConfigManager configManager,
      AnalyticsDataHolder extraData) {
    return new BaseAnalyticsHelper(firebaseManager, serverSideManager, gtmManager, impressionsManager, configManager, extraData);
  }
}
