/*
 * Builds a LogoutUseCase from ten providers, one for each constructor argument. create() and the
 * constructor only store the providers. Each get() asks every provider for its object and passes
 * them, in one fixed order, to newInstance(), which calls the use case constructor. No use case is
 * cached here, so every get() returns a new object, while each provider alone decides whether its
 * dependency is shared or new.
 */
package com.pelmebex.activities.customer.domain.usecase;

import com.pelmebex.activities.client.account.login.domain.usecase.WebViewLogoutClient;
import com.pelmebex.activities.consent.domain.repository.ConsentRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.favorites.domain.FavoritesRepository;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.activities.signifyd.domain.repo.SignifydRepository;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.oauth.domain.repository.OAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Providers are held instead of instances, so no dependency is fetched until get() runs; none of
   * them is checked for null here.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<WebViewLogoutClient> webViewLogoutClientProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<SignifydRepository> signifydRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Only stores its arguments; a null provider surfaces later, when get() calls it.
   */
  public LogoutUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<WebViewLogoutClient> webViewLogoutClientProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<SignifydRepository> signifydRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    // Each field keeps its parameter's name, which keeps the pairing with get() easy to check when
    // a dependency is added.
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.webViewLogoutClientProvider = webViewLogoutClientProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.signifydRepositoryProvider = signifydRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The providers are asked in parameter order; if one throws, the rest are not asked and no use
    // case is built.
    return newInstance(userRepositoryProvider.get(), preferencesHelperProvider.get(),
        oAuthRepositoryProvider.get(), favoritesRepositoryProvider.get(),
        webViewLogoutClientProvider.get(), mangoTrackerProvider.get(),
        shoppingBagRepositoryProvider.get(), consentRepositoryProvider.get(),
        signifydRepositoryProvider.get(), featureSwitchProvider.get());
  }

  /**
   * A static form of the constructor with the same parameters in the same order; it builds a new
   * factory each time it is called.
   */
  public static LogoutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<WebViewLogoutClient> webViewLogoutClientProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<SignifydRepository> signifydRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new LogoutUseCase_Factory(userRepositoryProvider, preferencesHelperProvider,
        oAuthRepositoryProvider, favoritesRepositoryProvider, webViewLogoutClientProvider,
        mangoTrackerProvider, shoppingBagRepositoryProvider, consentRepositoryProvider,
        signifydRepositoryProvider, featureSwitchProvider);
  }

  /**
   * Callers that already hold the ten objects build the use case here without providers; the
   * arguments pass through unchanged.
   */
  public static LogoutUseCase newInstance(UserRepository userRepository,
      PreferencesHelper preferencesHelper, OAuthRepository oAuthRepository,
      FavoritesRepository favoritesRepository, WebViewLogoutClient webViewLogoutClient,
      MangoTracker mangoTracker, ShoppingBagRepository shoppingBagRepository,
      ConsentRepository consentRepository, SignifydRepository signifydRepository,
      FeatureSwitch featureSwitch) {
    // The arguments go in the order newInstance declares them, so a change to the use case
    // constructor needs the same change in get() and in both static methods.
    return new LogoutUseCase(userRepository, preferencesHelper, oAuthRepository,
        favoritesRepository, webViewLogoutClient, mangoTracker, shoppingBagRepository,
        consentRepository, signifydRepository, featureSwitch);
  }
}
