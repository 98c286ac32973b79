/*
 * Produces the What's New video URL from the language in stored settings. invoke reads the
 * settings, takes the language ISO code and maps it to a supported code for the file name.
 */
package com.pelmebex.activities.whatsnew.domain.usecases

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository

import javax.inject.Inject

class GetWhatsNewUrlUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository
) {
    suspend operator fun invoke() : String {
        val configuration = settingsRepository.getSettings()
        // When the settings or the language are null, the code is empty and falls to the default
        // below.
        val languageCode = configuration?.language?.isoCode ?: ""
        return createVideoURL(languageCode)
    }

    private fun createVideoURL(userLanguageCode: String): String {
        // Only fr, tr and es keep their own video. ca reuses es, and anything else, including
        // empty, gets en.
        val languageCode = when (userLanguageCode) {
            LANGUAGE_FR -> LANGUAGE_FR
            LANGUAGE_TU -> LANGUAGE_TU
            LANGUAGE_ES -> LANGUAGE_ES
            LANGUAGE_CA -> LANGUAGE_ES
            else -> DEFAULT_LANGUAGE_CODE
        }
        // For example, ca gives the endpoint followed by whatsnew_es.mp4.
        return "${WHATS_NEW_ENDPOINT}whatsnew_$languageCode${WHATS_NEW_VIDEO_EXTENSION}"
    }

    companion object {
        private const val WHATS_NEW_ENDPOINT = "https://static.example/apps/media/whatsnew/"
        private const val WHATS_NEW_VIDEO_EXTENSION = ".mp4"
        private const val DEFAULT_LANGUAGE_CODE = "en"
        private const val LANGUAGE_CA = "ca"
        private const val LANGUAGE_ES = "es"
        private const val LANGUAGE_TU = "tr"
        private const val LANGUAGE_FR = "fr"
    }
}
