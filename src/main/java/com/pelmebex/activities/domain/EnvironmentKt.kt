/*
 * Derives hosts, page links and cloudtest headers from an Environment's base URLs. A host counts
 * as cloudtest by its suffix, and that suffix also shapes the header value.
 */
@file:JvmName("EnvironmentKt")

package com.pelmebex.activities.domain

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

inline val Environment.host: String
    get() = shopBaseUrl.toHttpUrl().host

/**
 * Non-null parts are joined in order, e.g. country "es", language null and "help" give "es/help",
 * which is then resolved against the genesis base.
 */
fun Environment.buildGenesisRelativeUri(
    relativeUrl: String,
    country: String?,
    language: String?
): String = genesisBaseUrl
    .toHttpUrl()
    .newBuilder(
        listOfNotNull(country, language, relativeUrl).joinToString("/")
    )
    ?.build()?.toString()
    ?: throw IllegalArgumentException("$genesisBaseUrl should be properly built URL")

fun Environment.buildShopRelativeUri(relativeUrl: String): String = shopBaseUrl
    .toHttpUrl()
    .newBuilder(relativeUrl)
    ?.build()?.toString()
    ?: throw IllegalArgumentException("$shopBaseUrl should be properly built URL")

val Environment.cloutestHeaders: Headers?
    get() = cloudtestHeader?.let { createHostnameHeader(it) }

/**
 * redact() drops user info, path, query and fragment, so only scheme, host and port decide the
 * match.
 */
fun Environment.isAppgatewayUrl(url: HttpUrl): Boolean =
    appGatewayBaseUrl.toHttpUrl().redact() == url.redact()

/**
 * Only cloudtest hosts get the development flag, and never for web-view app pages.
 */
fun Environment.decoratedUriForCloudtest(uri: String): String =
    if (host.isCloudtest() && !uri.contains("apps-webview")) {
        "$uri?development=enabled"
    } else uri

private const val CloudTestHeaderName = "X-Mango-Cloudtest"
private const val CLOUDTEST_SUFFIX = ".dev.brand.example"
private const val CLOUDTEST_SECRET = "YOUR_CLOUDTEST_SECRET"

/**
 * Tag-manager and app gateway hosts are excluded even when they carry the cloudtest suffix.
 */
fun String.isCloudtest(): Boolean =
    contains(CLOUDTEST_SUFFIX) && !startsWith("tmserverside") && !contains("appgateway")

/**
 * The host loses its cloudtest suffix and is joined to the constant prefix with a dash.
 */
fun cloudTestHeaderValue(hostName: String): String =
    CLOUDTEST_SECRET + "-" + hostName.removeSuffix(CLOUDTEST_SUFFIX)

fun createHostnameHeader(hostName: String): Headers =
    Headers.headersOf(CloudTestHeaderName, cloudTestHeaderValue(hostName))
