/*
 * Dagger factory for the overview KeyModule marker; get() boxes the boolean from provide(), which
 * defers to PersonalDataOverviewViewModel_HiltModules.KeyModule.provide().
 */
package com.pelmebex.activities.client.account.personaldata.presentation.overview;

import dagger.internal.Factory;

public final class PersonalDataOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalDataOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless instance, built lazily when InstanceHolder is first
    // initialized, which the class loader does only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalDataOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PersonalDataOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDataOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
