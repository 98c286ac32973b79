package com.pelmebex.activities.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

import timber.log.Timber

@Module
@DisableInstallInCheck
object ReleaseKindEnvironmentModule {

    /**
     * Binds the sys services base URL to localhost, and logs an error because release builds
     * should not reach this endpoint.
     */
    @Provides
    @SysServicesBaseUrl
    fun provideSysServicesBaseUrl(): HttpUrl {
        Timber.e("Shouldn't be using this endpoint in PROD build")
        return "http://localhost".toHttpUrl()
    }
}
