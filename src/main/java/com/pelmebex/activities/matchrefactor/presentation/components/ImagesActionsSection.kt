/*
 * Draws the match card: product images centered in a Box, with three round buttons (dislike, like,
 * superlike) overlapping its bottom edge. Each button passes its UserAction to onUserAction. All
 * three buttons share one enabled flag. Starting any button's animation turns the flag off for all
 * of them, and it turns back on 250 ms after that animation finishes. The images appear only when
 * info is non-null, but the buttons are always drawn.
 */
package com.pelmebex.activities.matchrefactor.presentation.components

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
import com.pelmebex.activities.matchrefactor.presentation.UserAction
import com.pelmebex.activities.matchrefactor.presentation.model.MatchImagesInfo
import com.pelmebex.ui.modifiers.placeholder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Width divided by height for the image area, so a 340 dp wide area is about 501 dp tall (340 /
 * 0.678).
 */
private const val ASPECT_RATIO = 0.678f

@Composable
internal fun ImagesActionsSection(
    modifier: Modifier = Modifier,
    info: MatchImagesInfo?,
    action: UserAction?,
    isLoading: Boolean = false,
    onUserAction: (UserAction) -> Unit,
) {
    // This scope is tied to the composition, so a pending re-enable coroutine is cancelled if this
    // section leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // Disabled while an option is pressed, re-enabled shortly after release
    var circleOptionsEnabled by remember { mutableStateOf(true) }

    Box(modifier = modifier) {
        // A null info skips the image stack entirely; the like and dislike image URLs may each be
        // null, while the visible product's URL is always passed.
        info?.let {
            ImagesSection(
                modifier =
                    Modifier
                        .aspectRatio(ASPECT_RATIO)
                        .align(Alignment.Center)
                        .placeholder(isLoading),
                currentImageUrl = info.visibleProduct.imageUrl,
                likeImageUrl = info.likeProduct?.imageUrl,
                dislikeImageUrl = info.dislikeProduct?.imageUrl,
                userAction = action,
            )
        }

        // The row is capped at 400 dp wide, and offset moves it 36 dp down without changing its
        // measured size, so the buttons overlap below the Box's bottom edge. SpaceBetween puts
        // dislike at the left, like in the middle and superlike at the right.
        Row(
            modifier =
                Modifier
                    .widthIn(max = 400.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 8.dp, end = 8.dp)
                    .offset(y = 36.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The text is read here because stringResource is composable and cannot be called
            // inside the non-composable semantics block.
            val contentDislike = stringResource(id = R.string.accessibility_romeoGame_dislike_button)
            // onClick only forwards the action; the lock is driven by the animation callbacks, not
            // the click.
            CircleOption(
                iconRes = R.raw.match_dislike,
                modifier = Modifier
                    .semantics { contentDescription = contentDislike }
                    .testTag("mangoMatch:dislike"),
                enabled = circleOptionsEnabled,
                onClick = { onUserAction(UserAction.DISLIKE) },
                onStartAnimation = { circleOptionsEnabled = false },
                onFinishAnimation = {
                    coroutineScope.launch {
                        // Re-enabling waits 250 ms after the animation ends, so a quick second tap
                        // cannot start another animation right away.
                        delay(250)
                        circleOptionsEnabled = true
                    }
                },
            )
            val contentLike = stringResource(id = R.string.accessibility_romeoGame_like_button)
            // Uses the same shared flag and timing as dislike, so pressing like also locks the
            // other two buttons.
            CircleOption(
                iconRes = R.raw.match_like,
                enabled = circleOptionsEnabled,
                modifier = Modifier
                    .semantics { contentDescription = contentLike }
                    .testTag("mangoMatch:like"),
                onClick = { onUserAction(UserAction.LIKE) },
                onStartAnimation = { circleOptionsEnabled = false },
                onFinishAnimation = {
                    coroutineScope.launch {
                        delay(250)
                        circleOptionsEnabled = true
                    }
                },
            )
            val contentSuperlike = stringResource(id = R.string.accessibility_romeoGame_superLike_button)
            // Superlike follows the same lock pattern and sends SUPERLIKE.
            CircleOption(
                iconRes = R.raw.match_superlike,
                enabled = circleOptionsEnabled,
                modifier = Modifier
                    .semantics { contentDescription = contentSuperlike }
                    .testTag("mangoMatch:superlike"),
                onClick = { onUserAction(UserAction.SUPERLIKE) },
                onStartAnimation = { circleOptionsEnabled = false },
                onFinishAnimation = {
                    coroutineScope.launch {
                        delay(250)
                        circleOptionsEnabled = true
                    }
                },
            )
        }
    }
}
