/*
 * Room converters mapping a java.util.Date to epoch milliseconds and back, passing null through.
 */
package com.pelmebex.activities.database.utils

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? =
        value?.let { Date(value) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? =
        date?.time
}
