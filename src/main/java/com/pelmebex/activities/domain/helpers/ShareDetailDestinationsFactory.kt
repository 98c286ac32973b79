/*
 * Builds a share destination: the URL first gets utm_source and utm_medium query parameters, then
 * goes into an ACTION_SEND plain-text intent wrapped in a system chooser inside an
 * IntentTargetDestination.
 */
package com.pelmebex.activities.domain.helpers

import android.content.Intent
import android.net.Uri
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination

object ShareDetailDestinationsFactory {

    private const val SOURCE = "product-share"
    private const val MEDIUM = "social"
    private const val INTENT_TYPE = "text/plain"

    fun createShareIntent(url: String, description: String): TargetDestination {

        val uriWithTrackingParams = appendAttributionParameters(url)

        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The text is the description, a space, a newline, then the tagged URL, e.g. "Shirt"
            // and "p/1" give "Shirt \np/1?utm_source=product-share&utm_medium=social".
            putExtra(Intent.EXTRA_TEXT, "$description \n$uriWithTrackingParams")
            putExtra(Intent.EXTRA_SUBJECT, description)
            putExtra(Intent.EXTRA_TITLE, description)
            type = INTENT_TYPE
        }

        return IntentTargetDestination(Intent.createChooser(shareIntent, null))
    }

    /**
     * appendQueryParameter adds rather than replaces, so an existing utm_source stays alongside
     * the new one.
     */
    private fun appendAttributionParameters(url: String): Uri =
        Uri.parse(url).buildUpon()
            .appendQueryParameter("utm_source", SOURCE)
            .appendQueryParameter("utm_medium", MEDIUM)
            .build()
}
