/*
 * Supplies WebviewGenesisViewModel instances to Dagger. Eight providers are stored at
 * construction. get() resolves each one in turn and passes the results to newInstance, which calls
 * the view model's constructor in that same order. create builds the factory from providers and
 * resolves none of them.
 */
package com.pelmebex.activities.genesiswebviews.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.deeplink.domain.usecases.ProcessDeepLinkUseCase;
import com.pelmebex.activities.genesiswebviews.GenesisWebViewClient;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.oauth.domain.repository.OAuthRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebviewGenesisViewModel_Factory implements Factory<WebviewGenesisViewModel> {
  // The provider fields line up one for one with the view model constructor's parameters. Changing
  // that constructor requires matching edits to these fields, the constructor, create, get and
  // newInstance.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<GenesisWebViewClient> webViewClientProvider;

  private final Provider<DefaultBridgeFactory> webBridgeFactoryProvider;

  // Resolved inside get(), not when the factory is built. Each view model therefore receives
  // whatever handle the provider supplies at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProcessDeepLinkUseCase> processAppLinkUseCaseProvider;

  private final Provider<TargetDestinationHelper> destinationsHelperProvider;

  public WebviewGenesisViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider, Provider<Json> jsonProvider,
      Provider<GenesisWebViewClient> webViewClientProvider,
      Provider<DefaultBridgeFactory> webBridgeFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProcessDeepLinkUseCase> processAppLinkUseCaseProvider,
      Provider<TargetDestinationHelper> destinationsHelperProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    this.jsonProvider = jsonProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.webBridgeFactoryProvider = webBridgeFactoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.processAppLinkUseCaseProvider = processAppLinkUseCaseProvider;
    this.destinationsHelperProvider = destinationsHelperProvider;
  }

  @Override
  public WebviewGenesisViewModel get() {
    // Each get() builds a new WebviewGenesisViewModel. Providers are resolved left to right, so if
    // one throws, those after it are not called and no view model is returned.
    return newInstance(settingsRepositoryProvider.get(), oAuthRepositoryProvider.get(), jsonProvider.get(), webViewClientProvider.get(), webBridgeFactoryProvider.get(), savedStateHandleProvider.get(), processAppLinkUseCaseProvider.get(), destinationsHelperProvider.get());
  }

  public static WebviewGenesisViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider, Provider<Json> jsonProvider,
      Provider<GenesisWebViewClient> webViewClientProvider,
      Provider<DefaultBridgeFactory> webBridgeFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProcessDeepLinkUseCase> processAppLinkUseCaseProvider,
      Provider<TargetDestinationHelper> destinationsHelperProvider) {
    // Only wraps the providers; the returned factory does no work until its get() is called.
    return new WebviewGenesisViewModel_Factory(settingsRepositoryProvider, oAuthRepositoryProvider, jsonProvider, webViewClientProvider, webBridgeFactoryProvider, savedStateHandleProvider, processAppLinkUseCaseProvider, destinationsHelperProvider);
  }

  public static WebviewGenesisViewModel newInstance(SettingsRepository settingsRepository,
      OAuthRepository oAuthRepository, Json json, GenesisWebViewClient webViewClient,
      DefaultBridgeFactory webBridgeFactory, SavedStateHandle savedStateHandle,
      ProcessDeepLinkUseCase processAppLinkUseCase, TargetDestinationHelper destinationsHelper) {
    // Passes the arguments to the constructor by position, in its declared order. The method can
    // also be called directly with ready dependencies, bypassing the providers.
    return new WebviewGenesisViewModel(settingsRepository, oAuthRepository, json, webViewClient, webBridgeFactory, savedStateHandle, processAppLinkUseCase, destinationsHelper);
  }
}
