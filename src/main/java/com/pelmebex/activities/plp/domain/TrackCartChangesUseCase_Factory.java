/*
 * Builds TrackCartChangesUseCase for Dagger from the bag DAO, a Jackson ObjectMapper, a feature
 * switch and the analytics helper. The providers are stored when the factory is made and only
 * resolved inside get(), which passes them to newInstance in constructor order.
 */
package com.pelmebex.activities.plp.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackCartChangesUseCase_Factory implements Factory<TrackCartChangesUseCase> {
  private final Provider<BagDao> bagDaoProvider;

  /**
   * Supplies the Jackson mapper the use case is constructed with, so its configuration comes from
   * whatever binding provides ObjectMapper.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TrackCartChangesUseCase_Factory(Provider<BagDao> bagDaoProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.bagDaoProvider = bagDaoProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TrackCartChangesUseCase get() {
    // Each call resolves all four providers and constructs a new use case; whether the DAO,
    // mapper, switch or helper are shared across calls depends on their scopes, not on this
    // factory.
    return newInstance(bagDaoProvider.get(), objectMapperProvider.get(), featureSwitchProvider.get(), analyticsHelperProvider.get());
  }

  public static TrackCartChangesUseCase_Factory create(Provider<BagDao> bagDaoProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TrackCartChangesUseCase_Factory(bagDaoProvider, objectMapperProvider, featureSwitchProvider, analyticsHelperProvider);
  }

  /**
   * Direct construction path for callers holding the four dependencies, taking them in the same
   * order as the constructor.
   */
  public static TrackCartChangesUseCase newInstance(BagDao bagDao, ObjectMapper objectMapper,
      FeatureSwitch featureSwitch, AnalyticsHelper analyticsHelper) {
    return new TrackCartChangesUseCase(bagDao, objectMapper, featureSwitch, analyticsHelper);
  }
}
