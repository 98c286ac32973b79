/*
 * Keeps a string map under one key in a Paper Book and throws it away once it is older than
 * expiresInDays, counted from the entry's last-modified time. Subclasses supply only the key and
 * the lifetime, and every read checks for expiry first.
 */
package com.pelmebex.activities.core.analytic.impl

import com.pelmebex.activities.core.analytic.DataContainerItem
import io.paperdb.Book
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

abstract class TemporaryContainerItem(private val container: Book) : DataContainerItem {

    abstract val expiresInDays: Int

    abstract val entryKey: String

    override fun getData(): Map<String, String> {
        return if (isOutdated()) {
            deleteCurrentData()
            emptyMap()
        } else {
            container.read(entryKey)
        }
    }

    override fun updateData(data: Map<String, String>) {
        deleteCurrentData()
        container.write(entryKey, data)
    }

    /**
     * A lastModified of zero or less maps to EPOCH, which makes isOutdated true for any
     * non-negative lifetime.
     */
    override fun getUpdatedAt(): Instant = container.lastModified(entryKey).let {
        if (it > 0) Instant.ofEpochMilli(it) else Instant.EPOCH
    }

    private fun deleteCurrentData() {
        container.delete(entryKey)
    }

    private fun isOutdated() = hasExpired(getUpdatedAt(), expiresInDays.toLong())

    /**
     * The entry is expired when its timestamp, in the device's zone, plus maxDays is strictly
     * before now; for example, an entry written on day 0 with a 7-day lifetime stays valid until
     * day 7.
     */
    private fun hasExpired(instant: Instant, maxDays: Long) =
            OffsetDateTime.ofInstant(
                    instant,
                    ZoneId.systemDefault()).plusDays(maxDays).isBefore(OffsetDateTime.now())
}
