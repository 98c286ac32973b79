/*
 * Adds utm_source and utm_medium query parameters to a Uri builder, returning the same builder for
 * chaining.
 */
@file:JvmName("ShortcutTargetKt")

package com.pelmebex.activities.shortcuts

import android.net.Uri

internal fun Uri.Builder.appendAttributionParameters(source: String, medium: String) = apply {
    appendQueryParameter("utm_source", source)
    appendQueryParameter("utm_medium", medium)
}
