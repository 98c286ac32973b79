/*
 * Dagger factory for AnalyticHelpersFactory, whose only input is a map from string keys to
 * providers of AnalyticHelper. On each call, get() fetches the map from its provider and builds a
 * new AnalyticHelpersFactory around it. The inner providers are handed over as they are and are
 * not invoked here.
 */
package com.pelmebex.core.analytic;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AnalyticHelpersFactory_Factory implements Factory<AnalyticHelpersFactory> {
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
