/*
 * Builds GalleryServiceImpl objects for Dagger from three providers: a product list API, a garment
 * API and a user info source. get resolves each provider and hands the results to newInstance.
 * create builds the factory from providers, and newInstance builds the service from objects that
 * are already resolved.
 */
package com.pelmebex.activities.gallery.data;

import com.pelmebex.activities.detail.data.remote.GarmentAPI;
import com.pelmebex.activities.domain.managers.UserInfoProvider;
import com.pelmebex.activities.gallery.domain.GalleryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryServiceImpl_Factory implements Factory<GalleryServiceImpl> {
  private final Provider<GalleryService.ProductListAPI> apiProvider;

  private final Provider<GarmentAPI> garmentsApiProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  public GalleryServiceImpl_Factory(Provider<GalleryService.ProductListAPI> apiProvider,
      Provider<GarmentAPI> garmentsApiProvider, Provider<UserInfoProvider> userInfoProvider) {
    this.apiProvider = apiProvider;
    this.garmentsApiProvider = garmentsApiProvider;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Each call asks every provider again and constructs a new GalleryServiceImpl, so whether
   * objects are shared depends only on how the providers are scoped. Java evaluates the arguments
   * left to right, so api is resolved first.
   */
  @Override
  public GalleryServiceImpl get() {
    return newInstance(apiProvider.get(), garmentsApiProvider.get(), userInfoProvider.get());
  }

  public static GalleryServiceImpl_Factory create(
      Provider<GalleryService.ProductListAPI> apiProvider,
      Provider<GarmentAPI> garmentsApiProvider, Provider<UserInfoProvider> userInfoProvider) {
    return new GalleryServiceImpl_Factory(apiProvider, garmentsApiProvider, userInfoProvider);
  }

  public static GalleryServiceImpl newInstance(GalleryService.ProductListAPI api,
      GarmentAPI garmentsApi, UserInfoProvider userInfo) {
    return new GalleryServiceImpl(api, garmentsApi, userInfo);
  }
}
