/*
 * Builds CheckWhatsNewEnabledUseCase objects for the dependency graph. Each one gets the
 * PreferencesHelper that the injected provider returns at the moment it is built.
 */
package com.pelmebex.activities.presentation.home.domain.usecase;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckWhatsNewEnabledUseCase_Factory implements Factory<CheckWhatsNewEnabledUseCase> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CheckWhatsNewEnabledUseCase_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public CheckWhatsNewEnabledUseCase get() {
    // The helper is resolved on every call, so each get() yields a new use case even when the
    // helper itself is shared.
    return newInstance(preferencesHelperProvider.get());
  }

  public static CheckWhatsNewEnabledUseCase_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CheckWhatsNewEnabledUseCase_Factory(preferencesHelperProvider);
  }

  /**
   * Static path that lets a caller build the use case from a helper it already holds, without
   * going through the provider.
   */
  public static CheckWhatsNewEnabledUseCase newInstance(PreferencesHelper preferencesHelper) {
    return new CheckWhatsNewEnabledUseCase(preferencesHelper);
  }
}
