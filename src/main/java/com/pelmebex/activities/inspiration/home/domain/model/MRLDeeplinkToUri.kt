package com.pelmebex.activities.inspiration.home.domain.model

import android.net.Uri

/**
 * File-private, so this scheme is visible only within this file.
 */
private const val PRODUCTION_LOCAL_SCHEME = "mangoapp"

/**
 * Turns the deeplink of a [DeeplinkMRL] into the Uri the deeplink resolver reads. A link that
 * already has a scheme ("https://…", "mangoapp://…") is parsed as it is; a bare path such as
 * "home" or "/p/123" becomes an app link on the local scheme ("mangoapp://home").
 */
object MRLDeeplinkToUri {

    @JvmStatic
    fun toUri(mrl: DeeplinkMRL): Uri {
        val link = mrl.deeplink.trim()
        val parsed = Uri.parse(link)
        return if (parsed.scheme.isNullOrEmpty()) {
            Uri.parse("$PRODUCTION_LOCAL_SCHEME://${link.removePrefix("/")}")
        } else {
            parsed
        }
    }
}
