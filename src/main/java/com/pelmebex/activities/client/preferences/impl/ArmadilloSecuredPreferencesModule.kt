/*
 * Hilt module that supplies both the read-only provider and the writable store as singletons. Both
 * are backed by one UserDataArmadilloPrefs kept in prefsRef, so the two bindings work on the same
 * stored data.
 */
package com.pelmebex.activities.client.preferences.impl

import android.content.Context
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider
import com.pelmebex.activities.client.preferences.UserSecuredData
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Singleton

@Module
object ArmadilloSecuredPreferencesModule {

    private val prefsRef = AtomicReference<UserDataArmadilloPrefs?>(null)

    @Provides
    @Singleton
    fun provideSensitiveUserDataProvider(@ApplicationContext appContext: Context): SensitiveUserDataProvider {
        // Returns the prefs object itself, typed only as the read-only interface.
        return atomicInitializePrefs(appContext)
    }

    // Both providers share a single prefs instance, even when created concurrently
    private fun atomicInitializePrefs(appContext: Context): UserDataArmadilloPrefs {
        // The fast path returns an instance that is already stored without building a new one.
        var prefs = prefsRef.get()
        if (prefs == null) {
            prefs = UserDataArmadilloPrefs(appContext)
                .apply {
                    // If another thread stored an instance first, compareAndSet fails. That stored
                    // instance is returned, and the one just built is dropped.
                    if (!prefsRef.compareAndSet(null, this)) {
                        return requireNotNull(prefsRef.get())
                    }
                }
        }
        return prefs
    }

    @Provides
    @Singleton
    fun provideUserSecuredData(@ApplicationContext appContext: Context): UserSecuredData {
        // Wraps the same instance that provideSensitiveUserDataProvider returns.
        return UserSecuredDataImpl(atomicInitializePrefs(appContext))
    }
}
