package com.pelmebex.activities.match.presentation.components.images

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.match.presentation.components.CircleOption
import com.pelmebex.ui.modifiers.placeholder

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A composable function that displays a section with images and interactive actions for a match.
 * This section includes a stack of three images and three buttons: dislike, like, and superlike.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param isLoading A boolean representing whether the section is in a loading state. Default is false.
 * @param imagesState The MatchImagesState object that holds the images to display.
 * @param onLikeClick A lambda function to be executed when the like button is clicked.
 * @param onDislikeClick A lambda function to be executed when the dislike button is clicked.
 * @param onSuperlikeClick A lambda function to be executed when the superlike button is clicked.
 */
@Composable
fun ImageActionsSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    imagesState: MatchImagesState,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onSuperlikeClick: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // One flag is shared by all three options: pressing any of them disables the others until that
    // press finishes, so two choices cannot be pressed at once.
    var circleOptionsEnabled by remember { mutableStateOf(true) }
    Box(modifier) {
        // The aspect ratio is width over height, so a 300dp wide stack is about 442dp tall.
        ImagesStack(
            modifier = Modifier
                .aspectRatio(0.678f)
                .align(Alignment.Center)
                .placeholder(isLoading),
            imagesState = imagesState,
        )
        // Width grows up to 400dp and is centred on wider screens. The 36dp offset moves the
        // buttons down after layout without changing measured size, so they hang below the images
        // and outside this Box; the parent must leave room.
        Row(
            modifier = Modifier
                .widthIn(max = 400.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 8.dp)
                .offset(y = 36.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ){
            // stringResource is composable and cannot be called inside the semantics block, so the
            // text is read here first.
            val dislikeContentDescription = stringResource(R.string.accessibility_romeoGame_dislike_button)
            CircleOption(
                enabled = circleOptionsEnabled && !isLoading,
                iconRes = R.raw.match_dislike,
                onClick = {
                    coroutineScope.launch {
                        // Unlike like and superlike, the dislike callback runs in a coroutine tied
                        // to this composition. It may run after the tap handler returns, and it is
                        // cancelled if the section leaves composition first.
                        onDislikeClick.invoke()

                        // Wait for 250 milliseconds
                        delay(250)
                    }
                },
                onStartAnimation = { circleOptionsEnabled = false },
                onFinishAnimation = { circleOptionsEnabled = true },
                modifier = Modifier
                    .semantics {
                        contentDescription = dislikeContentDescription
                    }
                    .testTag("mangoMatch:dislike")
            )

            val likeContentDescription = stringResource(R.string.accessibility_romeoGame_like_button)
            CircleOption(
                enabled = circleOptionsEnabled && !isLoading,
                iconRes = R.raw.match_like,
                onClick = { onLikeClick() },
                onStartAnimation = { circleOptionsEnabled = false },
                onFinishAnimation = { circleOptionsEnabled = true },
                modifier = Modifier
                    .semantics {
                        contentDescription = likeContentDescription
                    }
                    .testTag("mangoMatch:like")
            )

            val superlikeContentDescription = stringResource(R.string.accessibility_romeoGame_superLike_button)
            CircleOption(
                enabled = circleOptionsEnabled && !isLoading,
                iconRes = R.raw.match_superlike,
                onClick = { onSuperlikeClick() },
                onStartAnimation = { circleOptionsEnabled = false },
                onFinishAnimation = { circleOptionsEnabled = true },
                modifier = Modifier
                    .semantics {
                        contentDescription = superlikeContentDescription
                    }
                    .testTag("mangoMatch:superlike")
            )
        }
    }
}

/**
 * A composable function that displays a stack of images.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param imagesState The MatchImagesState object that holds the images to display.
 */
@Composable
private fun ImagesStack(
    modifier: Modifier = Modifier,
    imagesState: MatchImagesState
) {
    // Box draws children in order, so image three sits on top and image one at the bottom.
    Box(modifier) {
        StackedImage(
            imageInfo = imagesState.one,
        )
        StackedImage(
            imageInfo = imagesState.two,
        )
        StackedImage(
            imageInfo = imagesState.three,
        )
    }
}
