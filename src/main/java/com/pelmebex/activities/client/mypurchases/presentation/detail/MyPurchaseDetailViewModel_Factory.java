/*
 * Builds MyPurchaseDetailViewModel objects from nine providers: four use cases, analytics, a URL
 * helper, a snackbar manager, a navigator and a SavedStateHandle. The constructor and create only
 * store the providers. get() asks each one for a value and passes them through newInstance to the
 * view model constructor. No view model is cached, so each get() produces a new one with a fresh
 * round of provider lookups.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics;
import com.pelmebex.activities.client.mypurchases.domain.usecase.DownloadPurchaseFileUseCase;
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPurchaseDetailUseCase;
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetReturnMethodsUseCase;
import com.pelmebex.activities.shoplocator.domain.usecase.GetStoreInfoByIdUseCase;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPurchaseDetailViewModel_Factory implements Factory<MyPurchaseDetailViewModel> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs.
   */
  private final Provider<GetPurchaseDetailUseCase> getPurchaseDetailUseCaseProvider;

  private final Provider<GetReturnMethodsUseCase> getReturnMethodsUseCaseProvider;

  private final Provider<DownloadPurchaseFileUseCase> downloadPurchaseFileUseCaseProvider;

  private final Provider<GetStoreInfoByIdUseCase> getStoreInfoByIdUseCaseProvider;

  private final Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Held like the other providers, so the handle it yields at get() time is the one passed to the
   * view model. A second view model asks it again.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MyPurchaseDetailViewModel_Factory(
      Provider<GetPurchaseDetailUseCase> getPurchaseDetailUseCaseProvider,
      Provider<GetReturnMethodsUseCase> getReturnMethodsUseCaseProvider,
      Provider<DownloadPurchaseFileUseCase> downloadPurchaseFileUseCaseProvider,
      Provider<GetStoreInfoByIdUseCase> getStoreInfoByIdUseCaseProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<SnackbarManager> snackbarManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPurchaseDetailUseCaseProvider = getPurchaseDetailUseCaseProvider;
    this.getReturnMethodsUseCaseProvider = getReturnMethodsUseCaseProvider;
    this.downloadPurchaseFileUseCaseProvider = downloadPurchaseFileUseCaseProvider;
    this.getStoreInfoByIdUseCaseProvider = getStoreInfoByIdUseCaseProvider;
    this.myPurchasesAnalyticsProvider = myPurchasesAnalyticsProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MyPurchaseDetailViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // from the purchase detail use case to the saved state handle. An exception from any provider
    // stops construction, and no view model is returned.
    return newInstance(getPurchaseDetailUseCaseProvider.get(), getReturnMethodsUseCaseProvider.get(), downloadPurchaseFileUseCaseProvider.get(), getStoreInfoByIdUseCaseProvider.get(), myPurchasesAnalyticsProvider.get(), webViewURLUtilsProvider.get(), snackbarManagerProvider.get(), navigatorProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same nine providers in the same order and
   * adding no caching or checks.
   */
  public static MyPurchaseDetailViewModel_Factory create(
      Provider<GetPurchaseDetailUseCase> getPurchaseDetailUseCaseProvider,
      Provider<GetReturnMethodsUseCase> getReturnMethodsUseCaseProvider,
      Provider<DownloadPurchaseFileUseCase> downloadPurchaseFileUseCaseProvider,
      Provider<GetStoreInfoByIdUseCase> getStoreInfoByIdUseCaseProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<SnackbarManager> snackbarManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MyPurchaseDetailViewModel_Factory(getPurchaseDetailUseCaseProvider, getReturnMethodsUseCaseProvider, downloadPurchaseFileUseCaseProvider, getStoreInfoByIdUseCaseProvider, myPurchasesAnalyticsProvider, webViewURLUtilsProvider, snackbarManagerProvider, navigatorProvider, savedStateHandleProvider);
  }

  /**
   * The only place in this factory that calls the view model constructor. A change to that
   * constructor's parameter list needs matching edits here, in get() and in the provider fields.
   */
  public static MyPurchaseDetailViewModel newInstance(
      GetPurchaseDetailUseCase getPurchaseDetailUseCase,
      GetReturnMethodsUseCase getReturnMethodsUseCase,
      DownloadPurchaseFileUseCase downloadPurchaseFileUseCase,
      GetStoreInfoByIdUseCase getStoreInfoByIdUseCase,
      MyPurchasesAnalytics myPurchasesAnalytics, WebViewURLUtils webViewURLUtils,
      SnackbarManager snackbarManager, Navigator navigator, SavedStateHandle savedStateHandle) {
    return new MyPurchaseDetailViewModel(getPurchaseDetailUseCase, getReturnMethodsUseCase, downloadPurchaseFileUseCase, getStoreInfoByIdUseCase, myPurchasesAnalytics, webViewURLUtils, snackbarManager, navigator, savedStateHandle);
  }
}
