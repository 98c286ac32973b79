/*
 * Assembles ProcessDeepLinkUseCase for Dagger from eight dependencies. They are a FeatureSwitch,
 * WebViewURLUtils, the FindSectionUseCase, ShopIdTranslatorUseCase and
 * ValidateColorFromLinkUseCase of this package, a StandalonePreferenceHelper, a UserRepository and
 * a SettingsRepository. get() reads each provider once per call, in the constructor's parameter
 * order, and hands the values to newInstance, so every call yields a new use case. The same
 * eight-slot order appears in the fields, the constructor, create, get and newInstance, so adding
 * or moving a dependency means changing all five places together.
 */
package com.pelmebex.activities.deeplink.domain.usecases;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.preferences.StandalonePreferenceHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessDeepLinkUseCase_Factory implements Factory<ProcessDeepLinkUseCase> {
  /**
   * The fields hold providers, not values, so nothing is built until get() runs.
   */
  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<FindSectionUseCase> findSectionUseCaseProvider;

  /**
   * If this is a ShopIdTranslatorUseCase_Factory, each get() here also fetches a ShopTranslatorAPI
   * through that factory's provider.
   */
  private final Provider<ShopIdTranslatorUseCase> shopIdTranslatorUseCaseProvider;

  private final Provider<ValidateColorFromLinkUseCase> validateColorFromLinkUseCaseProvider;

  private final Provider<StandalonePreferenceHelper> preferenceHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ProcessDeepLinkUseCase_Factory(Provider<FeatureSwitch> featureSwitchProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<FindSectionUseCase> findSectionUseCaseProvider,
      Provider<ShopIdTranslatorUseCase> shopIdTranslatorUseCaseProvider,
      Provider<ValidateColorFromLinkUseCase> validateColorFromLinkUseCaseProvider,
      Provider<StandalonePreferenceHelper> preferenceHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.featureSwitchProvider = featureSwitchProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.findSectionUseCaseProvider = findSectionUseCaseProvider;
    this.shopIdTranslatorUseCaseProvider = shopIdTranslatorUseCaseProvider;
    this.validateColorFromLinkUseCaseProvider = validateColorFromLinkUseCaseProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ProcessDeepLinkUseCase get() {
    // The eight providers are read left to right; if one throws, the constructor never runs and
    // the values already fetched are dropped.
    return newInstance(featureSwitchProvider.get(), webViewURLUtilsProvider.get(),
        findSectionUseCaseProvider.get(), shopIdTranslatorUseCaseProvider.get(),
        validateColorFromLinkUseCaseProvider.get(), preferenceHelperProvider.get(),
        userRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ProcessDeepLinkUseCase_Factory create(Provider<FeatureSwitch> featureSwitchProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<FindSectionUseCase> findSectionUseCaseProvider,
      Provider<ShopIdTranslatorUseCase> shopIdTranslatorUseCaseProvider,
      Provider<ValidateColorFromLinkUseCase> validateColorFromLinkUseCaseProvider,
      Provider<StandalonePreferenceHelper> preferenceHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ProcessDeepLinkUseCase_Factory(featureSwitchProvider, webViewURLUtilsProvider,
        findSectionUseCaseProvider, shopIdTranslatorUseCaseProvider,
        validateColorFromLinkUseCaseProvider, preferenceHelperProvider, userRepositoryProvider,
        settingsRepositoryProvider);
  }

  public static ProcessDeepLinkUseCase newInstance(FeatureSwitch featureSwitch,
      WebViewURLUtils webViewURLUtils, FindSectionUseCase findSectionUseCase,
      ShopIdTranslatorUseCase shopIdTranslatorUseCase,
      ValidateColorFromLinkUseCase validateColorFromLinkUseCase,
      StandalonePreferenceHelper preferenceHelper, UserRepository userRepository,
      SettingsRepository settingsRepository) {
    // Each of the eight parameters has a distinct type, so a swapped argument fails to compile
    // instead of wiring the wrong dependency.
    return new ProcessDeepLinkUseCase(featureSwitch, webViewURLUtils, findSectionUseCase,
        shopIdTranslatorUseCase, validateColorFromLinkUseCase, preferenceHelper, userRepository,
        settingsRepository);
  }
}
