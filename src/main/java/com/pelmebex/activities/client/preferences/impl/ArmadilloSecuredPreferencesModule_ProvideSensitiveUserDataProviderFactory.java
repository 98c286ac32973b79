/*
 * Dagger factory that supplies a SensitiveUserDataProvider by delegating to the singleton
 * ArmadilloSecuredPreferencesModule.INSTANCE. get() reads the application Context from its
 * provider and routes it through the static provideSensitiveUserDataProvider, which also
 * null-checks the module's result.
 */
package com.pelmebex.activities.client.preferences.impl;

import android.content.Context;

import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmadilloSecuredPreferencesModule_ProvideSensitiveUserDataProviderFactory implements Factory<SensitiveUserDataProvider> {
  private final Provider<Context> appContextProvider;

  public ArmadilloSecuredPreferencesModule_ProvideSensitiveUserDataProviderFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SensitiveUserDataProvider get() {
    return provideSensitiveUserDataProvider(appContextProvider.get());
  }

  public static ArmadilloSecuredPreferencesModule_ProvideSensitiveUserDataProviderFactory create(
      Provider<Context> appContextProvider) {
    return new ArmadilloSecuredPreferencesModule_ProvideSensitiveUserDataProviderFactory(appContextProvider);
  }

  public static SensitiveUserDataProvider provideSensitiveUserDataProvider(Context appContext) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // at injection time instead of surfacing later as a null field.
    return Preconditions.checkNotNullFromProvides(ArmadilloSecuredPreferencesModule.INSTANCE.provideSensitiveUserDataProvider(appContext));
  }
}
