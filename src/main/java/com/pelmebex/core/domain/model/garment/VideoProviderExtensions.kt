/*
 * Builds color extensions holding exactly one VideoProviderExtension, whose URL comes from a
 * builder lambda; without a setVideoUrl call the URL stays null.
 */
@file:JvmName("VideoProviderExtensionKt")

package com.pelmebex.core.domain.model.garment

inline fun createVideoExtensions(
    config: VideoProviderBuilder.() -> Unit
): ColorExtensions {
    var videoUrl: String? = null
    val builder = object : VideoProviderBuilder {
        override fun setVideoUrl(url: String?) {
            // Repeated calls overwrite, so the last URL set wins.
            videoUrl = url
        }
    }
    config(builder)

    val extensions = mutableMapOf<ExtensionKey<out ColorExtension>, ColorExtension>()
    extensions[VideoProviderExtension.Key] = VideoProviderExtension(videoUrl)
    return extensions.toMap()
}
