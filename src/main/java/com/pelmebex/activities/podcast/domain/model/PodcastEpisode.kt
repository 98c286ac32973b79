/*
 * Holds one podcast episode's metadata and media URL, together with the series it belongs to.
 */
package com.pelmebex.activities.podcast.domain.model

data class PodcastEpisode(
    val id:String,
    val title:String,
    val description:String,
    val imageURL:String,
    val duration: Int,
    val language:String,
    val mediaURL:String,
    val publishDate:String,
    val serie: Serie
)
