/*
 * Draws the current image and, after a like, superlike or dislike, the matching next image as two
 * overlapping layers. ImagesSection sizes the image requests from the screen width. ImagesStack
 * turns them into painters and decides which one is on top. ImageStacked moves, tilts, fades and
 * scales a layer using values from animateOffsetValue, animateAlphaValue and animateScaleValue.
 * Only the top layer gets the action; the bottom layer gets null.
 */
package com.pelmebex.activities.matchrefactor.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.zIndex
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.pelmebex.activities.matchrefactor.presentation.UserAction
import com.pelmebex.activities.utils.getPx
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.createImageRequest

/**
 * Subtracted from the screen width in dp before converting to px: a 360dp screen gives a 312dp
 * request size.
 */
private const val PADDING_DP = 48
private const val MAX_ROTATION = 5f

@Composable
fun ImagesSection(
    modifier: Modifier = Modifier,
    currentImageUrl: String,
    likeImageUrl: String? = null,
    dislikeImageUrl: String? = null,
    userAction: UserAction? = null
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val imageSize = (screenWidth - PADDING_DP).getPx()

    val request = createImageRequest(currentImageUrl, imageSize)
    // A null URL gives a null request, which is still passed on to the painter below.
    val likeRequest = likeImageUrl?.let { createImageRequest(it, imageSize) }
    val dislikeRequest = dislikeImageUrl?.let { createImageRequest(it, imageSize) }

    ImagesStack(
        modifier = modifier,
        currentRequest = request,
        likeRequest = likeRequest,
        dislikeRequest = dislikeRequest,
        userAction = userAction
    )
}

@Composable
private fun ImagesStack(
    modifier: Modifier = Modifier,
    currentRequest: ImageRequest,
    likeRequest: ImageRequest? = null,
    dislikeRequest: ImageRequest? = null,
    userAction: UserAction? = null,
) {
    val image = rememberAsyncImagePainter(model = currentRequest)
    // Painters are created even for null requests, so the same three remember calls run on every
    // composition.
    val likeImage = rememberAsyncImagePainter(model = likeRequest)
    val dislikeImage = rememberAsyncImagePainter(model = dislikeRequest)

    // The second value marks whether an action picked a next image: LIKE and SUPERLIKE pick
    // likeImage, DISLIKE picks dislikeImage, and any other value, null included, keeps the current
    // image.
    val (nextImage, zIndex) = when (userAction) {
        UserAction.LIKE,
        UserAction.SUPERLIKE,
        -> likeImage to 1

        UserAction.DISLIKE -> dislikeImage to 1
        else -> image to 0
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // With no action, this layer shows the current image on top and the other layer shows it
        // again underneath. After LIKE, this layer holds likeImage at the bottom while the next
        // layer animates the current image above it.
        ImageStacked(
            painter = if (zIndex == 0) image else nextImage,
            zIndex = if (zIndex == 0) 1f else 0f,
            userAction = if (zIndex == 0) userAction else null
        )
        ImageStacked(
            painter = if (zIndex == 1) image else nextImage,
            zIndex = if (zIndex == 1) 1f else 0f,
            userAction = if (zIndex == 1) userAction else null
        )
    }

}


@Composable
private fun ImageStacked(
    painter: Painter,
    zIndex: Float,
    userAction: UserAction? = null
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.getPx()
    // The offset is given the screen width in px.
    val offsetImage = animateOffsetValue(userAction, screenWidth.toFloat())
    val alphaImage = animateAlphaValue(userAction)
    val scaleImage = animateScaleValue(userAction)
    Box(
        modifier = Modifier
            .zIndex(zIndex)
            .graphicsLayer {
                // The px offset also sets the tilt: 150px gives 2.5 degrees, and 600px is capped
                // at 5.
                translationX = offsetImage.value
                // Tilt follows the horizontal offset, capped at MAX_ROTATION degrees
                rotationZ = (offsetImage.value / 60f).coerceIn(
                    -MAX_ROTATION,
                    MAX_ROTATION
                )
                alpha = alphaImage.value
                // Equal X and Y scale keeps the image's aspect ratio.
                scaleX = scaleImage.value
                scaleY = scaleImage.value
            },
        contentAlignment = Alignment.TopStart

    ) {
        Image(
            painter = painter,
            modifier = Modifier.fillMaxSize(),
            scale = ContentScale.Crop,
        )
    }
}
