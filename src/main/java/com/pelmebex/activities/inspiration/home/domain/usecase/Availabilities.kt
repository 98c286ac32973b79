/*
 * Holds a single flag that decides whether the last-seen carousel tile may be shown.
 */
package com.pelmebex.activities.inspiration.home.domain.usecase

internal data class Availabilities(val lastSeenAvailability: Boolean)
