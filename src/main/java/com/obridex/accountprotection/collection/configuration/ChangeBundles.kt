/*
 * Converts lists of change types to and from a Bundle as integer ordinal lists, and adds a timed
 * await for a Deferred.
 */
package com.obridex.accountprotection.collection.configuration

import android.os.Bundle
import com.obridex.accountprotection.collection.configuration.ConfigKeys.ChangeType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

// Change types are stored in the bundle by their ordinals
internal fun putChangeList(bundle: Bundle, key: String, list: ArrayList<ChangeType>) {
    bundle.putIntegerArrayList(key, list.map { it.ordinal }.toCollection(ArrayList()))
}

internal fun getChangeList(bundle: Bundle, key: String): ArrayList<ChangeType> {
    // A missing key yields an empty list; each ordinal indexes values(), so the enum order must
    // stay stable.
    return bundle.getIntegerArrayList(key)?.map { ChangeType.values()[it] }
        ?.toCollection(ArrayList()) ?: arrayListOf()
}

internal suspend fun <T> Deferred<T>.awaitWithTimeout(
    timeoutMs: Long,
    defaultValue: T,
): T {
    // defaultValue is returned on timeout and also when the awaited result is itself null.
    return withTimeoutOrNull(timeoutMs) { this@awaitWithTimeout.await() } ?: defaultValue
}
