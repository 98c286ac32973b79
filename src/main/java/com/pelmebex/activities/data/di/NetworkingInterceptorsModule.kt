/*
 * Supplies the interceptors and the authenticator for the networking layer. Each IntoSet function
 * adds to the Set<Interceptor> that NetworkingBaseModule installs on the client. The retry,
 * cache-fallback, logging and user-agent interceptors are provided by type instead, because that
 * module adds them one by one in a fixed position. The web-cookies interceptor, access-token
 * interceptor and authenticator are provided here but are not added by NetworkingBaseModule.
 */
package com.pelmebex.activities.data.di

import android.content.Context
import android.os.Build

import com.akamai.botman.CYFMonitor
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.activities.data.remote.CloudtestInterceptor
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.network.interceptors.AkamaiBotInterceptor
import com.pelmebex.core.network.interceptors.AkamaiSensorDataGenerator
import com.pelmebex.core.network.interceptors.CacheFallbackInterceptor
import com.pelmebex.core.network.interceptors.OriginInterceptor
import com.pelmebex.core.network.interceptors.PragmaInterceptor
import com.pelmebex.core.network.interceptors.RetryInterceptor
import com.pelmebex.core.network.interceptors.UserAgentInterceptor
import com.pelmebex.oauth.data.local.datasource.OAuthDAO
import com.pelmebex.oauth.data.remote.interceptor.WebCookiesInterceptor
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet

import javax.inject.Provider

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

@Module
object NetworkingInterceptorsModule {

    /**
     * Logs through Timber under the Network tag. BASIC level records request and response lines
     * but not headers or bodies.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { Timber.tag("Network").d(it) }
            .apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * The tablet flag and the OS release are read from the device when the interceptor is created,
     * while the app version, flavor and build type are fixed strings.
     */
    @Provides
    fun provideUserAgentInterceptor(@ApplicationContext context: Context): UserAgentInterceptor =
        UserAgentInterceptor(
            isTablet = BaseUtils.isTabletEnabled(context),
            systemVersion = Build.VERSION.RELEASE,
            appVersion = "25.11.00",
            buildFlavor = "prodWorld",
            buildType = "release"
        )

    /**
     * The generator calls CYFMonitor on every request for sensor data, so each value is fresh and
     * never cached here.
     */
    @Provides
    @IntoSet
    fun provideAkamaiBotInterceptor(environment: Environment): Interceptor =
        AkamaiBotInterceptor(
            environmentAlias = environment.alias(),
            sensorDataGenerator = object : AkamaiSensorDataGenerator {
                override fun generateSensorData(): String = CYFMonitor.getSensorData()
            }
        )

    @Provides
    @IntoSet
    fun provideCloudtestInterceptor(environment: Environment): Interceptor =
        CloudtestInterceptor(environment)

    @Provides
    @IntoSet
    fun providePragmaInterceptor(): Interceptor =
        PragmaInterceptor(false)

    @Provides
    @IntoSet
    fun provideOriginInterceptor(): Interceptor =
        OriginInterceptor(false)

    /**
     * Kept out of the set so that it is not added twice when NetworkingBaseModule installs it
     * explicitly.
     */
    @Provides
    fun provideRetryInterceptor(): RetryInterceptor =
        RetryInterceptor()

    /**
     * Like the retry interceptor, it is provided by type so that NetworkingBaseModule controls
     * where it sits in the chain.
     */
    @Provides
    fun provideCacheFallbackInterceptor(): CacheFallbackInterceptor =
        CacheFallbackInterceptor()

    /**
     * Taking a Provider defers creating the tracker until the device id is first needed, which
     * happens on the first app-gateway request.
     */
    @Provides
    @IntoSet
    fun provideDeviceIdHeaderInterceptor(
        trackerProvider: Provider<MangoTracker>,
        environment: Environment
    ): Interceptor =
        DeviceIdHeaderInterceptor(
            environment = environment,
            deviceIdProvider = TrackerBasedDeviceIdProvider(trackerProvider)
        )

    @Provides
    fun provideWebCookiesInterceptor(oAuthDAO: OAuthDAO): WebCookiesInterceptor =
        WebCookiesInterceptor(oAuthDAO)

    @Provides
    fun provideAccessTokenInterceptor(getAccessTokenUseCase: GetAccessTokenUseCase): AccessTokenInterceptor =
        AccessTokenInterceptor(getAccessTokenUseCase)

    @Provides
    fun provideAccessTokenAuthenticator(refreshAccessTokenUseCase: RefreshAccessTokenUseCase): AccessTokenAuthenticator =
        AccessTokenAuthenticator(refreshAccessTokenUseCase)
}
