/*
 * Creates ReturnsMethodsVM view models from a SavedStateHandle and three use cases: fetching
 * return methods by seller, downloading a purchase file and calculating the cost of a return
 * method. get resolves the four providers and passes them to newInstance, which calls the
 * ReturnsMethodsVM constructor. ReturnsMethodsVM_HiltModules then binds that view model into
 * Hilt's view-model map, so Hilt can look it up by class.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.mypurchases.domain.usecase.CalculateReturnMethodCostUseCase;
import com.pelmebex.activities.client.mypurchases.domain.usecase.DownloadPurchaseFileUseCase;
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetReturnsMethodsBySellerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnsMethodsVM_Factory implements Factory<ReturnsMethodsVM> {
  /**
   * The SavedStateHandle is resolved through a Provider, just like the use cases. The view model
   * gets whatever handle the provider returns at the moment get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetReturnsMethodsBySellerUseCase> getReturnsMethodsBySellerUseCaseProvider;

  private final Provider<DownloadPurchaseFileUseCase> downloadPurchaseFileUseCaseProvider;

  private final Provider<CalculateReturnMethodCostUseCase> calculateReturnMethodCostUseCaseProvider;

  public ReturnsMethodsVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetReturnsMethodsBySellerUseCase> getReturnsMethodsBySellerUseCaseProvider,
      Provider<DownloadPurchaseFileUseCase> downloadPurchaseFileUseCaseProvider,
      Provider<CalculateReturnMethodCostUseCase> calculateReturnMethodCostUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getReturnsMethodsBySellerUseCaseProvider = getReturnsMethodsBySellerUseCaseProvider;
    this.downloadPurchaseFileUseCaseProvider = downloadPurchaseFileUseCaseProvider;
    this.calculateReturnMethodCostUseCaseProvider = calculateReturnMethodCostUseCaseProvider;
  }

  /**
   * No instance is cached. Every call builds a new ReturnsMethodsVM from freshly resolved
   * providers, so any reuse of a view model across calls must come from whatever holds the result.
   */
  @Override
  public ReturnsMethodsVM get() {
    return newInstance(savedStateHandleProvider.get(), getReturnsMethodsBySellerUseCaseProvider.get(), downloadPurchaseFileUseCaseProvider.get(), calculateReturnMethodCostUseCaseProvider.get());
  }

  public static ReturnsMethodsVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetReturnsMethodsBySellerUseCase> getReturnsMethodsBySellerUseCaseProvider,
      Provider<DownloadPurchaseFileUseCase> downloadPurchaseFileUseCaseProvider,
      Provider<CalculateReturnMethodCostUseCase> calculateReturnMethodCostUseCaseProvider) {
    return new ReturnsMethodsVM_Factory(savedStateHandleProvider, getReturnsMethodsBySellerUseCaseProvider, downloadPurchaseFileUseCaseProvider, calculateReturnMethodCostUseCaseProvider);
  }

  /**
   * This is static and separate from get, so a ReturnsMethodsVM can be built from ready objects
   * without wrapping them in providers.
   */
  public static ReturnsMethodsVM newInstance(SavedStateHandle savedStateHandle,
      GetReturnsMethodsBySellerUseCase getReturnsMethodsBySellerUseCase,
      DownloadPurchaseFileUseCase downloadPurchaseFileUseCase,
      CalculateReturnMethodCostUseCase calculateReturnMethodCostUseCase) {
    return new ReturnsMethodsVM(savedStateHandle, getReturnsMethodsBySellerUseCase, downloadPurchaseFileUseCase, calculateReturnMethodCostUseCase);
  }
}
