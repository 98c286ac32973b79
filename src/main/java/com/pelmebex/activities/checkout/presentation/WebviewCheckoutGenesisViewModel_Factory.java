/*
 * Builds WebviewCheckoutGenesisViewModel instances from twelve dependency providers. The
 * constructor and create only store the providers and resolve nothing. get() resolves each
 * provider and passes the values to newInstance, which calls the view model constructor. Because
 * get() builds a new view model on every call, sharing between view models depends entirely on how
 * each provider is scoped.
 */
package com.pelmebex.activities.checkout.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.consent.domain.repository.ConsentRepository;
import com.pelmebex.activities.deeplink.domain.usecases.ProcessDeepLinkUseCase;
import com.pelmebex.activities.genesiswebviews.GenesisWebViewClient;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory;
import com.pelmebex.activities.presentation.webviews.bridge.GooglePayWebListenerFactory;
import com.pelmebex.activities.signifyd.domain.repo.SignifydRepository;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.util.googlepay.GooglePayManager;
import com.pelmebex.oauth.domain.repository.OAuthRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class WebviewCheckoutGenesisViewModel_Factory implements Factory<WebviewCheckoutGenesisViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<SignifydRepository> signifydRepositoryProvider;

  private final Provider<GenesisWebViewClient> webViewClientProvider;

  private final Provider<DefaultBridgeFactory> webBridgeFactoryProvider;

  /**
   * Supplies the SavedStateHandle given to the view model; it is read again on every get(), so a
   * fresh handle reaches each new view model only if the provider yields one.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The field is named processAppLinkUseCase but holds a ProcessDeepLinkUseCase provider; it feeds
   * the processAppLinkUseCase constructor parameter.
   */
  private final Provider<ProcessDeepLinkUseCase> processAppLinkUseCaseProvider;

  private final Provider<TargetDestinationHelper> destinationsHelperProvider;

  private final Provider<GooglePayWebListenerFactory> googlePayWebListenerFactoryProvider;

  private final Provider<GooglePayManager> googlePayManagerProvider;

  /**
   * Only stores references, so building the factory has no effect on any dependency until get() is
   * called.
   */
  public WebviewCheckoutGenesisViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider, Provider<Json> jsonProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<SignifydRepository> signifydRepositoryProvider,
      Provider<GenesisWebViewClient> webViewClientProvider,
      Provider<DefaultBridgeFactory> webBridgeFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProcessDeepLinkUseCase> processAppLinkUseCaseProvider,
      Provider<TargetDestinationHelper> destinationsHelperProvider,
      Provider<GooglePayWebListenerFactory> googlePayWebListenerFactoryProvider,
      Provider<GooglePayManager> googlePayManagerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    this.jsonProvider = jsonProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.signifydRepositoryProvider = signifydRepositoryProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.webBridgeFactoryProvider = webBridgeFactoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.processAppLinkUseCaseProvider = processAppLinkUseCaseProvider;
    this.destinationsHelperProvider = destinationsHelperProvider;
    this.googlePayWebListenerFactoryProvider = googlePayWebListenerFactoryProvider;
    this.googlePayManagerProvider = googlePayManagerProvider;
  }

  @Override
  public WebviewCheckoutGenesisViewModel get() {
    // Every call resolves all twelve providers left to right and builds a new view model. The
    // argument order must stay aligned with newInstance's parameter list when a dependency is
    // added or removed.
    return newInstance(settingsRepositoryProvider.get(), oAuthRepositoryProvider.get(), jsonProvider.get(), consentRepositoryProvider.get(), signifydRepositoryProvider.get(), webViewClientProvider.get(), webBridgeFactoryProvider.get(), savedStateHandleProvider.get(), processAppLinkUseCaseProvider.get(), destinationsHelperProvider.get(), googlePayWebListenerFactoryProvider.get(), googlePayManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds no caching or scoping of its own, so the
   * providers passed in decide whether instances are shared.
   */
  public static WebviewCheckoutGenesisViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider, Provider<Json> jsonProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<SignifydRepository> signifydRepositoryProvider,
      Provider<GenesisWebViewClient> webViewClientProvider,
      Provider<DefaultBridgeFactory> webBridgeFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProcessDeepLinkUseCase> processAppLinkUseCaseProvider,
      Provider<TargetDestinationHelper> destinationsHelperProvider,
      Provider<GooglePayWebListenerFactory> googlePayWebListenerFactoryProvider,
      Provider<GooglePayManager> googlePayManagerProvider) {
    return new WebviewCheckoutGenesisViewModel_Factory(settingsRepositoryProvider, oAuthRepositoryProvider, jsonProvider, consentRepositoryProvider, signifydRepositoryProvider, webViewClientProvider, webBridgeFactoryProvider, savedStateHandleProvider, processAppLinkUseCaseProvider, destinationsHelperProvider, googlePayWebListenerFactoryProvider, googlePayManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so a caller holding instances
   * rather than providers can skip get(). Each argument goes straight to the constructor
   * unchanged.
   */
  public static WebviewCheckoutGenesisViewModel newInstance(SettingsRepository settingsRepository,
      OAuthRepository oAuthRepository, Json json, ConsentRepository consentRepository,
      SignifydRepository signifydRepository, GenesisWebViewClient webViewClient,
      DefaultBridgeFactory webBridgeFactory, SavedStateHandle savedStateHandle,
      ProcessDeepLinkUseCase processAppLinkUseCase, TargetDestinationHelper destinationsHelper,
      GooglePayWebListenerFactory googlePayWebListenerFactory,
      GooglePayManager googlePayManager) {
    return new WebviewCheckoutGenesisViewModel(settingsRepository, oAuthRepository, json, consentRepository, signifydRepository, webViewClient, webBridgeFactory, savedStateHandle, processAppLinkUseCase, destinationsHelper, googlePayWebListenerFactory, googlePayManager);
  }
}
