/*
 * Describes the fixed production environment: every base URL is a constant, and the secure
 * endpoint, GraphQL and content stack URLs are all resolved against the shop base. Both debug
 * header values are null, and the set-up hooks keep the interface's do-nothing defaults.
 */
package com.pelmebex.activities.domain

import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer.Companion.appendQueryParameters
import okhttp3.HttpUrl.Companion.toHttpUrl

open class EnvironmentBase : Environment {
    override val cloudtestHeader: String? = null
    override val serverSideDebugHeader: String? = null

    /**
     * Resolves relativeUrl against the shop base with OkHttp's relative-link rules, so a path
     * without a leading slash lands under the base path.
     */
    override fun getSecureEndpoint(relativeUrl: String): String =
        ("https://shop.brand.example/".toHttpUrl().newBuilder(relativeUrl)?.build() ?: "").toString()

    override val shopBaseUrl: String =
        "https://shop.brand.example/"

    override val apiShopBaseUrl: String =
        "https://api.shop.brand.example/"

    override val orchestratorBaseUrl: String =
        "https://online-orchestrator.brand.example/"

    override val appGatewayBaseUrl: String =
        "https://appgateway.brand.example"

    override val genesisBaseUrl: String =
        "https://apps-webview.pro.brand.example/"

    override val chatBotUrl: String =
        "https://webchat-sdk.hubtype.com/brand/webview-prod.html"

    /**
     * This is a getter, so it is rebuilt through getSecureEndpoint on every read and follows any
     * subclass override of that method.
     */
    override val graphQLUrl: String
        get() = getSecureEndpoint("ws-graphql-gateway/graphql")

    override val gtmServerSideBaseUrl: String =
        "https://tmserverside.brand.example"

    override fun alias(): String = "pro"

    /**
     * The stack path is resolved first, then environment=pro is added to its query.
     */
    override fun getContentStackUrl(bucket: String): String =
        getSecureEndpoint("cms-data/stacks/$bucket")
            .appendQueryParameters(mapOf("environment" to "pro"))
}
