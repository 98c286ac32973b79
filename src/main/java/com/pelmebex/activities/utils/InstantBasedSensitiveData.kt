/*
 * Wraps one Instant as queryable time-sensitive data, leaving recency checks to the
 * Instant.isMoreRecent extension.
 */
package com.pelmebex.activities.utils

import org.threeten.bp.Instant

internal class InstantBasedSensitiveData(override val `when`: Instant) : QueryableTimeSensitiveData {
    override fun isMoreRecent(other: TimeSensitiveData?): Boolean = `when`.isMoreRecent(other)
}
