/*
 * Supplies EditorialWebviewGenesisViewModel instances to Dagger. Ten providers are stored at
 * construction. Each get() resolves all ten and hands the results to newInstance, which calls the
 * view model's constructor in the same order. create is the static way to build the factory from
 * providers, and it resolves none of them. Compared with the WebviewGenesisViewModel factory, this
 * one also takes a ProductRepository and a WebViewURLUtils.
 */
package com.pelmebex.activities.genesiswebviews.editorials;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.deeplink.domain.usecases.ProcessDeepLinkUseCase;
import com.pelmebex.activities.genesiswebviews.GenesisWebViewClient;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.oauth.domain.repository.OAuthRepository;
import com.pelmebex.product.domain.ProductRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditorialWebviewGenesisViewModel_Factory implements Factory<EditorialWebviewGenesisViewModel> {
  // The ten provider fields match the view model constructor's parameters one for one. Adding a
  // constructor parameter therefore needs a new field here plus matching edits to the constructor,
  // create, get and newInstance.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<GenesisWebViewClient> webViewClientProvider;

  private final Provider<DefaultBridgeFactory> webBridgeFactoryProvider;

  // The handle is fetched from its provider inside get(), not when the factory is built. Each view
  // model therefore receives whatever handle the provider supplies at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProcessDeepLinkUseCase> processAppLinkUseCaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<TargetDestinationHelper> destinationsHelperProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  public EditorialWebviewGenesisViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider, Provider<Json> jsonProvider,
      Provider<GenesisWebViewClient> webViewClientProvider,
      Provider<DefaultBridgeFactory> webBridgeFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProcessDeepLinkUseCase> processAppLinkUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TargetDestinationHelper> destinationsHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    this.jsonProvider = jsonProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.webBridgeFactoryProvider = webBridgeFactoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.processAppLinkUseCaseProvider = processAppLinkUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.destinationsHelperProvider = destinationsHelperProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
  }

  @Override
  public EditorialWebviewGenesisViewModel get() {
    // Calls get() on each provider from left to right. If one provider throws, the providers after
    // it are not called and no view model is returned.
    return newInstance(settingsRepositoryProvider.get(), oAuthRepositoryProvider.get(), jsonProvider.get(), webViewClientProvider.get(), webBridgeFactoryProvider.get(), savedStateHandleProvider.get(), processAppLinkUseCaseProvider.get(), productRepositoryProvider.get(), destinationsHelperProvider.get(), webViewURLUtilsProvider.get());
  }

  // Static entry point that returns the factory built from the given providers.
  public static EditorialWebviewGenesisViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider, Provider<Json> jsonProvider,
      Provider<GenesisWebViewClient> webViewClientProvider,
      Provider<DefaultBridgeFactory> webBridgeFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProcessDeepLinkUseCase> processAppLinkUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TargetDestinationHelper> destinationsHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    // Only stores the providers; no dependency is created until get() is called on the returned
    // factory.
    return new EditorialWebviewGenesisViewModel_Factory(settingsRepositoryProvider, oAuthRepositoryProvider, jsonProvider, webViewClientProvider, webBridgeFactoryProvider, savedStateHandleProvider, processAppLinkUseCaseProvider, productRepositoryProvider, destinationsHelperProvider, webViewURLUtilsProvider);
  }

  public static EditorialWebviewGenesisViewModel newInstance(
      SettingsRepository settingsRepository, OAuthRepository oAuthRepository, Json json,
      GenesisWebViewClient webViewClient, DefaultBridgeFactory webBridgeFactory,
      SavedStateHandle savedStateHandle, ProcessDeepLinkUseCase processAppLinkUseCase,
      ProductRepository productRepository, TargetDestinationHelper destinationsHelper,
      WebViewURLUtils webViewURLUtils) {
    // Passes the arguments by position in the order the EditorialWebviewGenesisViewModel
    // constructor declares them. Code that already holds the ten dependencies can call this
    // directly and skip the providers.
    return new EditorialWebviewGenesisViewModel(settingsRepository, oAuthRepository, json, webViewClient, webBridgeFactory, savedStateHandle, processAppLinkUseCase, productRepository, destinationsHelper, webViewURLUtils);
  }
}
