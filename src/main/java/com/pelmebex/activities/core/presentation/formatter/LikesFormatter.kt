/*
 * Maps a like count and a format tag to a string resource id plus the count, which the caller
 * resolves.
 */
package com.pelmebex.activities.core.presentation.formatter

import androidx.annotation.StringDef
import androidx.annotation.StringRes
import kotlin.annotation.AnnotationRetention

interface LikesFormatter {

    class StringMapper(
        @StringRes val idRes: Int,
        val likes: Int,
        @LikesFormat val format: String = DEFAULT
    )

    /**
     * Source-retained lint check that limits format strings to DEFAULT or TEXT.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(DEFAULT, TEXT)
    annotation class LikesFormat

    companion object {
        const val DEFAULT = "default"
        const val TEXT = "text"
    }

    fun formatLikes(likes: Int, @LikesFormat format: String): StringMapper

}
