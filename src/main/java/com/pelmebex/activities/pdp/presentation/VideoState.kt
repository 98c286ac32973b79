/*
 * Models a video's loading status. Every state carries the same video and image URLs, so toReady
 * and toError move between states without losing media. mediaUrls gives one combined list for
 * display.
 */
package com.pelmebex.activities.pdp.presentation

sealed interface VideoState {
    val imageUrls: List<String>
    val videoUrl: String

    /**
     * Rebuilt on each read. With two image URLs it returns three entries: the video at index 0,
     * then the images in their given order.
     */
    val mediaUrls: List<MediaUrl>
        get() {
            val video = listOf(MediaUrl.Video(videoUrl))
            val images = imageUrls.map { imageUrl -> MediaUrl.Image(imageUrl) }
            return video + images
        }

    data class Ready(
        override val imageUrls: List<String>,
        override val videoUrl: String,
    ): VideoState

    data class Loading(
        override val imageUrls: List<String>,
        override val videoUrl: String,
    ): VideoState

    data class Error(
        override val imageUrls: List<String>,
        override val videoUrl: String,
    ): VideoState

    fun toReady() = Ready(imageUrls, videoUrl)
    fun toError() = Error(imageUrls, videoUrl)
}
