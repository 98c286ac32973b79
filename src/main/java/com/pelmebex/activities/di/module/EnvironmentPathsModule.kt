package com.pelmebex.activities.di.module

import com.pelmebex.activities.domain.Environment
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

@Module(includes = [EnvironmentModule::class])
object EnvironmentPathsModule {

    /**
     * toHttpUrl throws IllegalArgumentException for a value that is not a well-formed http or
     * https URL, so a bad environment entry fails at injection.
     */
    @Provides
    fun provideAppGatewayBaseUrl(environment: Environment): HttpUrl =
        environment.appGatewayBaseUrl.toHttpUrl()

    @Provides
    fun provideShopBaseUrl(environment: Environment): HttpUrl =
        environment.shopBaseUrl.toHttpUrl()

    @Provides
    fun provideApiShopBaseUrl(environment: Environment): HttpUrl =
        environment.apiShopBaseUrl.toHttpUrl()

    @Provides
    fun provideOrchestratorBaseUrl(environment: Environment): HttpUrl =
        environment.orchestratorBaseUrl.toHttpUrl()

    /**
     * Fixed host, not read from Environment, so it is the same everywhere.
     */
    @Provides
    fun provideStaticFilesBaseURl(): HttpUrl =
        "https://static.shop.example".toHttpUrl()

    @Provides
    fun provideGrapghQLBaseUrl(environment: Environment): HttpUrl =
        environment.graphQLUrl.toHttpUrl()

    /**
     * Both content URLs come from one Environment method, differing only by key.
     */
    @Provides
    fun provideHomesContentStackBaseUrl(environment: Environment): HttpUrl =
        environment.getContentStackUrl("CONTENTSTACK_HOMES_API_KEY").toHttpUrl()

    @Provides
    fun provideHelpContentStackBaseUrl(environment: Environment): HttpUrl =
        environment.getContentStackUrl("CONTENTSTACK_HELP_API_KEY").toHttpUrl()

    @Provides
    fun provideGTMServerSideUrl(environment: Environment): HttpUrl =
        environment.gtmServerSideBaseUrl.toHttpUrl()
}
