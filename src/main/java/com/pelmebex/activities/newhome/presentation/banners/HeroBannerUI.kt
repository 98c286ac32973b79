/*
 * Renders a full-size hero banner for the home screen. It has a background video with a play/pause
 * toggle and/or a region-of-interest image, overlaid with a centred title and a grid of
 * call-to-action buttons that fade in. HeroBannerUI owns the play state and the fade alpha and
 * passes them down, while Title, CtasGrid and PlayPauseButton hold no state of their own. A tap on
 * any CTA reports that CTA's sectionId through onCtaClick, and so does a tap anywhere on the
 * banner when there is exactly one CTA. In each part, the contentColor string chooses between
 * inverse and default theme tokens.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerImage
import com.pelmebex.activities.newhome.presentation.components.BannerRoiImage
import com.pelmebex.activities.video.AutoplayVideo
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.inspirational
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.LocalScreenInfo
import kotlinx.coroutines.delay

/**
 * Both background layers can draw at once: when urlVideo and image are both non-null, the image is
 * composed after the video and covers it. contentColor picks the inverse palette only for the
 * exact string "white"; any other value, such as "White" or "black", falls back to the default
 * palette.
 */
@Composable
fun HeroBannerUI(
    modifier: Modifier = Modifier,
    title: String?,
    urlVideo: String?,
    urlPlaceholder: String?,
    image: BannerImage?,
    ctas: List<BannerCta>?,
    contentColor: String = "white",
    onCtaClick: (String?) -> Unit
) {
    val configuration = LocalConfiguration.current

    // Gestion de la vidéo - autoplay automatique
    var isPlaying by remember { mutableStateOf(true) }

    // Animation d'apparition du contenu avec fade
    var isContentVisible by remember { mutableStateOf(false) }
    // Alpha starts at 0 because isContentVisible starts false, then tweens to 1 over 1300 ms once
    // the effect flips it. It is applied in graphicsLayer, so only drawing changes and layout
    // stays fixed during the fade.
    val contentAlpha by animateFloatAsState(
        targetValue = if (isContentVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 1300),
        label = "contentAlpha"
    )

    // Lancement de l'animation au premier rendu avec un délai de 100ms
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once while the banner stays in composition; leaving and
        // re-entering composition resets the state and replays the fade.
        delay(100)
        isContentVisible = true
    }

    val colorToUse = when (contentColor) {
        "white" -> content.default.onInverse
        else -> content.default
    }

    // Descendants that read LocalColorContent get the banner's content colour without it being
    // passed to each of them.
    CompositionLocalProvider(LocalColorContent provides colorToUse) {
        // ctas?.size == 1 is false for a null list and for lists of 0 or 2+ items, so the
        // whole-banner click exists only for a single CTA and sends that CTA's sectionId.
        BoxWithConstraints(
            modifier = modifier
                .onlyIf(ctas?.size == 1) {
                    modifier.clickable(onClick = { onCtaClick.invoke(ctas?.firstOrNull()?.sectionId) })
                }
        ) {
            // Vidéo ou image en arrière-plan
            if (urlVideo != null) {
                // Width is pinned to the screen width in dp and height to the constraint's
                // maxHeight, while playWhenReady follows isPlaying so the toggle below pauses or
                // resumes playback.
                AutoplayVideo(
                    urlVideo = urlVideo,
                    urlPlaceholder = urlPlaceholder,
                    modifier = Modifier
                        .width(configuration.screenWidthDp.dp)
                        .fillMaxSize(),
                    height = maxHeight,
                    playWhenReady = isPlaying
                )
            }

            image?.let {
                BannerRoiImage(modifier = Modifier.fillMaxSize(), image = it)
            }

            // Contenu centré
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp)
                    .align(Alignment.Center)
                    .graphicsLayer { alpha = contentAlpha },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Titre
                title?.let {
                    Title(it)
                    // The 24 dp gap is added only when a title exists, so CTAs alone stay
                    // vertically centred.
                    Spacer(Modifier.height(24.dp))
                }

                ctas?.let {
                    CtasGrid(it, contentColor, onCtaClick)
                }
            }

            // Bouton pause/play (visible uniquement pour les vidéos)
            if (urlVideo != null) {
                PlayPauseButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .graphicsLayer { alpha = contentAlpha },
                    isPlaying = isPlaying,
                    contentColor = contentColor,
                    onClick = { isPlaying = !isPlaying }
                )
            }
        }
    }
}

@Composable
private fun Title(title: String) {
    val density = LocalDensity.current
    // Keeping the pixel density but forcing fontScale to 1 makes the title ignore the user's
    // system font size; it is still cut to two lines with an ellipsis.
    CompositionLocalProvider(LocalDensity provides Density(density.density, 1f)) {
        Text(
            text = formatHtml(title).text,
            style = inspirational.title.XXL,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
private fun CtasGrid(ctas: List<BannerCta>, contentColor: String = "white", onCtaClick: (String?) -> Unit) {
    // Only isTablet is read here, to size the grid rows.
    val screenInfo = LocalScreenInfo.current

    val colorToUse = when (contentColor) {
        "white" -> content.accent.onInverse
        else -> content.accent
    }

    // Rows hold at most 5 buttons on tablets and 2 otherwise. For example, 3 CTAs on a phone give
    // a row of 2 and a row of 1, each centred.
    FlowRow(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = if (screenInfo.isTablet) 5 else 2
    ) {
        // A CTA with a null label gets no button, but it still counts toward the single-CTA check
        // in HeroBannerUI.
        ctas.forEach { cta ->
            cta.label?.let { label ->
                Button(
                    onClick = { onCtaClick.invoke(cta.sectionId) },
                    contentPadding = PaddingValues(12.dp, 12.dp),
                    color = colorToUse
                ) {
                    Text(
                        text = label,
                        style = TextSpec.Uppercase.M,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }
}

@Composable
private fun PlayPauseButton(
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    contentColor: String = "white",
    onClick: () -> Unit
) {
    val colorToUse = when (contentColor) {
        "white" -> border.default.onInverse
        else -> border.default
    }

    // Because padding comes after clickable, the tap target is 36 + 2×16 = 68 dp square, while the
    // border outlines only the inner 36 dp box.
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(16.dp)
            .size(36.dp)
            .border(width = 0.5.dp, color = colorToUse, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The icon shows the action a tap will take: pause while playing, play while paused, with
        // a matching accessibility description.
        val (iconRes, description) = if (isPlaying) {
            R.drawable.ic_pause to R.string.accessibility_home_pause_button
        } else {
            R.drawable.ic_play to R.string.accessibility_home_restart_button
        }
        Icon(
            resId = iconRes,
            modifier = Modifier.size(16.dp),
            contentDescription = stringResource(description)
        )
    }
}
