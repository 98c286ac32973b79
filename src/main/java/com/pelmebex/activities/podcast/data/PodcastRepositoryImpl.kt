/*
 * Fetches one podcast episode from the network data source and turns the response into the domain
 * model through an injected mapping function, returning the outcome as a Result.
 */
package com.pelmebex.activities.podcast.data

import com.pelmebex.activities.podcast.data.remote.NetworkDataSource
import com.pelmebex.activities.podcast.data.remote.model.PodcastEpisodeResponse
import com.pelmebex.activities.podcast.domain.PodcastRepository
import com.pelmebex.activities.podcast.domain.model.PodcastEpisode
import javax.inject.Inject

internal class PodcastRepositoryImpl @Inject constructor(
    private val networkDataSource: NetworkDataSource,
    private val toPodcastDomain: Function1<PodcastEpisodeResponse, PodcastEpisode>,
) : PodcastRepository {
  override suspend fun getPodcastEpisode(
      episodeId: String,
      language: String,
  ): Result<PodcastEpisode> =
      networkDataSource.getPodcastEpisode(episodeId = episodeId, language = language).mapCatching {
          episode ->
        toPodcastDomain(episode)
      }
}
