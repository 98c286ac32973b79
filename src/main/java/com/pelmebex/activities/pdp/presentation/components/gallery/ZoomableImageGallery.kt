/*
 * Shows a full-screen, swipeable pager of images in which each page can be zoomed by double tap or
 * pinch and then panned within its scaled bounds. A close button and the system back press both
 * report the current page to the caller. ZoomableImageGallery owns the pager state and a scroll
 * flag that the gesture code of every page turns off while zoomed, so drags pan the image instead
 * of changing page. Each page keeps its own scale and offsets, while the measured image size used
 * for pan limits is shared.
 */
package com.pelmebex.activities.pdp.presentation.components.gallery

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.button.OverlayIconButton
import com.pelmebex.ui.theme.getBackground

import kotlinx.collections.immutable.ImmutableList

import kotlin.math.max
import kotlin.math.min

@Suppress("LONG_METHOD", "MagicNumber")
@Composable
fun ZoomableImageGallery(
    images: ImmutableList<String>,
    initialPage: Int,
    modifier: Modifier = Modifier,
    closeZoom: (Int) -> Unit,
) {
    // pageCount is a lambda, so the pager reads images.size whenever it needs it rather than
    // keeping the size from first composition.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { images.size },
    )
    // Back closes through the same callback as the close button, passing the visible page index.
    BackHandler {
        closeZoom(pagerState.currentPage)
    }

    // Shared by all pages: whichever page is zoomed switches off swiping for the whole pager.
    val userScrollEnabled = remember { mutableStateOf(true) }
    // Hold the last size reported by an image's onSizeChanged, which is the unscaled layout size,
    // used as the base for the pan limits.
    val originalImageHeight = remember { mutableFloatStateOf(0f) }
    val originalImageWidth = remember { mutableFloatStateOf(0f) }

    Box(modifier = modifier) {
        Gallery(
            pagerState = pagerState,
            userScrollEnabled = userScrollEnabled.value,
            modifier = Modifier.fillMaxSize(),
        ) { page, pageModifier ->
            val targetScale = remember { mutableFloatStateOf(1f) }
            // Pinch can push targetScale outside 1..3, but the displayed scale is clamped and
            // animated: a targetScale of 4 shows 3, and 0.5 shows 1.
            val scale = animateFloatAsState(targetValue = max(1f, min(3f, targetScale.floatValue)), label = "animateScaleValue")
            val offsetX = remember { mutableFloatStateOf(1f) }
            val offsetY = remember { mutableFloatStateOf(1f) }

            val clickModifier = pageModifier
                .combinedClickable(
                    onDoubleClick = {
                        if (targetScale.floatValue <= 2f) {
                            // Double taps step 1 to 2 to 3, and the next one resets because 3 is
                            // above 2. After a pinch to 1.5 a double tap gives 2.5, and the
                            // following one resets.
                            targetScale.floatValue += 1f
                            userScrollEnabled.value = false
                        } else {
                            targetScale.floatValue = 1f
                            offsetX.floatValue = 1f
                            offsetY.floatValue = 1f
                            userScrollEnabled.value = true
                        }
                    },
                    onClick = {},
                )
                .pointerInput(Unit) {
                    // Pinch to zoom, and pan the zoomed image within its scaled bounds
                    awaitEachGesture {
                        do {
                            val event = awaitPointerEvent()
                            if (event.changes.size > 1) {
                                targetScale.floatValue *= event.calculateZoom()
                                // Swiping comes back only once a pinch brings targetScale to 1 or
                                // below, which also resets the offsets.
                                userScrollEnabled.value = targetScale.floatValue <= 1f
                                if (targetScale.floatValue <= 1f) {
                                    offsetX.floatValue = 1f
                                    offsetY.floatValue = 1f
                                }
                                event.changes.forEach { it.consume() }
                            }
                            // Pan is read for one or more fingers but applied only while the
                            // displayed scale is above 1.
                            val pan = event.calculatePan()
                            if (scale.value > 1f && pan != Offset.Zero) {
                                // The image scales about its centre, so it overhangs each side by
                                // half the extra size: width 1000 at scale 2 gives maxX 500.
                                val maxX = originalImageWidth.floatValue * (scale.value - 1f) / 2f
                                val maxY = originalImageHeight.floatValue * (scale.value - 1f) / 2f
                                // Pan and translation are both in screen pixels, so the image
                                // follows the finger one to one at any zoom.
                                offsetX.floatValue = (offsetX.floatValue + pan.x).coerceIn(-maxX, maxX)
                                offsetY.floatValue = (offsetY.floatValue + pan.y).coerceIn(-maxY, maxY)
                                event.changes.forEach { it.consume() }
                            }
                        } while (event.changes.any { it.pressed })
                    }
                }

            // This Box holds the tap and gesture handlers so they cover the whole image area.
            Box(modifier = clickModifier) {
                NewImage(
                    model = images[page],
                    modifier = Modifier
                        .fillMaxSize()
                        .onSizeChanged { size ->
                            originalImageHeight.floatValue = size.height.toFloat()
                            originalImageWidth.floatValue = size.width.toFloat()
                        }
                        .graphicsLayer {
                            // graphicsLayer scales around the centre by default, which matches the
                            // symmetric limits computed for panning.
                            scaleX = scale.value
                            scaleY = scale.value
                            translationX = offsetX.floatValue
                            translationY = offsetY.floatValue
                        },
                    scale = ContentScale.Crop,
                    placeholderToken = getBackground().surface,
                )
            }
        }

        // Declared after the gallery so it is drawn on top of it in the Box.
        CloseButton(
            onClose = { closeZoom(pagerState.currentPage) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp),
        )
    }
}

@Composable
private fun CloseButton(onClose: () -> Unit, modifier: Modifier = Modifier) {
    // The label is resolved during composition and used as the button's accessibility description.
    val closeDescription = stringResource(R.string.accessibility_pdp_close_button)
    // The fixed 48dp size and the "closeZoom" test tag let UI tests locate and tap the button.
    OverlayIconButton(
        icon = R.drawable.ic_close_m,
        modifier = modifier
            .size(48.dp)
            .testTag("closeZoom"),
        contentDescription = closeDescription,
        onClick = onClose,
    )
}
