/*
 * Identifies a podcast series by ID and title, as referenced from PodcastEpisode.
 */
package com.pelmebex.activities.podcast.domain.model

data class Serie(
    val serieId:String,
    val serieTitle:String
)
