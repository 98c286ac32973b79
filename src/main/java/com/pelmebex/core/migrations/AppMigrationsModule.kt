/*
 * Contributes app migrations to a Dagger map keyed by version, which MigrationsManager sorts by
 * key and runs in ascending order.
 */
package com.pelmebex.core.migrations

import android.content.Context

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.oauth.domain.repository.OAuthRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap

@Module
class AppMigrationsModule {


    /**
     * Key 26 matches this migration's targetVersion and MIGRATIONS_VERSION, so it runs only while
     * the stored version is below 26.
     */
    @IntoMap
    @IntKey(26)
    @Provides
    fun provideV26Migration(
        @ApplicationContext context: Context,
        oauthRepository: OAuthRepository,
        userRepository: UserRepository
    ): AppMigration = OAuthTokenPreferencesMigration(context, oauthRepository, userRepository)

}
