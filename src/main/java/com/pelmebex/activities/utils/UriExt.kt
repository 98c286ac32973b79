package com.pelmebex.activities.utils

import android.net.Uri

/**
 * Adds the utm_source, utm_campaign and utm_medium parameters; returns the same builder.
 */
fun Uri.Builder.appendAttributionParameters(source: String, campaign: String, medium: String): Uri.Builder = apply {
    appendQueryParameter("utm_source", source)
    appendQueryParameter("utm_campaign", campaign)
    appendQueryParameter("utm_medium", medium)
}
