/*
 * Builds StyleClubLandingViewModel instances for Dagger from two providers, one for
 * StyleClubRepository and one for SettingsRepository. get resolves both on every call and passes
 * them to newInstance, which calls the constructor directly. create only wraps the providers.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing;

import com.pelmebex.activities.client.loyalty.styleclub.domain.StyleClubRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleClubLandingViewModel_Factory implements Factory<StyleClubLandingViewModel> {
  private final Provider<StyleClubRepository> styleClubRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public StyleClubLandingViewModel_Factory(
      Provider<StyleClubRepository> styleClubRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.styleClubRepositoryProvider = styleClubRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public StyleClubLandingViewModel get() {
    // The repository comes first and the settings second, matching the constructor. Each call
    // resolves both providers again.
    return newInstance(styleClubRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static StyleClubLandingViewModel_Factory create(
      Provider<StyleClubRepository> styleClubRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // No provider is resolved here; values are fetched only when get() runs.
    return new StyleClubLandingViewModel_Factory(styleClubRepositoryProvider, settingsRepositoryProvider);
  }

  public static StyleClubLandingViewModel newInstance(StyleClubRepository styleClubRepository,
      SettingsRepository settingsRepository) {
    // Static, so callers with ready-made repositories can skip the providers.
    return new StyleClubLandingViewModel(styleClubRepository, settingsRepository);
  }
}
