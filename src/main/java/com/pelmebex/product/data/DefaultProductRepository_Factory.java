/*
 * Wires DefaultProductRepository into Dagger's object graph. The constructor or create captures
 * four providers: the product API, the product detail page API, the remote config manager and the
 * settings repository. get() resolves each of them and passes them, in that fixed order, to
 * newInstance, which invokes the repository constructor. The factory keeps no result of its own,
 * so every get() yields a separate repository object.
 */
package com.pelmebex.product.data;

import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.product.data.remote.ProductApi;
import com.pelmebex.product.data.remote.ProductDetailPageApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultProductRepository_Factory implements Factory<DefaultProductRepository> {
  private final Provider<ProductApi> productApiProvider;

  private final Provider<ProductDetailPageApi> productDetailPageApiProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DefaultProductRepository_Factory(Provider<ProductApi> productApiProvider,
      Provider<ProductDetailPageApi> productDetailPageApiProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.productApiProvider = productApiProvider;
    this.productDetailPageApiProvider = productDetailPageApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DefaultProductRepository get() {
    // The four dependencies are resolved left to right. A failure in any provider aborts the whole
    // construction before the later providers are queried.
    return newInstance(productApiProvider.get(), productDetailPageApiProvider.get(), remoteConfigManagerProvider.get(), settingsRepositoryProvider.get());
  }

  public static DefaultProductRepository_Factory create(
      Provider<ProductApi> productApiProvider,
      Provider<ProductDetailPageApi> productDetailPageApiProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DefaultProductRepository_Factory(productApiProvider, productDetailPageApiProvider, remoteConfigManagerProvider, settingsRepositoryProvider);
  }

  /**
   * Static helper for building the repository from already resolved dependencies, bypassing the
   * providers entirely. The parameter order mirrors the repository constructor.
   */
  public static DefaultProductRepository newInstance(ProductApi productApi,
      ProductDetailPageApi productDetailPageApi, RemoteConfigManager remoteConfigManager,
      SettingsRepository settingsRepository) {
    return new DefaultProductRepository(productApi, productDetailPageApi, remoteConfigManager, settingsRepository);
  }
}
