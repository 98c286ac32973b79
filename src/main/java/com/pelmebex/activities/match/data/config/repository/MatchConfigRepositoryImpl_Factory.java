/*
 * Creates MatchConfigRepositoryImpl instances from a FeatureSwitch and a Jackson ObjectMapper,
 * each taken from its provider when get() runs. create() and the constructor only keep the
 * providers, and newInstance is the single call into the repository constructor.
 */
package com.pelmebex.activities.match.data.config.repository;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchConfigRepositoryImpl_Factory implements Factory<MatchConfigRepositoryImpl> {
  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Jackson ObjectMapper passed to the repository along with the feature switch; its configuration
   * comes from whichever binding supplies it.
   */
  private final Provider<ObjectMapper> mapperProvider;

  public MatchConfigRepositoryImpl_Factory(Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.featureSwitchProvider = featureSwitchProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MatchConfigRepositoryImpl get() {
    // The feature switch is resolved before the mapper, matching the constructor's parameter
    // order.
    return newInstance(featureSwitchProvider.get(), mapperProvider.get());
  }

  public static MatchConfigRepositoryImpl_Factory create(
      Provider<FeatureSwitch> featureSwitchProvider, Provider<ObjectMapper> mapperProvider) {
    return new MatchConfigRepositoryImpl_Factory(featureSwitchProvider, mapperProvider);
  }

  public static MatchConfigRepositoryImpl newInstance(FeatureSwitch featureSwitch,
      ObjectMapper mapper) {
    return new MatchConfigRepositoryImpl(featureSwitch, mapper);
  }
}
