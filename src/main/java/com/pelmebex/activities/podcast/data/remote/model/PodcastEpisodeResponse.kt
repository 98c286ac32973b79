/*
 * Raw episode payload from the podcast endpoint, which PodcastMapper maps field by field;
 * publishDate stays an unparsed timestamp string.
 */
package com.pelmebex.activities.podcast.data.remote.model

internal data class PodcastEpisodeResponse(
    val id: String,
    val title: String,
    val serieTitle: String,
    val shortDescription: String,
    val imagePath: String,
    val timeToListen: Int,
    val language: String,
    val media: String,
    val serie: String,
    val publishDate: String,
)
