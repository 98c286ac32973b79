/*
 * Builds RecommendationsDataRepository instances for Dagger from three providers. get() pulls one
 * RecommendationsAPI, one ObjectMapper and one ProductApi and passes them to newInstance, which
 * calls the repository constructor. create() only wraps the providers, and newInstance can be used
 * directly when the three values are already at hand. Nothing is cached here, so each get() builds
 * a new repository.
 */
package com.pelmebex.activities.recommendations.data.remote;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.recommendations.data.remote.api.RecommendationsAPI;
import com.pelmebex.product.data.remote.ProductApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsDataRepository_Factory implements Factory<RecommendationsDataRepository> {
  private final Provider<RecommendationsAPI> recommendationsAPIProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ProductApi> productApiProvider;

  public RecommendationsDataRepository_Factory(
      Provider<RecommendationsAPI> recommendationsAPIProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ProductApi> productApiProvider) {
    this.recommendationsAPIProvider = recommendationsAPIProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.productApiProvider = productApiProvider;
  }

  @Override
  public RecommendationsDataRepository get() {
    // The providers are read in constructor order on every call, so a non-scoped provider gives
    // each new repository its own dependency.
    return newInstance(recommendationsAPIProvider.get(), objectMapperProvider.get(),
        productApiProvider.get());
  }

  public static RecommendationsDataRepository_Factory create(
      Provider<RecommendationsAPI> recommendationsAPIProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ProductApi> productApiProvider) {
    return new RecommendationsDataRepository_Factory(recommendationsAPIProvider,
        objectMapperProvider, productApiProvider);
  }

  public static RecommendationsDataRepository newInstance(RecommendationsAPI recommendationsAPI,
      ObjectMapper objectMapper, ProductApi productApi) {
    return new RecommendationsDataRepository(recommendationsAPI, objectMapper, productApi);
  }
}
