/*
 * Builds DateFormatterImpl objects for Dagger. get() takes a SettingsRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. Each get() returns a new
 * formatter. create() wraps a provider, while newInstance serves callers that already have a
 * repository.
 */
package com.pelmebex.core.presentation.formatter.impl;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateFormatterImpl_Factory implements Factory<DateFormatterImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DateFormatterImpl_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DateFormatterImpl get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static DateFormatterImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DateFormatterImpl_Factory(settingsRepositoryProvider);
  }

  public static DateFormatterImpl newInstance(SettingsRepository settingsRepository) {
    return new DateFormatterImpl(settingsRepository);
  }
}
