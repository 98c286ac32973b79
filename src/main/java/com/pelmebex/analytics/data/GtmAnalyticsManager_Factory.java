/*
 * Supplies GtmAnalyticsManager to Dagger from four providers: context, GtmApi, Environment and
 * ServerSideRequestBuilder. The factory stores only the providers. Each get() resolves all four
 * and hands them to newInstance.
 */
package com.pelmebex.analytics.data;

import android.content.Context;

import com.pelmebex.activities.domain.Environment;
import com.pelmebex.analytics.data.network.GtmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GtmAnalyticsManager_Factory implements Factory<GtmAnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GtmApi> apiProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<ServerSideRequestBuilder> serverSideRequestBuilderProvider;

  /**
   * Nothing is resolved here. A dependency is read only when get() runs.
   */
  public GtmAnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<GtmApi> apiProvider, Provider<Environment> environmentProvider,
      Provider<ServerSideRequestBuilder> serverSideRequestBuilderProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.environmentProvider = environmentProvider;
    this.serverSideRequestBuilderProvider = serverSideRequestBuilderProvider;
  }

  @Override
  public GtmAnalyticsManager get() {
    // The arguments go in the constructor's parameter order: context, api, environment, request
    // builder.
    return newInstance(contextProvider.get(), apiProvider.get(), environmentProvider.get(),
        serverSideRequestBuilderProvider.get());
  }

  public static GtmAnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<GtmApi> apiProvider, Provider<Environment> environmentProvider,
      Provider<ServerSideRequestBuilder> serverSideRequestBuilderProvider) {
    return new GtmAnalyticsManager_Factory(contextProvider, apiProvider, environmentProvider,
        serverSideRequestBuilderProvider);
  }

  /**
   * This can be called directly with ready-made dependencies, skipping the providers.
   */
  public static GtmAnalyticsManager newInstance(Context context, GtmApi api,
      Environment environment, ServerSideRequestBuilder serverSideRequestBuilder) {
    return new GtmAnalyticsManager(context, api, environment, serverSideRequestBuilder);
  }
}
