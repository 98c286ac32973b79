/*
 * Dagger factory that supplies UserSecuredData by passing the application Context from its
 * provider to ArmadilloSecuredPreferencesModule.INSTANCE on each get() call.
 */
package com.pelmebex.activities.client.preferences.impl;

import android.content.Context;

import com.pelmebex.activities.client.preferences.UserSecuredData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmadilloSecuredPreferencesModule_ProvideUserSecuredDataFactory implements Factory<UserSecuredData> {
  private final Provider<Context> appContextProvider;

  public ArmadilloSecuredPreferencesModule_ProvideUserSecuredDataFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserSecuredData get() {
    return provideUserSecuredData(appContextProvider.get());
  }

  public static ArmadilloSecuredPreferencesModule_ProvideUserSecuredDataFactory create(
      Provider<Context> appContextProvider) {
    return new ArmadilloSecuredPreferencesModule_ProvideUserSecuredDataFactory(appContextProvider);
  }

  public static UserSecuredData provideUserSecuredData(Context appContext) {
    // A null result from the module method makes checkNotNullFromProvides throw here, so consumers
    // never receive a null UserSecuredData.
    return Preconditions.checkNotNullFromProvides(ArmadilloSecuredPreferencesModule.INSTANCE.provideUserSecuredData(appContext));
  }
}
