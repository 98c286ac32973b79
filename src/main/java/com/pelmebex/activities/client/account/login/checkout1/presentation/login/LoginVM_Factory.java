/*
 * Builds LoginVM instances for Dagger from seven providers, one per dependency, which the
 * constructor or create() stores. Each get() call pulls a value from every provider and passes
 * them to newInstance. newInstance is the single place that calls the LoginVM constructor, so its
 * argument order must match that constructor's parameter order. The factory keeps no state beyond
 * the stored providers.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.login;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase;
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics;
import com.pelmebex.activities.customer.domain.usecase.login.LoginUseCase;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVM_Factory implements Factory<LoginVM> {
  /**
   * Providers are held instead of values, so dependencies are resolved only when a LoginVM is
   * requested, not when the factory is built.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider;

  private final Provider<WebViewURLUtils> webViewUrlsUtilsProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoginVM_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getBagItemsUseCaseProvider = getBagItemsUseCaseProvider;
    this.webViewUrlsUtilsProvider = webViewUrlsUtilsProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoginVM get() {
    // Every call asks all seven providers again. Whether two get() calls receive shared or
    // separate dependency objects depends on how each provider is scoped, including the one that
    // supplies the SavedStateHandle.
    return newInstance(loginUseCaseProvider.get(), getBagItemsUseCaseProvider.get(), webViewUrlsUtilsProvider.get(), accountAnalyticsProvider.get(), analyticsHelperProvider.get(), featureSwitchProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call, unlike the
   * holder-backed factories used for types without dependencies.
   */
  public static LoginVM_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginVM_Factory(loginUseCaseProvider, getBagItemsUseCaseProvider, webViewUrlsUtilsProvider, accountAnalyticsProvider, analyticsHelperProvider, featureSwitchProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a LoginVM without providers; the seven
   * values pass through unchanged and in this order.
   */
  public static LoginVM newInstance(LoginUseCase loginUseCase,
      GetBagItemsUseCase getBagItemsUseCase, WebViewURLUtils webViewUrlsUtils,
      AccountAnalytics accountAnalytics, AnalyticsHelper analyticsHelper,
      FeatureSwitch featureSwitch, SavedStateHandle savedStateHandle) {
    return new LoginVM(loginUseCase, getBagItemsUseCase, webViewUrlsUtils, accountAnalytics, analyticsHelper, featureSwitch, savedStateHandle);
  }
}
