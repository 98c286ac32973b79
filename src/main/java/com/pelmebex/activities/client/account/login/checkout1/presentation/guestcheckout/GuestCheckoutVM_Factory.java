/*
 * Creates GuestCheckoutVM view models for Dagger from six dependencies, covering settings, feature
 * switching, tokens, bag items, web-view URLs and the user. The factory stores one Provider per
 * dependency. get() resolves all six and passes them to newInstance, which calls the constructor
 * in the same argument order.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout;

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase;
import com.pelmebex.activities.client.account.registry.domain.GetTokenUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestCheckoutVM_Factory implements Factory<GuestCheckoutVM> {
  /**
   * There is one final field per constructor dependency, each set once in the constructor.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  private final Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider;

  private final Provider<WebViewURLUtils> webViewUrlsUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GuestCheckoutVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.getBagItemsUseCaseProvider = getBagItemsUseCaseProvider;
    this.webViewUrlsUtilsProvider = webViewUrlsUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GuestCheckoutVM get() {
    // Every call resolves the providers in constructor order and builds a fresh view model.
    // Whether the dependencies themselves are shared depends on their own bindings.
    return newInstance(settingsRepositoryProvider.get(), featureSwitchProvider.get(), getTokenUseCaseProvider.get(), getBagItemsUseCaseProvider.get(), webViewUrlsUtilsProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor: each call returns a new factory and does no null checks
   * on the providers.
   */
  public static GuestCheckoutVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GuestCheckoutVM_Factory(settingsRepositoryProvider, featureSwitchProvider, getTokenUseCaseProvider, getBagItemsUseCaseProvider, webViewUrlsUtilsProvider, userRepositoryProvider);
  }

  /**
   * Builds a GuestCheckoutVM directly from already resolved dependencies, without going through
   * any Provider. get() also ends here, so both paths construct the same way.
   */
  public static GuestCheckoutVM newInstance(SettingsRepository settingsRepository,
      FeatureSwitch featureSwitch, GetTokenUseCase getTokenUseCase,
      GetBagItemsUseCase getBagItemsUseCase, WebViewURLUtils webViewUrlsUtils,
      UserRepository userRepository) {
    return new GuestCheckoutVM(settingsRepository, featureSwitch, getTokenUseCase, getBagItemsUseCase, webViewUrlsUtils, userRepository);
  }
}
