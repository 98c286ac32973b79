/*
 * Creates HomeDownloader instances for the dependency graph from four providers. get builds a new
 * HomeDownloader on every call, pulling the threading model, home service, navigation service and
 * config repository from their providers in constructor order. create wraps the providers, and
 * newInstance runs the same construction with values that are already resolved.
 */
package com.pelmebex.activities.domain.managers;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.core.AppThreadingModel;
import com.pelmebex.activities.home.domain.NavigationService;
import com.pelmebex.activities.inspiration.home.data.remote.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDownloader_Factory implements Factory<HomeDownloader> {
  private final Provider<AppThreadingModel> threadingModelProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public HomeDownloader_Factory(Provider<AppThreadingModel> threadingModelProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ConfigRepo> configRepoProvider) {
    this.threadingModelProvider = threadingModelProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public HomeDownloader get() {
    // Nothing is cached here: each call returns a distinct HomeDownloader and resolves every
    // provider again.
    return newInstance(threadingModelProvider.get(), homeServiceProvider.get(), navigationServiceProvider.get(), configRepoProvider.get());
  }

  public static HomeDownloader_Factory create(Provider<AppThreadingModel> threadingModelProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ConfigRepo> configRepoProvider) {
    return new HomeDownloader_Factory(threadingModelProvider, homeServiceProvider, navigationServiceProvider, configRepoProvider);
  }

  /**
   * Passes the arguments straight to the injected constructor, so argument order must match its
   * parameter order.
   */
  public static HomeDownloader newInstance(AppThreadingModel threadingModel,
      HomeService homeService, NavigationService navigationService, ConfigRepo configRepo) {
    return new HomeDownloader(threadingModel, homeService, navigationService, configRepo);
  }
}
