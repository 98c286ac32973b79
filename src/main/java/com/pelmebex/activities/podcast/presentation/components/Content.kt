/*
 * Lays out a podcast episode screen as a scrolling column, passing one isLoading flag to every
 * section. It holds no state: the caller owns playback and receives user actions through forward,
 * backward, togglePlay and updateProgress.
 */
package com.pelmebex.activities.podcast.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelmebex.activities.podcast.domain.model.PodcastEpisode
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec

@Composable
fun Content(
    currentEpisodeProgressProvider: () -> Float,
    isPlaying: Boolean,
    isLoading: Boolean,
    podcastEpisode: PodcastEpisode,
    progressProvider: () -> String,
    duration: String,
    forward: () -> Unit,
    backward: () -> Unit,
    togglePlay: () -> Unit,
    updateProgress: (Float) -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(ColorSpec.Background4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(isLoading, podcastEpisode.imageURL)
        Language(isLoading, podcastEpisode.language)
        Title(isLoading, podcastEpisode.title, podcastEpisode.serie.serieTitle)
        // Both progress providers go in as unevaluated lambdas, so they are invoked inside
        // PlayerTimeline rather than here.
        PlayerTimeline(
            isLoading,
            progressProvider,
            duration,
            currentEpisodeProgressProvider,
            updateProgress
        )
        PodcastControls(isLoading, isPlaying, forward, backward, togglePlay)
        // Description takes the episode's own duration field, not the duration string given to
        // PlayerTimeline.
        Description(
            isLoading,
            podcastEpisode.description,
            podcastEpisode.duration,
            podcastEpisode.publishDate
        )
    }
}
