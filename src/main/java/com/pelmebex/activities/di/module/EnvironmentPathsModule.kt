/*
 * Turns the base URLs held by Environment into okhttp HttpUrl bindings, one per qualifier, so
 * network clients inject only the URL they need. Environment comes from the included
 * EnvironmentModule. Every provider here is unscoped, so each injection parses the string again.
 * toHttpUrl throws IllegalArgumentException on a malformed string, so a bad environment value
 * fails when Dagger builds the dependent object, not when a request is sent.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.domain.Environment
import com.pelmebex.core.network.di.ApiShopBaseUrl
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import com.pelmebex.core.network.di.GTMServerSideBaseUrl
import com.pelmebex.core.network.di.GraphQLUrl
import com.pelmebex.core.network.di.HelpContentStackUrl
import com.pelmebex.core.network.di.HomesContentStackUrl
import com.pelmebex.core.network.di.OrchestratorBaseUrl
import com.pelmebex.core.network.di.ShopBaseUrl
import com.pelmebex.core.network.di.StaticFilesBaseUrl
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

@Module(includes = [EnvironmentModule::class])
object EnvironmentPathsModule {

    @Provides
    @AppGatewayBaseUrl
    fun provideAppGatewayBaseUrl(environment: Environment): HttpUrl =
        environment.appGatewayBaseUrl.toHttpUrl()

    @Provides
    @ShopBaseUrl
    fun provideShopBaseUrl(environment: Environment): HttpUrl =
        environment.shopBaseUrl.toHttpUrl()

    @Provides
    @ApiShopBaseUrl
    fun provideApiShopBaseUrl(environment: Environment): HttpUrl =
        environment.apiShopBaseUrl.toHttpUrl()

    @Provides
    @OrchestratorBaseUrl
    fun provideOrchestratorBaseUrl(environment: Environment): HttpUrl =
        environment.orchestratorBaseUrl.toHttpUrl()

    /**
     * A fixed host that ignores Environment, so it is the same in every environment.
     */
    @Provides
    @StaticFilesBaseUrl
    fun provideStaticFilesBaseURl(): HttpUrl =
        "https://static.shop.example".toHttpUrl()

    @Provides
    @GraphQLUrl
    fun provideGrapghQLBaseUrl(environment: Environment): HttpUrl =
        environment.graphQLUrl.toHttpUrl()

    /**
     * Both content stack URLs come from the same Environment method and differ only by the key
     * name passed in.
     */
    @Provides
    @HomesContentStackUrl
    fun provideHomesContentStackBaseUrl(environment: Environment): HttpUrl =
        environment.getContentStackUrl("CONTENTSTACK_HOMES_API_KEY").toHttpUrl()

    @Provides
    @HelpContentStackUrl
    fun provideHelpContentStackBaseUrl(environment: Environment): HttpUrl =
        environment.getContentStackUrl("CONTENTSTACK_HELP_API_KEY").toHttpUrl()

    @Provides
    @GTMServerSideBaseUrl
    fun provideGTMServerSideUrl(environment: Environment): HttpUrl =
        environment.gtmServerSideBaseUrl.toHttpUrl()

    /**
     * Fixed host, like the static files one, and not read from Environment.
     */
    @Provides
    @CloudFunctionsAPIBaseUrl
    fun provideCloudFunctionsBaseUrl(): HttpUrl =
        "https://functions.shop.example/".toHttpUrl()
}
