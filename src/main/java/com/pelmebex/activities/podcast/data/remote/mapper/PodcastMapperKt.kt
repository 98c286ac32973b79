/*
 * Exposes PodcastMapper.convert as a function value, which PodcastRepositoryModule passes to the
 * repository.
 */
package com.pelmebex.activities.podcast.data.remote.mapper

import com.pelmebex.activities.podcast.data.remote.model.PodcastEpisodeResponse
import com.pelmebex.activities.podcast.domain.model.PodcastEpisode

internal fun createPodcastNetworkToDomainMapper() : (PodcastEpisodeResponse) -> PodcastEpisode = {
    PodcastMapper.convert(it)
}
