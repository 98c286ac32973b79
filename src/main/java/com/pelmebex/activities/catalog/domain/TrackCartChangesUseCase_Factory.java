/*
 * Builds a TrackCartChangesUseCase for Dagger from three providers: a Jackson ObjectMapper, an
 * analytics helper and a shopping bag repository. The constructor and create() only keep the
 * providers. Each get() resolves all three and passes them, in that fixed order, to newInstance,
 * which calls the use case constructor. So get() yields a new use case every time, while sharing
 * of the dependencies depends on how each provider is bound.
 */
package com.pelmebex.activities.catalog.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackCartChangesUseCase_Factory implements Factory<TrackCartChangesUseCase> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public TrackCartChangesUseCase_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public TrackCartChangesUseCase get() {
    // Resolution happens per call, so a provider that fails or throws surfaces here when a use
    // case is requested, not when this factory is built.
    return newInstance(objectMapperProvider.get(), analyticsHelperProvider.get(), shoppingBagRepositoryProvider.get());
  }

  public static TrackCartChangesUseCase_Factory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new TrackCartChangesUseCase_Factory(objectMapperProvider, analyticsHelperProvider, shoppingBagRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; all three parameter
   * types differ, so a misordered argument fails to compile.
   */
  public static TrackCartChangesUseCase newInstance(ObjectMapper objectMapper,
      AnalyticsHelper analyticsHelper, ShoppingBagRepository shoppingBagRepository) {
    return new TrackCartChangesUseCase(objectMapper, analyticsHelper, shoppingBagRepository);
  }
}
