/*
 * Draws the first feedback question: a close button at the top, three tilted sample cards, the
 * question text, and a dislike and a like button. The view model is fetched through Hilt and only
 * receives analytics and completion calls, while navigation stays with the callbacks from the
 * graph. Disliking moves on to the negative form. Liking records positive feedback and then closes
 * the activity.
 */
package com.pelmebex.activities.match.presentation.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.match.presentation.components.CircleOption
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.MangoTheme
import kotlinx.serialization.Serializable

/**
 * Serializable so it can serve as the type-safe navigation route and the start destination.
 */
@Serializable
data object FeedbackRoute

@Composable
fun FeedbackRoute(
    vm: FeedbackVM = hiltViewModel(),
    onClose: () -> Unit,
    openNegativeFeedback: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopScreen(onClose, vm::closeAnalytic)
        },
    ) {
        // Dislike navigates before logging. Like logs first, which also marks feedback done, and
        // only then closes the screen.
        FullScreen(
            onDislike = {
                openNegativeFeedback()
                vm.openNegativeFeedbackAnalytic()
            },
            onLikeAnalytic = vm::onPositiveFeedback,
            onLike = onClose,
        )
    }
}

/**
 * Also used by the negative feedback screen, which passes its own close analytic; onClose runs
 * before the analytic call.
 */
@Composable
fun TopScreen(onClose: () -> Unit, closeAnalytic: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val closeButtonLabel = stringResource(R.string.accessibility_close_button)

        IconButton(
            icon = R.drawable.ic_close_l,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
                .testTag("mangoMatch:closeButton")
                .align(Alignment.CenterEnd)
                .semantics {
                    // Uses the label resolved outside the semantics block, because stringResource
                    // is composable and cannot be called inside it.
                    contentDescription = closeButtonLabel
                },
            onClick = {
                onClose()
                closeAnalytic()
            },
        )
    }
}

@Composable
private fun FullScreen(
    onDislike: () -> Unit,
    onLikeAnalytic: () -> Unit,
    onLike: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Centered horizontally even though the column aligns its other children to the start.
        Images(
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        Spacer(modifier = Modifier.height(50.dp))

        TextContent()

        Spacer(modifier = Modifier.height(30.dp))

        LikeDislikeButtons(onDislike, onLikeAnalytic, onLike)
    }
}

@Composable
private fun Images(
    modifier: Modifier = Modifier,
) {
    // The fixed 360dp height bounds the stacked cards. The Row holds the two back cards, and the
    // card added after it is drawn on top of them because later Box children draw later.
    Box(
        modifier = modifier.height(360.dp),
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ImageBackground(
                imageUrl = "https://cdn.example/apps/media/whatsnew/match/20230802/feedback_dislike.jpg",
                iconRes = R.raw.match_dislike,
                modifier = Modifier
                    .graphicsLayer {
                        rotationZ = -7f
                        translationX = -120f
                        translationY = 100f
                    }.align(Alignment.Bottom),
            )

            ImageBackground(
                imageUrl = "https://cdn.example/apps/media/whatsnew/match/20230802/feedback_superlike.jpg",
                iconRes = R.raw.match_superlike,
                modifier = Modifier
                    .graphicsLayer {
                        rotationZ = 7f
                        translationX = 80f
                    }.align(Alignment.Bottom),
            )
        }

        // Drawn last, this front card sits over the other two, centered at the top, turned 2
        // degrees and pushed 50 pixels down.
        ImageBackground(
            imageUrl = "https://cdn.example/apps/media/whatsnew/match/20230802/feedback_like.jpg",
            iconRes = R.raw.match_like,
            modifier = Modifier
                .graphicsLayer {
                    rotationZ = 2f
                    translationY = 50f
                }.align(Alignment.TopCenter),
        )
    }
}

@Composable
private fun LikeDislikeButtons(
    onDislike: () -> Unit,
    onLikeAnalytic: () -> Unit,
    onLike: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        // Both buttons are 100dp and spread out with SpaceAround; the test tags identify the two
        // answers in UI tests.
        CircleOption(
            iconRes = R.raw.match_dislike,
            modifier = Modifier
                .semantics {
                    contentDescription = "contentDislike"
                }
                .size(100.dp)
                .testTag("mangoMatch:negativeFeedback"),
            onClick = onDislike,
            onStartAnimation = {},
            onFinishAnimation = {},
        )

        CircleOption(
            iconRes = R.raw.match_like,
            modifier = Modifier
                .semantics {
                    contentDescription = "contentLike"
                }
                .size(100.dp)
                .testTag("mangoMatch:positiveFeedback"),
            onClick = {
                onLikeAnalytic()
                onLike()
            },
            onStartAnimation = {},
            onFinishAnimation = {},
        )
    }
}

@Composable
private fun TextContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.romeoGame_feedback_firstQuestion_title),
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}

@Composable
private fun ImageBackground(
    modifier: Modifier = Modifier,
    imageUrl: String,
    iconRes: Int,
) {
    // The shadow is applied before the clip, so it is drawn outside the rounded shape instead of
    // being cut off; the 6dp border then follows the same 20dp corners.
    Box(
        modifier = modifier
            .shadow(10.dp, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .border(6.dp, MangoTheme.border.default.onInverse, RoundedCornerShape(20.dp)),
    ) {
        Image(
            url = imageUrl,
            modifier = Modifier.size(width = 208.dp, height = 270.dp),
            contentDescription = stringResource(R.string.discoverBy_podcasts_header_title),
            scale = ContentScale.Crop,
        )

        // A disabled CircleOption with no-op callbacks, used only as a badge showing which answer
        // the card stands for.
        CircleOption(
            iconRes = iconRes,
            modifier = Modifier
                .padding(bottom = 25.dp)
                .size(60.dp)
                .align(Alignment.BottomCenter),
            onClick = {},
            enabled = false,
            onStartAnimation = {},
            onFinishAnimation = {},
        )
    }
}
