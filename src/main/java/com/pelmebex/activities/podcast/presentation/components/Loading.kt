/*
 * Shows the podcast Screen in a loading state, passing a blank episode, zero progress and fixed
 * "00:00" times along with the view model and close callback.
 */
package com.pelmebex.activities.podcast.presentation.components

import androidx.compose.runtime.Composable
import com.pelmebex.activities.podcast.domain.model.PodcastEpisode
import com.pelmebex.activities.podcast.domain.model.Serie
import com.pelmebex.activities.podcast.presentation.PodcastVM
import com.pelmebex.activities.podcast.presentation.Screen
import com.pelmebex.activities.podcast.presentation.ViewState

@Composable
fun Loading(vm: PodcastVM, close: () -> Unit) {
    Screen({ 0f }, false, vm, ViewState.Podcast(loadingPodcast()), true, { "00:00" }, "00:00", close)
}

/**
 * Builds a new episode on each call with empty strings and zero duration; only language holds a
 * set value.
 */
private fun loadingPodcast() = PodcastEpisode(
    id = "",
    title = "",
    imageURL = "",
    publishDate = "",
    duration = 0,
    language = "Inglés",
    description = "",
    mediaURL = "",
    serie = Serie(serieId = "", serieTitle = "")
)
