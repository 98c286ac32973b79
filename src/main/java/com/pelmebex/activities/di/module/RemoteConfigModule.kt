/*
 * Provides one FirebaseRemoteConfigManager, built from the remote config API and the shared Json
 * instance.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.domain.managers.FirebaseRemoteConfigManager
import com.pelmebex.core.util.RemoteConfigAPI
import com.pelmebex.core.util.RemoteConfigManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
class RemoteConfigModule {

    /**
     * Scoped as a singleton so every injector in the component shares the same manager and its
     * state.
     */
    @Singleton
    @Provides
    fun provideRemoteConfigManager(
        remoteConfig: RemoteConfigAPI,
        json: Json
    ): RemoteConfigManager = FirebaseRemoteConfigManager(remoteConfig, json)
}
