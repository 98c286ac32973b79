/*
 * Variant codes for the video experiment, "1" with video and "0" without; fromVariant returns null
 * for any other code.
 */
package com.pelmebex.core.abtesting

enum class VideoVariant(override val variantCode: String) : Variant {
    VIDEO("1"),
    NO_VIDEO("0");

    companion object {
        private val map = values().associateBy(VideoVariant::variantCode)

        fun fromVariant(variantCode: String) = map[variantCode]
    }
}
