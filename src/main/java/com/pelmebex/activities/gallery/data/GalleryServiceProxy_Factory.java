/*
 * Builds GalleryServiceProxy objects for Dagger, giving each one a GalleryServiceImpl, a
 * ProductApi and a UserInfoProvider taken from providers. The implementation comes through its own
 * provider, so each get also resolves whatever that provider needs to build the implementation.
 */
package com.pelmebex.activities.gallery.data;

import com.pelmebex.activities.domain.managers.UserInfoProvider;
import com.pelmebex.product.data.remote.ProductApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryServiceProxy_Factory implements Factory<GalleryServiceProxy> {
  private final Provider<GalleryServiceImpl> galleryServiceImplProvider;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  public GalleryServiceProxy_Factory(Provider<GalleryServiceImpl> galleryServiceImplProvider,
      Provider<ProductApi> productApiProvider, Provider<UserInfoProvider> userInfoProvider) {
    this.galleryServiceImplProvider = galleryServiceImplProvider;
    this.productApiProvider = productApiProvider;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Resolves all three providers on every call and returns a fresh proxy; this factory keeps no
   * instance between calls.
   */
  @Override
  public GalleryServiceProxy get() {
    return newInstance(galleryServiceImplProvider.get(), productApiProvider.get(), userInfoProvider.get());
  }

  public static GalleryServiceProxy_Factory create(
      Provider<GalleryServiceImpl> galleryServiceImplProvider,
      Provider<ProductApi> productApiProvider, Provider<UserInfoProvider> userInfoProvider) {
    return new GalleryServiceProxy_Factory(galleryServiceImplProvider, productApiProvider, userInfoProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies; the argument order matches
   * the proxy constructor.
   */
  public static GalleryServiceProxy newInstance(GalleryServiceImpl galleryServiceImpl,
      ProductApi productApi, UserInfoProvider userInfo) {
    return new GalleryServiceProxy(galleryServiceImpl, productApi, userInfo);
  }
}
