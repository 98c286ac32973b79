/*
 * Creates GetCrossSellingsProductsUseCase objects for Dagger from a CrossSellingsRepository
 * provider and a FeatureSwitch provider. create only stores the providers. get pulls one instance
 * from each provider, in that order, and passes them through newInstance, which calls the use case
 * constructor.
 */
package com.pelmebex.activities.pdp.domain.model;

import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCrossSellingsProductsUseCase_Factory implements Factory<GetCrossSellingsProductsUseCase> {
  private final Provider<CrossSellingsRepository> crossSellingsRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public GetCrossSellingsProductsUseCase_Factory(
      Provider<CrossSellingsRepository> crossSellingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.crossSellingsRepositoryProvider = crossSellingsRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public GetCrossSellingsProductsUseCase get() {
    // Nothing is cached here, so each get returns a new use case, even when the providers hand
    // back shared repository and feature switch instances.
    return newInstance(crossSellingsRepositoryProvider.get(), featureSwitchProvider.get());
  }

  public static GetCrossSellingsProductsUseCase_Factory create(
      Provider<CrossSellingsRepository> crossSellingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new GetCrossSellingsProductsUseCase_Factory(crossSellingsRepositoryProvider, featureSwitchProvider);
  }

  public static GetCrossSellingsProductsUseCase newInstance(
      CrossSellingsRepository crossSellingsRepository, FeatureSwitch featureSwitch) {
    return new GetCrossSellingsProductsUseCase(crossSellingsRepository, featureSwitch);
  }
}
