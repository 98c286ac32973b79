/*
 * Receives the video URL while createVideoExtensions runs; null is accepted.
 */
package com.pelmebex.core.domain.model.garment

interface VideoProviderBuilder {
    fun setVideoUrl(url: String?)
}
