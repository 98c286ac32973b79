package com.pelmebex.activities.match.domain.whatsnew

/**
 * What the Match what's-new screen shows: a video or an image, each at its url.
 */
sealed class WhatsNewType {
    abstract val url: String

    data class Video(override val url: String) : WhatsNewType()
    data class Image(override val url: String) : WhatsNewType()
}
