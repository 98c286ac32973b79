/*
 * Draws a hero banner: an optional autoplaying video and an optional image stacked behind
 * caller-supplied content that fades in, plus a play/pause toggle whenever a video URL is given.
 * HeroBannerFrame owns the playback and visibility state and passes both to Content. Content turns
 * visibility into an animated alpha, which it hands to the caller's lambda and applies to
 * PlayPauseButton. The content color is provided through LocalColorContent, and PlayPauseButton
 * reads it back to choose its border.
 */
package com.pelmebex.activities.newhome.presentation.banners.herobanner

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerImage
import com.pelmebex.activities.newhome.presentation.components.BannerRoiImage
import com.pelmebex.activities.video.AutoplayVideo
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.AutoSizeText
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.inspirational
import com.pelmebex.ui.theme.motion.Curve
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.theme.typography.TypographyRole
import com.pelmebex.ui.theme.typography.TypographyToken
import kotlinx.collections.immutable.ImmutableList

/**
 * The frame itself becomes clickable only when exactly one CTA exists. With null, empty or
 * multiple CTAs, taps on the frame do nothing, and any CTA handling is left to the caller's
 * content.
 */
@Composable
fun HeroBannerFrame(
    modifier: Modifier = Modifier,
    infoText: String? = null,
    urlVideo: String?,
    urlPlaceholder: String?,
    image: BannerImage?,
    ctas: ImmutableList<BannerCta>?,
    contentColor: ColorToken<ContentRole>,
    onClick: (BannerCta) -> Unit,
    onImageError: () -> Unit,
    content: @Composable BoxWithConstraintsScope.(contentAlpha: Float) -> Unit,
) {
    val configuration = LocalConfiguration.current
    // Starts true, so the video plays as soon as it appears. Only the play/pause button flips it,
    // and the value feeds both playWhenReady and the button icon.
    var isPlaying by remember { mutableStateOf(true) }
    var contentVisible by remember { mutableStateOf(false) }

    // Starting false and flipping after the first composition makes the alpha animate from 0 to 1.
    // Starting at true would show the content at full opacity with no fade.
    LaunchedEffect(Unit) { contentVisible = true }

    CompositionLocalProvider(LocalColorContent provides contentColor) {
        val singleCta = ctas?.size == 1

        BoxWithConstraints(
            modifier = modifier.onlyIf(singleCta) {
                clickable {
                    ctas?.firstOrNull()?.let(onClick)
                }
            },
        ) {
            var loadImage by remember { mutableStateOf(false) }
            // If the measured height changes, the effect runs again, but it only sets loadImage to
            // true. Once set, it is never reset to false.
            val maxHeight = maxHeight

            // The image is only loaded once the box has been measured.
            LaunchedEffect(maxHeight) {
                loadImage = true
            }

            // The video is sized to the full screen width instead of the box constraints. It is
            // drawn first, so a present image and the content are layered above it.
            if (urlVideo != null) {
                AutoplayVideo(
                    url = urlVideo,
                    urlPlaceholder = urlPlaceholder,
                    modifier = Modifier
                        .width(configuration.screenWidthDp.dp)
                        .fillMaxSize(),
                    videoHeight = maxHeight,
                    playWhenReady = isPlaying,
                )
            }

            // A video and an image can both render. The image then covers the video, because it is
            // drawn later in the same box.
            if (image != null && loadImage) {
                BannerRoiImage(
                    modifier = Modifier.fillMaxSize(),
                    image = image,
                    onImageError = onImageError,
                )
            }

            Content(
                visible = contentVisible,
                urlVideo = urlVideo,
                infoText = infoText,
                isPlaying = isPlaying,
                onClick = { isPlaying = !isPlaying },
                content = content,
            )
        }
    }
}

@Composable
private fun BoxWithConstraintsScope.Content(
    visible: Boolean,
    urlVideo: String?,
    infoText: String? = null,
    isPlaying: Boolean = true,
    onClick: () -> Unit = {},
    content: @Composable BoxWithConstraintsScope.(contentAlpha: Float) -> Unit,
) {
    // The fade waits 200 ms and then runs for 1100 ms, so the content reaches full opacity about
    // 1300 ms after becoming visible.
    val contentAlpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 1100, delayMillis = 200, easing = Curve.calm),
        label = "contentAlpha",
    )

    // The caller's content is drawn before the button, so the button stays on top of it.
    content(contentAlpha)

    if (urlVideo != null) {
        PlayPauseButton(
            modifier = Modifier
                .align(if (!infoText.isNullOrEmpty()) Alignment.BottomStart else Alignment.BottomEnd)
                .graphicsLayer { alpha = contentAlpha },
            isPlaying = isPlaying,
            token = LocalColorContent.current,
            onClick = { onClick() },
        )
    }
}

@Composable
fun Title(
    title: String,
    modifier: Modifier = Modifier,
    token: TypographyToken<out TypographyRole> = inspirational.title.XXL,
    spec: TextSpec? = null,
) {
    // Only fontScale is overridden. The pixel density is kept, so dp sizes inside the title are
    // unaffected.
    val baseDensity = LocalDensity.current
    // The title ignores the system font scale.
    CompositionLocalProvider(
        LocalDensity provides Density(baseDensity.density, fontScale = 1f)
    ) {
        AutoSizeText(
            text = formatHtml(title).text,
            modifier = modifier,
            token = token,
            spec = spec,
            textAlign = TextAlign.Center,
            maxLines = if (title.split(" ").size == 1) 1 else 2,
        )
    }
}

@Composable
fun PlayPauseButton(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    token: ColorToken<out ContentRole>,
    onClick: () -> Unit,
) {
    // The inverse border is chosen only when the token equals content.default.onInverse exactly.
    // Every other content token gets border.default.
    val borderToken = if (token == content.default.onInverse) {
        border.default.onInverse
    } else {
        border.default
    }

    // The icon shows the action available, not the current state: while the video plays, the pause
    // icon is shown.
    val (icon, contentDescription) = if (isPlaying) {
        R.drawable.ic_pause to R.string.accessibility_home_pause_button
    } else {
        R.drawable.ic_play to R.string.accessibility_home_restart_button
    }

    // Because clickable comes before padding, the 16 dp padding is part of the tap area, giving 16
    // + 36 + 16 = 68 dp. The border is applied after size, so it outlines only the inner 36 dp
    // box.
    Box(
        modifier = modifier
            .clickable { onClick() }
            .padding(16.dp)
            .size(36.dp)
            .border(width = 0.5.dp, color = borderToken, shape = RectangleShape),
        contentAlignment = Alignment.Center,
        content = {
            Icon(
                icon,
                modifier = Modifier.size(16.dp),
                contentDescription = stringResource(contentDescription),
            )
        }
    )
}
