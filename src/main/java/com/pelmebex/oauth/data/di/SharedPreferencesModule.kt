package com.pelmebex.oauth.data.di

import android.content.Context
import android.content.SharedPreferences
import com.pelmebex.core.data.CipheredSharedPreferencesFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The preferences OAuthDAOImpl keeps the tokens and session cookies in: an encrypted file, the
 * store OAuthTokenPreferencesMigration moves the old plain tokens into.
 */
@Module
object SharedPreferencesModule {

    private const val PREFERENCES_NAME = "oauth.p.k"

    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        CipheredSharedPreferencesFactory.create(context, PREFERENCES_NAME)
}
