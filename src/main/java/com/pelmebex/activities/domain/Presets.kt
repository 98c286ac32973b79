/*
 * Reads the app gateway and shop base URLs from an encoded payload. Only the Factory can create
 * one, so a Presets always holds two parsed HttpUrls.
 */
package com.pelmebex.activities.domain

import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okio.ByteString.Companion.decodeBase64
import timber.log.Timber

class Presets private constructor(
    val appgatewayBaseUrl: HttpUrl,
    val shopBaseUrl: HttpUrl,
) {

    class Factory @Inject constructor(
        private val mapper: ObjectMapper
    ) {
        // Expects base64-encoded JSON with "appgw" and "shop" URLs; returns null when it can't be read.
        fun fromEncoded(base64Data: String): Presets? =
            base64Data.decodeBase64()
                ?.runCatching {
                    // Any failure in this block, whether unreadable JSON, a missing key or a URL
                    // that toHttpUrl rejects, is caught by runCatching, logged and turned into
                    // null.
                    mapper.readTree(toByteArray()).let {
                        Presets(
                            appgateway = requireNotNull(it.get("appgw").textValue()),
                            shopBase = requireNotNull(it.get("shop").textValue()),
                        )
                    }
                }
                ?.onFailure {
                    Timber.e(it, "Illegal parsing argument, trying to hack it?")
                }
                ?.getOrNull()
    }

    private constructor(
        appgateway: String,
        shopBase: String,
    ) : this(appgateway.toHttpUrl(), shopBase.toHttpUrl())
}
