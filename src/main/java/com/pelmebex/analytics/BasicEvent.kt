/*
 * Builds a Firebase event whose properties come from the caller's builder lambda and whose name is
 * capped at 40 characters.
 */
package com.pelmebex.analytics

import timber.log.Timber

class BasicEvent(
    name: String,
    builder: (MutableMap<String, Any?>.() -> Unit) = {}
): AnalyticsEvent.FirebaseEvent {
    init {
        // An overlong name is logged as an error instead of throwing; a 45-character name keeps
        // its first 40.
        if (name.length > 40) {
            Timber.e(IllegalArgumentException("Event name '$name' is longer than 40 characters."))
        }
    }

    override val name = name.take(40)

    override val properties = buildMap(builder)
}
