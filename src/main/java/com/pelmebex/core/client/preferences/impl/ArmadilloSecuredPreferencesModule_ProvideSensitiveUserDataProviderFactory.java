/*
 * Dagger Factory that supplies a SensitiveUserDataProvider by taking the application Context from
 * its provider and passing it to the ArmadilloSecuredPreferencesModule singleton. get goes through
 * the static provide method, which the graph can also call directly with a Context it already
 * holds. Nothing is cached here, so each get asks the module again.
 */
package com.pelmebex.core.client.preferences.impl;

import android.content.Context;

import com.pelmebex.core.client.preferences.SensitiveUserDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmadilloSecuredPreferencesModule_ProvideSensitiveUserDataProviderFactory implements Factory<SensitiveUserDataProvider> {
    private final Provider<Context> appContextProvider;

    public ArmadilloSecuredPreferencesModule_ProvideSensitiveUserDataProviderFactory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public SensitiveUserDataProvider get() {
        return provideSensitiveUserDataProvider(appContextProvider.get());
    }

    public static ArmadilloSecuredPreferencesModule_ProvideSensitiveUserDataProviderFactory create(Provider<Context> appContextProvider) {
        return new ArmadilloSecuredPreferencesModule_ProvideSensitiveUserDataProviderFactory(appContextProvider);
    }

    public static SensitiveUserDataProvider provideSensitiveUserDataProvider(Context appContext) {
        // A null return from the module becomes a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(ArmadilloSecuredPreferencesModule.INSTANCE.provideSensitiveUserDataProvider(appContext));
    }
}
