/*
 * Serves as the base for container entries that expire a set number of days after their last
 * write. Subclasses supply entryKey and expiresInDays. All reads and writes go through the
 * DataContainer under that key. Reading data on an expired entry deletes it and returns an empty
 * map, and the entry's age comes from container.lastModified.
 */
package com.pelmebex.core.analytic.impl

import com.pelmebex.core.analytic.DataContainerItem
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

internal abstract class TemporaryContainerItem(
    private val container: DataContainer,
) : DataContainerItem {

    abstract val entryKey: String

    abstract val expiresInDays: Int

    override val data: Map<String, String>
        get() = if (isOutdated()) {
            deleteCurrentData()
            emptyMap()
        } else {
            container.read(entryKey)
        }

    /**
     * A non-positive lastModified maps to epoch 0, so an entry with no write time counts as
     * outdated.
     */
    override val updatedAt: Instant
        get() {
            val lastTime = container.lastModified(entryKey)
            return if (lastTime > 0)
                Instant.fromEpochMilliseconds(lastTime)
            else Instant.fromEpochMilliseconds(0)
        }

    /**
     * Clearing first leaves the key holding only what this write stores.
     */
    override fun updateData(data: Map<String, String>) {
        deleteCurrentData()
        container.write(entryKey, data)
    }

    private fun deleteCurrentData() {
        container.delete(entryKey)
    }

    private fun isOutdated() = hasExpired(updatedAt, expiresInDays.toLong())

    /**
     * Days are added in the system time zone, e.g. written 10:00 with 3 days expires after 10:00
     * three calendar days later; the comparison is strict, so it is still valid at that exact
     * instant.
     */
    private fun hasExpired(dateTime: Instant, days: Long): Boolean {
        val expiration = dateTime.plus(days, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
        val current = Clock.System.now()
        return current > expiration
    }
}
