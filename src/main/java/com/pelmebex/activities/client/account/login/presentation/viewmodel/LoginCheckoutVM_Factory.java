/*
 * Builds LoginCheckoutVM instances from seven providers covering token retrieval, bag items,
 * navigation targets, web view URLs, account analytics, settings and feature switches. The
 * constructor and create only store the providers. get() resolves all seven and forwards them to
 * newInstance, which calls the view model constructor in the same argument order.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel;

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase;
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics;
import com.pelmebex.activities.client.account.registry.domain.GetTokenUseCase;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the component can call get() whenever it needs a
 * LoginCheckoutVM.
 */
public final class LoginCheckoutVM_Factory implements Factory<LoginCheckoutVM> {
  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  private final Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<WebViewURLUtils> webViewUrlsUtilsProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public LoginCheckoutVM_Factory(Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.getBagItemsUseCaseProvider = getBagItemsUseCaseProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.webViewUrlsUtilsProvider = webViewUrlsUtilsProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Each call resolves every provider again and constructs a separate LoginCheckoutVM, so two
   * get() calls never return the same view model object.
   */
  @Override
  public LoginCheckoutVM get() {
    return newInstance(getTokenUseCaseProvider.get(), getBagItemsUseCaseProvider.get(), targetDestinationHelperProvider.get(), webViewUrlsUtilsProvider.get(), accountAnalyticsProvider.get(), settingsRepositoryProvider.get(), featureSwitchProvider.get());
  }

  /**
   * Equivalent to the constructor and returns a new factory on each call, unlike
   * LoginStateMergerImpl_Factory, which has no dependencies and reuses one instance.
   */
  public static LoginCheckoutVM_Factory create(Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new LoginCheckoutVM_Factory(getTokenUseCaseProvider, getBagItemsUseCaseProvider, targetDestinationHelperProvider, webViewUrlsUtilsProvider, accountAnalyticsProvider, settingsRepositoryProvider, featureSwitchProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can build the view model without any
   * providers; the parameter order must match the LoginCheckoutVM constructor, since the arguments
   * are passed straight through.
   */
  public static LoginCheckoutVM newInstance(GetTokenUseCase getTokenUseCase,
      GetBagItemsUseCase getBagItemsUseCase, TargetDestinationHelper targetDestinationHelper,
      WebViewURLUtils webViewUrlsUtils, AccountAnalytics accountAnalytics,
      SettingsRepository settingsRepository, FeatureSwitch featureSwitch) {
    return new LoginCheckoutVM(getTokenUseCase, getBagItemsUseCase, targetDestinationHelper, webViewUrlsUtils, accountAnalytics, settingsRepository, featureSwitch);
  }
}
