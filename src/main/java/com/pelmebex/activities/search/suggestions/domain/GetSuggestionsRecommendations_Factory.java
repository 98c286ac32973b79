/*
 * Supplies GetSuggestionsRecommendations through Dagger from a collaborative-recommendations use
 * case and a product repository. The constructor and create only keep the two providers. Each
 * get() resolves both of them, in constructor order, and builds a new instance through
 * newInstance.
 */
package com.pelmebex.activities.search.suggestions.domain;

import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase;
import com.pelmebex.product.domain.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSuggestionsRecommendations_Factory implements Factory<GetSuggestionsRecommendations> {
  // Despite its name, this provider yields a GetCollaborativeRecommendationsUseCase, which becomes
  // the getRecommendations constructor argument.
  private final Provider<GetCollaborativeRecommendationsUseCase> getRecommendationsProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public GetSuggestionsRecommendations_Factory(
      Provider<GetCollaborativeRecommendationsUseCase> getRecommendationsProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.getRecommendationsProvider = getRecommendationsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  // Makes a new GetSuggestionsRecommendations on every call; nothing is cached.
  @Override
  public GetSuggestionsRecommendations get() {
    return newInstance(getRecommendationsProvider.get(), productRepositoryProvider.get());
  }

  // Equivalent to the public constructor; no provider is invoked at this point.
  public static GetSuggestionsRecommendations_Factory create(
      Provider<GetCollaborativeRecommendationsUseCase> getRecommendationsProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetSuggestionsRecommendations_Factory(getRecommendationsProvider, productRepositoryProvider);
  }

  // Shared construction path for get() and any caller that already holds both dependencies; the
  // argument order must match the GetSuggestionsRecommendations constructor.
  public static GetSuggestionsRecommendations newInstance(
      GetCollaborativeRecommendationsUseCase getRecommendations,
      ProductRepository productRepository) {
    return new GetSuggestionsRecommendations(getRecommendations, productRepository);
  }
}
