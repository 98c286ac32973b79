/*
 * Fetches one podcast episode by ID and language, wrapping success or failure in a Result.
 */
package com.pelmebex.activities.podcast.domain

import com.pelmebex.activities.podcast.domain.model.PodcastEpisode

interface PodcastRepository {

    suspend fun getPodcastEpisode(episodeId:String,language: String) : Result<PodcastEpisode>

}
