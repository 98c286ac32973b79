/*
 * Color extension holding a nullable video URL; its companion object is its ExtensionKey.
 */
package com.pelmebex.core.domain.model.garment

class VideoProviderExtension(val videoUrl: String?): ColorExtension {
    companion object Key : ExtensionKey<VideoProviderExtension>
}
