/*
 * Provides a new EnvironmentBase as Environment on every request, because the provider has no
 * scope.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.domain.EnvironmentBase
import dagger.Provides
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

/**
 * Hilt's install check is disabled so other modules can include this one directly.
 */
@Module
@DisableInstallInCheck
class EnvironmentModule {

    @Provides
    fun provideEnvironment(): Environment = EnvironmentBase()
}
