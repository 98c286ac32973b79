/*
 * Creates RecommendationsServiceImpl objects from a recommendations API client, a Jackson
 * ObjectMapper and a product API client, each looked up through its own provider. create builds
 * the factory from the providers. get resolves all three and calls newInstance, which passes them
 * to the constructor in the same order.
 */
package com.pelmebex.activities.recommendations.data.remote;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.recommendations.data.remote.api.RecommendationsAPI;
import com.pelmebex.product.data.remote.ProductApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsServiceImpl_Factory implements Factory<RecommendationsServiceImpl> {
  private final Provider<RecommendationsAPI> recommendationsAPIProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ProductApi> productApiProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves none of the three
   * dependencies.
   */
  public RecommendationsServiceImpl_Factory(
      Provider<RecommendationsAPI> recommendationsAPIProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ProductApi> productApiProvider) {
    this.recommendationsAPIProvider = recommendationsAPIProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.productApiProvider = productApiProvider;
  }

  /**
   * Returns a new service on each call. The providers are queried in argument order:
   * recommendations API, then mapper, then product API.
   */
  @Override
  public RecommendationsServiceImpl get() {
    return newInstance(recommendationsAPIProvider.get(), objectMapperProvider.get(), productApiProvider.get());
  }

  public static RecommendationsServiceImpl_Factory create(
      Provider<RecommendationsAPI> recommendationsAPIProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ProductApi> productApiProvider) {
    return new RecommendationsServiceImpl_Factory(recommendationsAPIProvider, objectMapperProvider, productApiProvider);
  }

  /**
   * The three parameter types all differ, so swapping arguments against the
   * RecommendationsServiceImpl constructor fails to compile instead of wiring the wrong client.
   */
  public static RecommendationsServiceImpl newInstance(RecommendationsAPI recommendationsAPI,
      ObjectMapper objectMapper, ProductApi productApi) {
    return new RecommendationsServiceImpl(recommendationsAPI, objectMapper, productApi);
  }
}
