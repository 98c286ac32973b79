/*
 * Builds ShowNotificationPermissionsUseCase for Dagger. get fetches a PreferencesHelper from its
 * provider and hands it to newInstance, which calls the constructor, so each get call yields a new
 * use case.
 */
package com.pelmebex.activities.presentation.home.domain.usecase;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowNotificationPermissionsUseCase_Factory implements Factory<ShowNotificationPermissionsUseCase> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ShowNotificationPermissionsUseCase_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ShowNotificationPermissionsUseCase get() {
    return newInstance(preferencesHelperProvider.get());
  }

  public static ShowNotificationPermissionsUseCase_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ShowNotificationPermissionsUseCase_Factory(preferencesHelperProvider);
  }

  // Being static, this lets code that already holds a PreferencesHelper build the use case without
  // going through a Provider.
  public static ShowNotificationPermissionsUseCase newInstance(
      PreferencesHelper preferencesHelper) {
    return new ShowNotificationPermissionsUseCase(preferencesHelper);
  }
}
