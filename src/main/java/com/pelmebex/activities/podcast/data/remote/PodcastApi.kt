/*
 * Declares the Retrofit endpoint for one podcast episode; it only creates the Call, which
 * NetworkDataSource then awaits.
 */
package com.pelmebex.activities.podcast.data.remote

import com.pelmebex.activities.podcast.data.remote.model.PodcastEpisodeResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface PodcastApi {

    /**
     * Retrofit URL-encodes episodeId into the path and sends language as the Accept-Language
     * header, so episode "42" requests v1/podcasts/episodes/42.
     */
    @GET("v1/podcasts/episodes/{episode_id}")
    fun getPodcastEpisode(
        @Path("episode_id") episodeId: String,
        @Header("Accept-Language") language: String
    ): Call<PodcastEpisodeResponse>
}
