/*
 * Builds RegistryVM instances for Dagger from a bag-items use case and a web-view URL helper.
 * get() pulls values from both stored providers and forwards them to newInstance, the only place
 * that calls the RegistryVM constructor.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.registry;

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase;
import com.pelmebex.activities.utils.WebViewURLUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistryVM_Factory implements Factory<RegistryVM> {
  private final Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider;

  private final Provider<WebViewURLUtils> webViewUrlsUtilsProvider;

  public RegistryVM_Factory(Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider) {
    this.getBagItemsUseCaseProvider = getBagItemsUseCaseProvider;
    this.webViewUrlsUtilsProvider = webViewUrlsUtilsProvider;
  }

  @Override
  public RegistryVM get() {
    // Both providers are queried on every call, so dependencies are resolved per RegistryVM rather
    // than once per factory.
    return newInstance(getBagItemsUseCaseProvider.get(), webViewUrlsUtilsProvider.get());
  }

  public static RegistryVM_Factory create(
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider) {
    return new RegistryVM_Factory(getBagItemsUseCaseProvider, webViewUrlsUtilsProvider);
  }

  /**
   * Lets callers with ready dependencies build a RegistryVM directly; the argument order must
   * match the constructor.
   */
  public static RegistryVM newInstance(GetBagItemsUseCase getBagItemsUseCase,
      WebViewURLUtils webViewUrlsUtils) {
    return new RegistryVM(getBagItemsUseCase, webViewUrlsUtils);
  }
}
