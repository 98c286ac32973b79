/*
 * Formats like counts either directly as text, suspending, or as a StringMapper holding a resource
 * id, the count and a format.
 */
package com.pelmebex.core.presentation.formatter

import androidx.annotation.StringDef

interface LikesFormatter {

    /**
     * Checked only at source level, limiting format strings to DEFAULT or TEXT.
     */
    @StringDef(DEFAULT, TEXT)
    @Retention(AnnotationRetention.SOURCE)
    annotation class LikesFormat


    suspend fun formatLikes(likes: Int): String

    fun formatLikes(likes: Int, @LikesFormat format: String): StringMapper

    class StringMapper(val idRes: Int, val likes: Int, @LikesFormat val format: String = DEFAULT)


    companion object {
        internal const val DEFAULT = "default"
        internal const val TEXT = "text"
    }
}
