/*
 * Supplies ServerSideAnalyticsManager to Dagger. get() reads a CollectorApi, the Environment, an
 * AnalyticsDataHolder and a ServerSideRequestBuilder from their providers, and newInstance passes
 * them to the constructor. The factory only keeps providers, so nothing is resolved before get()
 * runs.
 */
package com.pelmebex.analytics.data;

import com.pelmebex.activities.domain.Environment;
import com.pelmebex.analytics.AnalyticsDataHolder;
import com.pelmebex.analytics.data.network.CollectorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerSideAnalyticsManager_Factory implements Factory<ServerSideAnalyticsManager> {
  private final Provider<CollectorApi> apiProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * The holder from this provider becomes the manager's extraData argument.
   */
  private final Provider<AnalyticsDataHolder> extraDataProvider;

  private final Provider<ServerSideRequestBuilder> serverSideRequestBuilderProvider;

  public ServerSideAnalyticsManager_Factory(Provider<CollectorApi> apiProvider,
      Provider<Environment> environmentProvider, Provider<AnalyticsDataHolder> extraDataProvider,
      Provider<ServerSideRequestBuilder> serverSideRequestBuilderProvider) {
    this.apiProvider = apiProvider;
    this.environmentProvider = environmentProvider;
    this.extraDataProvider = extraDataProvider;
    this.serverSideRequestBuilderProvider = serverSideRequestBuilderProvider;
  }

  @Override
  public ServerSideAnalyticsManager get() {
    // Every call resolves all four providers and builds a new manager, in the constructor's
    // argument order: api, environment, extraData, builder.
    return newInstance(apiProvider.get(), environmentProvider.get(), extraDataProvider.get(),
        serverSideRequestBuilderProvider.get());
  }

  /**
   * Dagger builds the factory once through here and then calls get() whenever the manager is
   * needed.
   */
  public static ServerSideAnalyticsManager_Factory create(Provider<CollectorApi> apiProvider,
      Provider<Environment> environmentProvider, Provider<AnalyticsDataHolder> extraDataProvider,
      Provider<ServerSideRequestBuilder> serverSideRequestBuilderProvider) {
    return new ServerSideAnalyticsManager_Factory(apiProvider, environmentProvider,
        extraDataProvider, serverSideRequestBuilderProvider);
  }

  public static ServerSideAnalyticsManager newInstance(CollectorApi api, Environment environment,
      AnalyticsDataHolder extraData, ServerSideRequestBuilder serverSideRequestBuilder) {
    return new ServerSideAnalyticsManager(api, environment, extraData, serverSideRequestBuilder);
  }
}
