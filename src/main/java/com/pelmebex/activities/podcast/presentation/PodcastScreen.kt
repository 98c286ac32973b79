/*
 * Shows the podcast player by collecting the view model's state flow and switching on its
 * ViewState. Initial shows a loading view, Error shows an empty state whose button calls onRetry,
 * and Podcast calls onPlay, draws the player through Screen and may add an error alert. Screen
 * puts Content inside a Scaffold with a top bar and passes it the view model's playback controls.
 */
package com.pelmebex.activities.podcast.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.podcast.presentation.components.Content
import com.pelmebex.activities.podcast.presentation.components.Loading
import com.pelmebex.activities.podcast.presentation.components.TopScreen
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.alert.AlertDialog

@Composable
fun PodcastScreen(vm: PodcastVM, onPlay: () -> Unit, close: () -> Unit) {
    // Collection runs only while the lifecycle is at least STARTED.
    val state by vm.state.collectAsStateWithLifecycle()
    val duration = vm.duration
    val playing = vm.isPlaying
    val showDialog = vm.showDialog

    // Binding to a local lets the is-checks smart cast it to ViewState.Podcast; other subtypes
    // draw nothing.
    when (val viewState = state) {
        is ViewState.Initial -> Loading(vm, close)
        is ViewState.Error -> EmptyState(onButtonClick = { vm.onRetry() }, modifier = Modifier.fillMaxSize())

        is ViewState.Podcast -> {
            // This runs during composition, so each recomposition of this branch calls onPlay
            // again.
            onPlay()
            // Progress goes in as lambdas, so Content reads it where it calls them.
            Screen({ vm.getCurrentEpisodeProgress() }, playing, vm, viewState,
                progressProvider = { vm.progress }, duration = duration, close =
                close)
            ShowDialog(showDialog = showDialog, onConfirm = vm::cancelDialog)
        }

        else -> {}
    }
}

/**
 * PodcastScreen never passes isLoading, so it stays false there.
 */
@Composable
fun Screen(
    currentEpisodeProgressProvider: () -> Float,
    isPlaying: Boolean,
    vm: PodcastVM,
    state: ViewState.Podcast,
    isLoading: Boolean = false,
    progressProvider: () -> String,
    duration: String,
    close: () -> Unit
) {
    Scaffold(
        topBar = { TopScreen(close) },
    ) { _ ->
        Content(
            currentEpisodeProgressProvider, isPlaying,
            isLoading, state.podcastEpisode,
            progressProvider, duration, vm::forward,
            vm::backward, { vm.playPause() },
            vm::updateProgress
        )
    }
}

@Composable
private fun ShowDialog(showDialog: Boolean, onConfirm: () -> Unit) {
    // When false, nothing is composed.
    if (showDialog) {
        AlertDialog(
            title = stringResource(id = R.string.common_common_error_generic),
            description = stringResource(id = R.string.common_alertErrorDownloadData),
            primaryButtonText = stringResource(id = R.string.common_ok_button),
            primaryButtonClick = onConfirm,
        )
    }
}
