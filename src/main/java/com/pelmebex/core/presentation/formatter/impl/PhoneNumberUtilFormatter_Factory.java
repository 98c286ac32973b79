/*
 * Produces PhoneNumberUtilFormatter objects for Dagger. get() fetches a SettingsRepository from
 * the provider and passes it to newInstance, which invokes the constructor, so each call yields a
 * distinct formatter. create() builds the factory around a provider, and newInstance bypasses
 * providers entirely.
 */
package com.pelmebex.core.presentation.formatter.impl;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberUtilFormatter_Factory implements Factory<PhoneNumberUtilFormatter> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public PhoneNumberUtilFormatter_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PhoneNumberUtilFormatter get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static PhoneNumberUtilFormatter_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PhoneNumberUtilFormatter_Factory(settingsRepositoryProvider);
  }

  public static PhoneNumberUtilFormatter newInstance(SettingsRepository settingsRepository) {
    return new PhoneNumberUtilFormatter(settingsRepository);
  }
}
