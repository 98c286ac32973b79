/*
 * Builds GetShopInfoUseCase objects for Dagger from three suppliers: a PreferencesHelper, a
 * SettingsRepository and a Context. The providers are stored at construction and resolved only
 * inside get, which hands the three values to newInstance in that fixed order. newInstance can
 * also be called directly to build a use case without any providers.
 */
package com.pelmebex.activities.inspiration.product.brandselect.domain.usecases;

import android.content.Context;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetShopInfoUseCase_Factory implements Factory<GetShopInfoUseCase> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public GetShopInfoUseCase_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetShopInfoUseCase get() {
    // All three providers are queried on each call and nothing is cached, so every get returns a
    // new use case.
    return newInstance(preferencesHelperProvider.get(), settingsRepositoryProvider.get(), contextProvider.get());
  }

  public static GetShopInfoUseCase_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Context> contextProvider) {
    return new GetShopInfoUseCase_Factory(preferencesHelperProvider, settingsRepositoryProvider, contextProvider);
  }

  // The parameter order here must stay in line with the GetShopInfoUseCase constructor it calls.
  public static GetShopInfoUseCase newInstance(PreferencesHelper preferencesHelper,
      SettingsRepository settingsRepository, Context context) {
    return new GetShopInfoUseCase(preferencesHelper, settingsRepository, context);
  }
}
