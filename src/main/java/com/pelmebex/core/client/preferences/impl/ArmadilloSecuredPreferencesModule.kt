/*
 * Dagger module that creates one encrypted preferences object on first use and exposes it through
 * two bindings: directly as SensitiveUserDataProvider, and wrapped in UserSecuredDataImpl for
 * writes. Both providers go through the same atomic initializer, so either binding sees the same
 * stored values.
 */
package com.pelmebex.core.client.preferences.impl

import android.content.Context

import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import com.pelmebex.core.client.preferences.UserSecuredData

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Singleton

@Module
object ArmadilloSecuredPreferencesModule {
  /**
   * Starts null and is set at most once; nothing here resets it.
   */
  private val prefsRef = AtomicReference<UserDataArmadilloPrefs?>(null)
  @Provides
  @Singleton
  fun provideSensitiveUserDataProvider(@ApplicationContext appContext: Context): SensitiveUserDataProvider {
    return atomicInitializePrefs(appContext)
  }

  // Both providers share one prefs instance; if another thread stored one first, that one wins.
  private fun atomicInitializePrefs(appContext: Context): UserDataArmadilloPrefs {
    return prefsRef.get() ?: UserDataArmadilloPrefs(
      appContext
    ).let {
      // A failed compareAndSet means the field is already non-null, so requireNotNull cannot throw
      // here; the instance built in this call is dropped.
      if (prefsRef.compareAndSet(null, it)) it else requireNotNull(prefsRef.get())
    }
  }

  @Provides
  @Singleton
  fun provideUserSecuredData(@ApplicationContext appContext: Context): UserSecuredData {
    return UserSecuredDataImpl(atomicInitializePrefs(appContext))
  }
}
