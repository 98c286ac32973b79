/*
 * Deep-link target whose URL, if okhttp can parse it, gets a deeplink=unresolved query parameter
 * appended.
 */
package com.pelmebex.activities.deeplink.domain.model

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class CustomTabsDeeplinkTarget(url: String) : DeepLinkTarget(url) {

    fun withAppendedAnalytics(): String {
        // If srcUrl cannot be parsed, it is returned unchanged.
        return srcUrl.toHttpUrlOrNull()?.newBuilder()?.addQueryParameter("deeplink", "unresolved")?.build()?.toString()
            ?: srcUrl
    }
}
