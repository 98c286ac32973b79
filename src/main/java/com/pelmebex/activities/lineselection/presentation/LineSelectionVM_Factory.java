/*
 * Produces LineSelectionVM instances from a SelectLineUseCase and a SettingsRepository, both
 * fetched from their providers on every get() call. create() only wraps the two providers, and
 * newInstance is the single call into the view model constructor.
 */
package com.pelmebex.activities.lineselection.presentation;

import com.pelmebex.activities.lineselection.domain.usecase.SelectLineUseCase;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineSelectionVM_Factory implements Factory<LineSelectionVM> {
  private final Provider<SelectLineUseCase> selectLineUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public LineSelectionVM_Factory(Provider<SelectLineUseCase> selectLineUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.selectLineUseCaseProvider = selectLineUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public LineSelectionVM get() {
    // The settings repository reaches the view model directly and also through the use case, whose
    // factory takes one too. Whether both are the same object depends on the providers' scope.
    return newInstance(selectLineUseCaseProvider.get(), settingsRepositoryProvider.get());
  }

  public static LineSelectionVM_Factory create(
      Provider<SelectLineUseCase> selectLineUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new LineSelectionVM_Factory(selectLineUseCaseProvider, settingsRepositoryProvider);
  }

  /**
   * Direct construction path, used by get() and open to code that already has both dependencies.
   */
  public static LineSelectionVM newInstance(SelectLineUseCase selectLineUseCase,
      SettingsRepository settingsRepository) {
    return new LineSelectionVM(selectLineUseCase, settingsRepository);
  }
}
