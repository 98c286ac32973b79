/*
 * Fetches the user's settings to get the language's mangoCode, then asks the podcast repository
 * for the episode with that id in that language and returns its Result as is.
 */
package com.pelmebex.activities.podcast.domain.usecases

import com.pelmebex.activities.podcast.domain.PodcastRepository
import com.pelmebex.activities.podcast.domain.model.PodcastEpisode
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class LoadPodcastEpisodeUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val podcastRepository: PodcastRepository
) {
    suspend operator fun invoke(id: String): Result<PodcastEpisode> {
        val languageCode = settingsRepository.get().language.mangoCode
        return podcastRepository.getPodcastEpisode(id, languageCode)
    }
}
