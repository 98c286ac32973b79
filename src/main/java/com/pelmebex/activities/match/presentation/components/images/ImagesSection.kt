/*
 * Shows a swipeable stack of match photos that reacts to a like or dislike action. The public
 * composable sizes the image requests to the screen width minus padding, then hands them to the
 * stack. The stack picks the image to reveal from the action and layers two images, with only the
 * top one receiving the action. Each layer turns its animated offset, alpha and scale into a
 * tilted, faded transform.
 */
package com.pelmebex.activities.match.presentation.components.images

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.zIndex
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.pelmebex.activities.match.presentation.UserAction
import com.pelmebex.activities.utils.getPx
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.createImageRequest

/**
 * Subtracted in dp before pixel conversion, so a 400 dp wide screen requests images 352 dp wide.
 */
private const val PADDING_DP = 48
/**
 * Upper bound, in degrees, for the tilt in either direction.
 */
private const val MAX_ROTATION = 5f
@Composable
fun ImagesSection(
	modifier: Modifier = Modifier,
	currentImageUrl: String,
	likeImageUrl: String? = null,
	dislikeImageUrl: String? = null,
	action: UserAction? = null
) {
	val config = LocalConfiguration.current
	val width = (config.screenWidthDp - PADDING_DP).getPx()
	
	val currentImageRequest = createImageRequest(currentImageUrl, width)
	val likeImageRequest = likeImageUrl?.let { createImageRequest(it, width) }
	val dislikeImageRequest = dislikeImageUrl?.let { createImageRequest(it, width) }
	
	ImagesStack(
		modifier = modifier,
		currentRequest = currentImageRequest,
		likeRequest = likeImageRequest,
		dislikeRequest = dislikeImageRequest,
		action = action
	)
}

@Composable
private fun ImagesStack(
	modifier: Modifier = Modifier,
	currentRequest: ImageRequest,
	likeRequest: ImageRequest? = null,
	dislikeRequest: ImageRequest? = null,
	action: UserAction? = null
) {
	val currentImagePainter = rememberAsyncImagePainter(currentRequest)
	// All three painters are remembered on every composition, so a change of action only changes
	// which painter is picked below.
	val likePainter = rememberAsyncImagePainter(likeRequest)
	val dislikePainter = rememberAsyncImagePainter(dislikeRequest)
	
	// Index 1 means a swipe is under way: the current image goes on top and the liked or disliked
	// preview sits beneath. Index 0 means no swipe, and the next painter is the current painter
	// itself.
	val (nextPainter, currentImageIndex) = when (action) {
		UserAction.LIKE, UserAction.SUPERLIKE -> likePainter to 1
		UserAction.DISLIKE -> dislikePainter to 1
		else -> currentImagePainter to 0
	}
	
	// The image carrying the action is drawn on top and animates away, revealing the next one below
	Box(
		modifier = modifier
	) {
		// Only the layer at zIndex 1 gets the action, so only the top image animates while the
		// lower one stays still with a null action.
		ImageStacked(
			if (currentImageIndex == 0) currentImagePainter else nextPainter,
			if (currentImageIndex == 0) 1f else 0f,
			if (currentImageIndex == 0) action else null
		)
		
		ImageStacked(
			if (currentImageIndex != 1) nextPainter else currentImagePainter,
			if (currentImageIndex == 1) 1f else 0f,
			if (currentImageIndex == 1) action else null
		)
	}
	
}

@Composable
private fun ImageStacked(
	painter: Painter,
	zIndex: Float,
	action: UserAction? = null
) {
	val config = LocalConfiguration.current
	val screenWidth = config.screenWidthDp.getPx().toFloat()
	
	val axisOffsetValue = animateOffsetValue(action, screenWidth)
	val alpha = animateAlphaValue(action)
	val scale = animateScaleValue(action)
	val modifier = Modifier
		.zIndex(zIndex)
		.graphicsLayer {
			translationX = axisOffsetValue.value
			// Tilt follows the horizontal offset, clamped to a small angle
			rotationZ = (axisOffsetValue.value / 60).coerceIn(-MAX_ROTATION, MAX_ROTATION)
			this.alpha = alpha.value
			scaleX = scale.value
			scaleY = scale.value
		}
	
	Box(
		modifier = modifier
	) {
		// Crop fills the whole box and keeps the image's aspect ratio, cutting off any overflow.
		Image(
			painter,
			Modifier.fillMaxSize(),
			scale = ContentScale.Crop
		)
	}
}
