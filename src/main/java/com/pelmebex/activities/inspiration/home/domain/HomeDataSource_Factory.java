/*
 * Builds HomeDataSource objects for Dagger from three providers held in final fields. The
 * constructor only stores the providers, so nothing is resolved until get() runs. get() then reads
 * each provider once and passes the values to newInstance, which calls the HomeDataSource
 * constructor. create returns a factory around the same providers, and newInstance can be called
 * directly when the dependencies are already at hand.
 */
package com.pelmebex.activities.inspiration.home.domain;

import com.pelmebex.activities.inspiration.home.data.remote.HomeService;
import com.pelmebex.core.util.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDataSource_Factory implements Factory<HomeDataSource> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<HomeDataMapper> homeDataMapperProvider;

  private final Provider<HomeService> homeServiceProvider;

  public HomeDataSource_Factory(Provider<FileManager> fileManagerProvider,
      Provider<HomeDataMapper> homeDataMapperProvider, Provider<HomeService> homeServiceProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.homeDataMapperProvider = homeDataMapperProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public HomeDataSource get() {
    // Every get() call queries all three providers again, so whether two results share a
    // dependency depends on how that provider is scoped.
    return newInstance(fileManagerProvider.get(), homeDataMapperProvider.get(), homeServiceProvider.get());
  }

  public static HomeDataSource_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<HomeDataMapper> homeDataMapperProvider, Provider<HomeService> homeServiceProvider) {
    return new HomeDataSource_Factory(fileManagerProvider, homeDataMapperProvider, homeServiceProvider);
  }

  public static HomeDataSource newInstance(FileManager fileManager, HomeDataMapper homeDataMapper,
      HomeService homeService) {
    return new HomeDataSource(fileManager, homeDataMapper, homeService);
  }
}
