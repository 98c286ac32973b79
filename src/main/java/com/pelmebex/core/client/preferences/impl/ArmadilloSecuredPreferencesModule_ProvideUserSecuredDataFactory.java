/*
 * Dagger Factory that supplies UserSecuredData: get fetches the application Context from the
 * stored provider and passes it to the ArmadilloSecuredPreferencesModule singleton through the
 * static provide method. Nothing is cached here, so every get reaches the module anew.
 */
package com.pelmebex.core.client.preferences.impl;

import android.content.Context;

import com.pelmebex.core.client.preferences.UserSecuredData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmadilloSecuredPreferencesModule_ProvideUserSecuredDataFactory implements Factory<UserSecuredData> {
    private final Provider<Context> appContextProvider;

    public ArmadilloSecuredPreferencesModule_ProvideUserSecuredDataFactory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public UserSecuredData get() {
        return provideUserSecuredData(appContextProvider.get());
    }

    public static ArmadilloSecuredPreferencesModule_ProvideUserSecuredDataFactory create(Provider<Context> appContextProvider) {
        return new ArmadilloSecuredPreferencesModule_ProvideUserSecuredDataFactory(appContextProvider);
    }

    public static UserSecuredData provideUserSecuredData(Context appContext) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(ArmadilloSecuredPreferencesModule.INSTANCE.provideUserSecuredData(appContext));
    }
}
