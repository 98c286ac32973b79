/*
 * Chooses the media for the match what's-new screen by asking isUrlReachable about candidate video
 * URLs, one at a time and in order. The language comes from the stored settings. The result is
 * either a video or the fixed image.
 */
package com.pelmebex.activities.match.domain.whatsnew

import com.pelmebex.activities.utils.isUrlReachable
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class GetMatchWhatsNewTypeUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository
) {

    companion object {
        private const val IMAGE_URL = "https://cdn.app.example/apps/media/whatsnew/match/20230802/match_image.png"
        private const val VIDEO_URL = "https://cdn.app.example/apps/media/whatsnew/match/"
        private const val DEFAULT_VIDEO_URL = "${VIDEO_URL}match_en.mp4"
        private const val DEFAULT_LANGUAGE = "en"
    }

    // Prefers the video in the user's language, then the default-language video, then the image.
    suspend operator fun invoke(): WhatsNewType {
        val language = settingsRepository.get().language.isoCode
        // For iso code "de" this gives the base path plus "match_de.mp4".
        val videoUrl = "${VIDEO_URL}match_$language.mp4"

        return when {
            videoUrl.isUrlReachable() -> WhatsNewType.Video(videoUrl)
            // Skipped for English because the first check already tried the default video. If both
            // checks fail, the fixed image is used.
            language != DEFAULT_LANGUAGE && DEFAULT_VIDEO_URL.isUrlReachable() -> WhatsNewType.Video(DEFAULT_VIDEO_URL)
            else -> WhatsNewType.Image(IMAGE_URL)
        }
    }

}
