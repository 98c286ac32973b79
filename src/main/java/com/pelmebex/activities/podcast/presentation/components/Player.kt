/*
 * Composable pieces of a podcast player screen: cover image, language row, titles, playback
 * buttons and a seekable timeline with elapsed and total time. Each takes an isLoading flag and
 * passes it to placeholder on its visible parts, so the screen can show loading shapes until data
 * arrives. None of them owns playback state. Callers supply strings, progress providers and
 * callbacks, and PlayerTimeline keeps only the drag state it needs while the user seeks.
 */
package com.pelmebex.activities.podcast.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.AutoScrollableText
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.slider.DeprecatedSlider
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.placeholder
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.gray30
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Shows the cover as a centered 247dp square, cropped to fill. Its content description is the
 * podcasts header string resource, not anything taken from imagePath.
 */
@Composable
internal fun Image(
    isLoading: Boolean,
    imagePath: String,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 40.dp, bottom = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            url = imagePath,
            contentDescription = stringResource(R.string.discoverBy_podcasts_header_title),
            modifier =
                Modifier.size(247.dp).align(Alignment.Center)
                    .placeholder(isLoading),
            scale = ContentScale.Crop,
        )
    }
}

/**
 * Shows a headphone icon followed by the language text. The placeholder sits on the outer Box, so
 * while loading it covers the icon and the text together.
 */
@Composable
internal fun Language(
    isLoading: Boolean,
    language: String,
) {
    Box(
        modifier =
            Modifier
                .padding(horizontal = 16.dp).placeholder(isLoading),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(id = R.drawable.ic_headphone))
            Text(
                text = language,
                style = TextSpec.Body.S.Light,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
    }
}

/**
 * Lays out replay, play or pause, and forward buttons in a centered row. The middle icon is chosen
 * from isPlaying, and each button only calls the callback it is given.
 */
@Composable
internal fun PodcastControls(
    isLoading: Boolean,
    isPlaying: Boolean,
    forward: () -> Unit,
    backward: () -> Unit,
    togglePlay: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            icon = R.drawable.ic_replay_15,
            onClick = backward,
            modifier = Modifier.padding(end = 32.dp).placeholder(isLoading, shape = CircleShape),
        )

        // clip comes before background so the inverse fill is drawn inside the circle instead of
        // as a square behind the icon.
        IconButton(
            icon = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
            onClick = togglePlay,
            modifier = Modifier
                .clip(shape = CircleShape)
                .background(color = ColorSpec.BackgroundInverse1)
                .size(56.dp).placeholder(isLoading),
        )

        IconButton(
            icon = R.drawable.ic_forward_15,
            onClick = forward,
            modifier = Modifier.padding(start = 32.dp).placeholder(isLoading, shape = CircleShape),
        )
    }
}

@Composable
internal fun Title(
    isLoading: Boolean,
    episodeTitle: String,
    serieTitle: String,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Limited to one line, so a long episode title never pushes the series title down.
        AutoScrollableText(
            text = episodeTitle,
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp).placeholder(isLoading),
            maxLines = 1,
        )

        Text(
            text = serieTitle,
            style = TextSpec.Body.M.Light,
            modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp).placeholder(isLoading),
        )
    }
}

/**
 * The two providers are called during composition, so any state they read makes this function
 * recompose when it changes.
 */
@Composable
internal fun PlayerTimeline(
    isLoading: Boolean,
    progressProvider: () -> String,
    duration: String,
    currentEpisodeProgressProvider: () -> Float,
    updateProgress: (Float) -> Unit,
) {
    // This is a var because a drag in progress replaces the playback value with the dragged one.
    var playProgress = currentEpisodeProgressProvider()
    val episodeCurrentTime = progressProvider()

    // sliderIsChanging is true from the first onValueChange until onValueChangeFinished. progress
    // holds the last dragged value, and remember keeps both across recompositions. For example, if
    // playback is at 0.2 and the user holds the thumb at 0.4, the slider shows 0.4 until release
    // and then follows the provider again.
    var sliderIsChanging by remember { mutableStateOf(false) }
    var progress by remember { mutableStateOf(0f) }

    // While the user drags the slider, show the dragged value instead of the playback position
    if (sliderIsChanging) {
        playProgress = progress
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // updateProgress runs on every move, not only on release, so seeking follows the drag
        // continuously. While loading, the slider is disabled and all its colors are gray30.
        DeprecatedSlider(
            modifier = Modifier.fillMaxWidth(),
            progress = playProgress,
            onValueChange = {
                progress = it
                sliderIsChanging = true
                updateProgress(it)
            },
            enabled = !isLoading,
            thumbColor = if (isLoading) ColorSpec.Custom(gray30) else ColorSpec.BackgroundInverse1,
            activeTrackColor = if (isLoading) ColorSpec.Custom(gray30) else ColorSpec.BackgroundInverse1,
            inactiveTrackColor = if (isLoading) ColorSpec.Custom(gray30) else ColorSpec.BackgroundBlack50,
            onValueChangeFinished = {
                sliderIsChanging = false
            },
        )

        // The time text comes from progressProvider, not from the dragged value, so during a drag
        // it shows whatever the provider returns while the thumb follows the finger.
        TimingText(
            isLoading = isLoading,
            progress = episodeCurrentTime,
            duration = duration,
        )
    }
}

/**
 * SpaceBetween puts elapsed time at the left edge and duration at the right edge of the full-width
 * row.
 */
@Composable
private fun TimingText(
    isLoading: Boolean,
    progress: String,
    duration: String,
) {
    Row(
        modifier = Modifier.padding(top = 3.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = progress,
            style = TextSpec.Body.S.Light,
            modifier = Modifier.placeholder(isLoading),
        )

        Text(
            text = duration,
            style = TextSpec.Body.S.Light,
            modifier = Modifier.placeholder(isLoading),
        )
    }
}
