/*
 * Holds file-private tuning values for a reels banner's padding, scaling, alpha, swipe threshold
 * and aspect ratio.
 */
package com.pelmebex.activities.newhome.presentation.banners

private object ReelsBannerConstants {
    const val END_PADDING_FACTOR = 0.2
    const val END_PADDING_OFFSET = 24
    const val SCALE_FACTOR = 0.15f
    const val ALPHA_FACTOR = 0.3f
    const val SWIPE_THRESHOLD = 100f
    const val ASPECT_RATIO = 0.575f
}
