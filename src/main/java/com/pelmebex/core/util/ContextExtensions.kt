package com.pelmebex.core.util

import android.content.Context

/**
 * Get a String from the values/string.xml by its key. Can throw
 */
fun Context.getStringFromKey(key: String): String {
    // An unknown key gives id 0, so getString throws Resources.NotFoundException.
    val id = resources.getIdentifier(key, "string", packageName)
    return resources.getString(id)
}
