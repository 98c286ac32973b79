/*
 * Dependency provider that builds CatalogVMInstantiator objects. It holds one Provider per
 * constructor argument, resolves each of them whenever an instance is requested, and passes the
 * results positionally to the CatalogVMInstantiator constructor. The static create method wraps a
 * set of providers, and newInstance builds directly from already resolved values.
 */
package com.pelmebex.activities.catalogue.presentation.viewmodel;

import android.content.Context;

import com.pelmebex.activities.catalogue.analytic.CatalogAnalytics;
import com.pelmebex.activities.catalogue.domain.usecase.GetCatalogUriUseCase;
import com.pelmebex.activities.catalogue.domain.usecase.GetCatalogUseCase;
import com.pelmebex.activities.domain.managers.ShopManager;
import com.pelmebex.activities.gallery.domain.GalleryService;
import com.pelmebex.activities.presentation.BaseActivity;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogVMInstantiator_Factory implements Factory<CatalogVMInstantiator> {
  /**
   * Each field supplies one constructor argument; the field order matches the argument order that
   * get() passes on.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<GetCatalogUseCase> catalogUseCaseProvider;

  private final Provider<GalleryService> galleryServiceProvider;

  private final Provider<CatalogAnalytics> catalogAnalyticsProvider;

  private final Provider<ShopManager> shopManagerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<GetCatalogUriUseCase> getCatalogUriUseCaseProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public CatalogVMInstantiator_Factory(Provider<Context> contextProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<GetCatalogUseCase> catalogUseCaseProvider,
      Provider<GalleryService> galleryServiceProvider,
      Provider<CatalogAnalytics> catalogAnalyticsProvider,
      Provider<ShopManager> shopManagerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<GetCatalogUriUseCase> getCatalogUriUseCaseProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.contextProvider = contextProvider;
    this.baseActivityProvider = baseActivityProvider;
    this.catalogUseCaseProvider = catalogUseCaseProvider;
    this.galleryServiceProvider = galleryServiceProvider;
    this.catalogAnalyticsProvider = catalogAnalyticsProvider;
    this.shopManagerProvider = shopManagerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.getCatalogUriUseCaseProvider = getCatalogUriUseCaseProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public CatalogVMInstantiator get() {
    return newInstance(contextProvider.get(), baseActivityProvider.get(), catalogUseCaseProvider.get(), galleryServiceProvider.get(), catalogAnalyticsProvider.get(), shopManagerProvider.get(), targetDestinationHelperProvider.get(), getCatalogUriUseCaseProvider.get(), textFormatterProvider.get());
  }

  /**
   * Same as the public constructor; nothing is resolved until get() is called.
   */
  public static CatalogVMInstantiator_Factory create(Provider<Context> contextProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<GetCatalogUseCase> catalogUseCaseProvider,
      Provider<GalleryService> galleryServiceProvider,
      Provider<CatalogAnalytics> catalogAnalyticsProvider,
      Provider<ShopManager> shopManagerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<GetCatalogUriUseCase> getCatalogUriUseCaseProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new CatalogVMInstantiator_Factory(contextProvider, baseActivityProvider, catalogUseCaseProvider, galleryServiceProvider, catalogAnalyticsProvider, shopManagerProvider, targetDestinationHelperProvider, getCatalogUriUseCaseProvider, textFormatterProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the values; the argument order
   * must match the CatalogVMInstantiator constructor exactly.
   */
  public static CatalogVMInstantiator newInstance(Context context, BaseActivity baseActivity,
      GetCatalogUseCase catalogUseCase, GalleryService galleryService,
      CatalogAnalytics catalogAnalytics, ShopManager shopManager,
      TargetDestinationHelper targetDestinationHelper, GetCatalogUriUseCase getCatalogUriUseCase,
      TextFormatter textFormatter) {
    return new CatalogVMInstantiator(context, baseActivity, catalogUseCase, galleryService, catalogAnalytics, shopManager, targetDestinationHelper, getCatalogUriUseCase, textFormatter);
  }
}
