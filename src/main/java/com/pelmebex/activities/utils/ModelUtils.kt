@file:JvmName("ModelUtils")

package com.pelmebex.activities.utils

import android.content.Context
import android.net.Uri
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

private val FMT = NumberFormat.getIntegerInstance(Locale.US)

// Keeps the shared formatter thread-safe.
private val LOCK = ReentrantLock()

@JvmOverloads
fun Int.formatWithDigits(numDigits: Int = 3): String {
    return LOCK.withLock {
        // The formatter is shared and mutable, so the digit count is set and used under one lock;
        // with 3 digits, 7 gives "007".
        FMT.minimumIntegerDigits = numDigits
        FMT.format(this)
    }
}

@Deprecated("Just adding those to indicate we should use Ints for clothing IDs always")
fun refsShouldBeStrings(clothingId: Int): String {
    return clothingId.toString()
}

fun <T> Array<T>?.ifNotEmpty(block: Array<T>.() -> Unit) {
    if (this != null && isNotEmpty()) block(this)
}

/**
 * The colour id in the two-digit form the detail and gallery models compare colours by: "5" gives
 * "05", " 12 " gives "12". A null id (no colour selected) gives an empty id.
 */
fun createSafeColorId(colorId: String?): String = colorId?.trim()?.padStart(2, '0').orEmpty()

/**
 * The image [url] asking the image service for the screen's density ("imdensity", 1 to 3, the
 * parameter the image request transformer uses); a url that already names a density is kept. A
 * null or blank url (no image) gives null.
 */
fun imageUrlCorrectDensity(url: String?, context: Context): String? {
    if (url.isNullOrBlank()) return null
    val uri = Uri.parse(url)
    if (uri.isOpaque || uri.getQueryParameter("imdensity") != null) return url
    val density = Math.round(context.resources.displayMetrics.density).coerceIn(1, 3)
    return uri.buildUpon().appendQueryParameter("imdensity", density.toString()).build().toString()
}
