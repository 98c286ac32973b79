/*
 * Runs the episode request and turns its outcome into a Result, so callers branch on success or
 * failure instead of catching exceptions.
 */
package com.pelmebex.activities.podcast.data.remote

import com.pelmebex.activities.podcast.data.remote.model.PodcastEpisodeResponse
import com.pelmebex.core.network.await

import java.util.concurrent.CancellationException

import javax.inject.Inject

internal class NetworkDataSource @Inject constructor(private val podcastApi: PodcastApi) {

    // Cancellation is rethrown; any other failure is wrapped in the Result
    suspend fun getPodcastEpisode(episodeId: String, language: String): Result<PodcastEpisodeResponse> = try {
        Result.success(podcastApi.getPodcastEpisode(episodeId, language).await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
