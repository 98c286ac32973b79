package com.pelmebex.activities.pdp.presentation

/**
 * One page of the product media gallery: the product video or one of its images.
 */
sealed interface MediaUrl {
    val url: String

    data class Video(override val url: String) : MediaUrl

    data class Image(override val url: String) : MediaUrl
}
