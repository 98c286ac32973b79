/*
 * Room converters storing a kotlinx.datetime Instant as epoch milliseconds and back; null maps to
 * null both ways.
 */
package com.pelmebex.activities.database.utils

import androidx.room.TypeConverter
import kotlinx.datetime.Instant

class InstantConverter {

    @TypeConverter
    fun longToInstant(value: Long?): Instant? = value?.let {
        Instant.fromEpochMilliseconds(value)
    }

    @TypeConverter
    fun instantToLong(instant: Instant?): Long? = instant?.toEpochMilliseconds()
}
