@file:JvmName("ModelUtils")

package com.pelmebex.activities.utils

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
        val output = FMT.format(this)
        output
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
