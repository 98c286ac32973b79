/*
 * Room converters storing a string list as one comma-joined string and splitting it back.
 */
package com.pelmebex.activities.database.utils

import androidx.room.TypeConverter

class StringListConverter {

    @TypeConverter
    fun listToString(value: List<String>?): String? = value?.joinToString(separator = ",")

    /**
     * An empty list is stored as "", and blank text reads back as an empty list.
     */
    @TypeConverter
    fun stringToList(value: String?): List<String> =
        value?.takeIf { it.isNotBlank() }?.split(",") ?: emptyList()
}
