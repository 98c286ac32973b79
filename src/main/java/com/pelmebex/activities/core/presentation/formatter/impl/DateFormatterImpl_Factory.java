/*
 * Builds DateFormatterImpl objects from a ConfigRepo provider. Each get() call asks the provider
 * for a ConfigRepo and passes it to newInstance, so every call returns a new formatter.
 */
package com.pelmebex.activities.core.presentation.formatter.impl;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateFormatterImpl_Factory implements Factory<DateFormatterImpl> {
  private final Provider<ConfigRepo> configRepoProvider;

  public DateFormatterImpl_Factory(Provider<ConfigRepo> configRepoProvider) {
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public DateFormatterImpl get() {
    return newInstance(configRepoProvider.get());
  }

  public static DateFormatterImpl_Factory create(Provider<ConfigRepo> configRepoProvider) {
    return new DateFormatterImpl_Factory(configRepoProvider);
  }

  public static DateFormatterImpl newInstance(ConfigRepo configRepo) {
    return new DateFormatterImpl(configRepo);
  }
}
