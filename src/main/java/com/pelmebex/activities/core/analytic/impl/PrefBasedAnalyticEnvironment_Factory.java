/*
 * Dagger factory for PrefBasedAnalyticEnvironment, built from an Android Context, the
 * PreferencesHelper, the ConfigRepo and a ShopsDao. get reads the four providers in that order and
 * hands them to the constructor through newInstance, while create only wraps the providers and
 * reads none of them. Nothing here caches an instance, so whether the environment is shared
 * depends on scoping in the graph.
 */
package com.pelmebex.activities.core.analytic.impl;

import android.content.Context;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.data.local.ShopsDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefBasedAnalyticEnvironment_Factory implements Factory<PrefBasedAnalyticEnvironment> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<ShopsDao> shopsDaoProvider;

  public PrefBasedAnalyticEnvironment_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<ShopsDao> shopsDaoProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.configRepoProvider = configRepoProvider;
    this.shopsDaoProvider = shopsDaoProvider;
  }

  @Override
  public PrefBasedAnalyticEnvironment get() {
    return newInstance(contextProvider.get(), preferencesHelperProvider.get(), configRepoProvider.get(), shopsDaoProvider.get());
  }

  public static PrefBasedAnalyticEnvironment_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<ShopsDao> shopsDaoProvider) {
    return new PrefBasedAnalyticEnvironment_Factory(contextProvider, preferencesHelperProvider, configRepoProvider, shopsDaoProvider);
  }

  /**
   * Static counterpart of get for callers that already hold the four dependencies. The argument
   * order must match the constructor's parameters.
   */
  public static PrefBasedAnalyticEnvironment newInstance(Context context,
      PreferencesHelper preferencesHelper, ConfigRepo configRepo, ShopsDao shopsDao) {
    return new PrefBasedAnalyticEnvironment(context, preferencesHelper, configRepo, shopsDao);
  }
}
