/*
 * Dagger factory for AnalyticHelpersFactory, which is built from a map of named helper providers.
 */
package com.pelmebex.activities.core.analytic;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AnalyticHelpersFactory_Factory implements Factory<AnalyticHelpersFactory> {
  /**
   * Each map value is a Provider rather than an instance, so an AnalyticHelper is built only when
   * that entry's get() is called, not when the map is injected.
   */
  private final Provider<Map<String, Provider<AnalyticHelper>>> factoryProvidersProvider;

  public AnalyticHelpersFactory_Factory(
      Provider<Map<String, Provider<AnalyticHelper>>> factoryProvidersProvider) {
    this.factoryProvidersProvider = factoryProvidersProvider;
  }

  @Override
  public AnalyticHelpersFactory get() {
    return newInstance(factoryProvidersProvider.get());
  }

  public static AnalyticHelpersFactory_Factory create(
      Provider<Map<String, Provider<AnalyticHelper>>> factoryProvidersProvider) {
    return new AnalyticHelpersFactory_Factory(factoryProvidersProvider);
  }

  public static AnalyticHelpersFactory newInstance(
      Map<String, Provider<AnalyticHelper>> factoryProviders) {
    return new AnalyticHelpersFactory(factoryProviders);
  }
}
