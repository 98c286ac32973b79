/*
 * Produces NumberFormatterImpl objects for Dagger. On each get() a SettingsRepository is fetched
 * from the stored provider and handed to newInstance, which constructs a fresh formatter. Use
 * create() when only a provider is available, and newInstance when the repository is already in
 * hand.
 */
package com.pelmebex.core.presentation.formatter.impl;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberFormatterImpl_Factory implements Factory<NumberFormatterImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NumberFormatterImpl_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NumberFormatterImpl get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static NumberFormatterImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NumberFormatterImpl_Factory(settingsRepositoryProvider);
  }

  public static NumberFormatterImpl newInstance(SettingsRepository settingsRepository) {
    return new NumberFormatterImpl(settingsRepository);
  }
}
