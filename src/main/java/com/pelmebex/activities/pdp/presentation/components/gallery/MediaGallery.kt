package com.pelmebex.activities.pdp.presentation.components.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.media3.exoplayer.ExoPlayer
import com.pelmebex.activities.pdp.presentation.MediaUrl
import com.pelmebex.activities.video.Video
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.theme.getBackground
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Gallery of the product video and images. The video plays only while [isPlaying] and its page is
 * the one shown; a click on an image opens the zoom on that image's index among the images alone.
 */
@Composable
internal fun MediaGallery(
    mediaUrls: ImmutableList<MediaUrl>,
    galleryPagerState: PagerState,
    player: ExoPlayer,
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
    onAvailableThumbnail: (Boolean) -> Unit,
    onImageClick: (Int) -> Unit,
    onVideoScreenReleased: () -> Unit,
) {
    val onReleased = rememberUpdatedState(onVideoScreenReleased)
    val videoShown = remember(mediaUrls, galleryPagerState) {
        derivedStateOf { mediaUrls.getOrNull(galleryPagerState.currentPage) is MediaUrl.Video }
    }
    // Each time the video page comes into or leaves view the caller is told, skipping the first
    // value (the caller starts with the video visible).
    LaunchedEffect(videoShown) {
        snapshotFlow { videoShown.value }
            .distinctUntilChanged()
            .drop(1)
            .collect { onReleased.value() }
    }

    Gallery(
        pagerState = galleryPagerState,
        modifier = modifier,
    ) { page, pageModifier ->
        when (val media = mediaUrls[page]) {
            is MediaUrl.Video -> {
                // The video surface is there while its page is composed.
                DisposableEffect(media.url) {
                    onAvailableThumbnail(true)
                    onDispose { onAvailableThumbnail(false) }
                }
                Video(
                    exoPlayer = player,
                    isPlaying = isPlaying && videoShown.value,
                    modifier = pageModifier,
                )
            }

            is MediaUrl.Image -> {
                val imageIndex = mediaUrls.take(page).count { it is MediaUrl.Image }
                Box(
                    modifier = pageModifier.clickable { onImageClick(imageIndex) },
                    contentAlignment = Alignment.TopStart,
                ) {
                    NewImage(
                        model = media.url,
                        modifier = Modifier.fillMaxSize(),
                        scale = ContentScale.Crop,
                        token = getBackground().surface,
                    )
                }
            }
        }
    }
}
