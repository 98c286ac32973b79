/*
 * Renders the this-or-that activity from a view model state, which is either a step to answer, an
 * error with a retry button, or anything else, which draws nothing. A step shows two product
 * images side by side under a position counter and title, with a swipe selector at the bottom. The
 * selector passes the current state back to the view model on a left or right swipe. When the view
 * model turns showScores on, the selector is removed and each image's width share, zoom and
 * percentage badge animate to reflect its score. When showScores turns off, all three snap back
 * without animation.
 */
package com.pelmebex.activities.thisorthat.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.thisorthat.domain.entity.ProductOption
import com.pelmebex.activities.thisorthat.presentation.components.SelectorTutorial
import com.pelmebex.activities.thisorthat.presentation.components.SwipeDirection
import com.pelmebex.activities.thisorthat.presentation.components.SwipeableSelector
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.navigator.localNavigator
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ThisOrThatScreen(vm: ThisOrThatVM = hiltViewModel()) {
    val state by vm.state.collectAsStateWithLifecycle()
    val navigator = localNavigator.current
    TrackScreenView(screenName = "this_or_that")

    // States other than a step or an error draw nothing here.
    state.let {
        when (it) {
            is ViewState.ThisOrThat -> Screen(
                state = it,
                showTutorial = vm.showTutorial,
                showScores = vm.showScores,
                onSwipeLeft = vm::onSwipeLeft,
                onSwipeRight = vm::onSwipeRight,
                onEnableTutorial = vm::showTutorial,
                onClose = { navigator.goBack() }
            )

            is ViewState.Error -> EmptyState(
                onButtonClick = vm::onRetry,
                modifier = Modifier.fillMaxSize()
            )

            else -> {
                // Intentionally empty
            }
        }
    }

    // The loader is shown whenever isLoading is true, for any state type, including a step.
    FullScreenAnimatedLoader(visible = state.isLoading)
}

@Composable
private fun Screen(
    state: ViewState.ThisOrThat,
    showTutorial: Boolean,
    showScores: Boolean,
    onSwipeLeft: (ViewState.ThisOrThat) -> Unit,
    onSwipeRight: (ViewState.ThisOrThat) -> Unit,
    onEnableTutorial: () -> Unit,
    onClose: () -> Unit,
) {
    Scaffold(
        topBar = {
            Toolbar(
                position = "${state.position} / ${state.total}",
                title = state.step.title,
                modifier = Modifier.safeDrawingPadding(),
                onClose = onClose,
            )
        },
        content = {
            Content(
                showTutorial = showTutorial,
                showScores = showScores,
                left = state.step.left.toData(),
                right = state.step.right.toData(),
                onSwipeLeft = { onSwipeLeft(state) },
                onSwipeRight = { onSwipeRight(state) },
                onEnableTutorial = onEnableTutorial,
            )
        }
    )
}

@Composable
private fun Toolbar(
    position: String,
    title: String,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // The box has a fixed 108dp height. The close button overlaps the top-end corner of the
    // centered column rather than taking its own row.
    Box(
        modifier = modifier
            .height(108.dp)
            .background(background.default),
    ) {
        IconButton(
            icon = R.drawable.ic_close_l,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .testTag("closeButton"),
            onClick = onClose,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = position,
                modifier = Modifier
                    .padding(horizontal = 45.dp)
                    .testTag("thisOrThatSteps"),
                textSpec = TextSpec.Body.M,
                textAlign = TextAlign.Center,
            )
            // The title goes through formatHtml, and only the text property of the result is
            // displayed.
            Text(
                text = title.formatHtml().text,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                textSpec = TextSpec.Title.L,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    showTutorial: Boolean = false,
    showScores: Boolean = false,
    left: Pair<String, Int>,
    right: Pair<String, Int>,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit,
    onEnableTutorial: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The options are drawn first, so the swipe controls stacked after them sit over the
        // images.
        StepOptions(
            showScores = showScores,
            left = left,
            right = right,
        )

        // The controls are removed while scores are shown, so no further swipe can be made until
        // showScores is false again.
        if (!showScores) {
            SwipeControls(
                modifier = Modifier
                    .safeDrawingPadding()
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp),
                onSwipeLeft = onSwipeLeft,
                onSwipeRight = onSwipeRight,
                onEnableTutorial = onEnableTutorial,
            ) {
                // The tutorial sits at the top of the controls' column, above the selector.
                if (showTutorial) {
                    SelectorTutorial(
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 16.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
            }
        }
    }
}

@Composable
private fun StepOptions(
    showScores: Boolean,
    left: Pair<String, Int>,
    right: Pair<String, Int>,
    modifier: Modifier = Modifier,
) {
    // Both weights are animated State objects. The with block only names the left one, so
    // leftWeight is the same State that the call returns.
    with(animatedWeightAsState(
        showScores = showScores,
        score = left.second
    )) {
        val leftWeight = this
        val rightWeight = animatedWeightAsState(
            showScores = showScores,
            score = right.second
        )

        // The clip keeps an image enlarged by StepImage from drawing outside the row.
        Row(
            modifier = modifier.clip(RectangleShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            StepOption(
                url = left.first,
                score = left.second,
                showScore = showScores,
                modifier = Modifier.weight(leftWeight.value + Float.MIN_VALUE, fill = false),
            )
            StepOption(
                url = right.first,
                score = right.second,
                showScore = showScores,
                modifier = Modifier.weight(rightWeight.value + Float.MIN_VALUE, fill = false),
            )
        }
    }
}

@Composable
private fun StepOption(
    url: String,
    score: Int,
    showScore: Boolean,
    modifier: Modifier = Modifier
) {
    // The score badge is passed as content, so it is placed at the bottom center over the image.
    ProductOption(
        url = url,
        score = score,
        showScore = showScore,
        modifier = modifier,
        content = {
            AnimatedProductScore(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp),
                score = score,
                showScore = showScore,
            )
        }
    )
}

@Composable
private fun StepImage(
    url: String,
    score: Int,
    showScore: Boolean,
) {
    // Only an option scoring over 50 zooms to 110% once scores show. It uses 800ms after a 200ms
    // delay, the same timing as the width animation. A zero duration returns it to 1.0 at once
    // when scores are hidden.
    val scale by animateFloatAsState(
        targetValue = if (score > 50 && showScore) 1.1F else 1.0F,
        animationSpec = tween(
            durationMillis = if (showScore) 800 else 0,
            delayMillis = if (showScore) 200 else 0
        ),
        label = "ScaleAnimation"
    )
    // Passing a lambda instead of the value defers the read of the animated state to the
    // graphicsLayer block. Each frame then updates the layer without recomposing StepImage.
    StepImageContent(url, scale = { scale })
}

@Composable
private fun StepImageContent(
    url: String,
    scale: () -> Float
) {
    // Crop fills the option's height and trims whatever overflows its width share.
    Image(
        url = url,
        modifier = Modifier
            .fillMaxHeight()
            .graphicsLayer {
                scaleY = scale()
                scaleX = scale()
            },
        scale = ContentScale.Crop
    )
}

@Composable
private fun SwipeControls(
    modifier: Modifier = Modifier,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit,
    onEnableTutorial: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
        // A tap, rather than a swipe, turns the tutorial on through onEnableTutorial.
        SwipeableSelector(
            onTap = onEnableTutorial,
            onStateChange = { direction ->
                when (direction) {
                    SwipeDirection.LEFT -> {
                        onSwipeLeft.invoke()
                    }

                    SwipeDirection.RIGHT -> {
                        onSwipeRight.invoke()
                    }

                    else -> { /* do nothing */ }
                }
            }
        )
    }
}

@Composable
private fun ProductOption(
    url: String,
    score: Int,
    showScore: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The image is drawn first and the content after it, so the badge sits on top.
    Box(
        modifier = modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        StepImage(url, score, showScore)
        content()
    }
}

@Composable
fun AnimatedProductScore(
    modifier: Modifier = Modifier,
    score: Int,
    showScore: Boolean
) {
    // The badge stays hidden for a score of 0, where the option's width has collapsed. It grows
    // from 40% scale as it fades in, and it vanishes without animation as soon as showScore turns
    // off.
    AnimatedVisibility(
        visible = showScore && score > 0,
        modifier = modifier,
        enter = fadeIn() + scaleIn(initialScale = 0.4F),
        exit = fadeOut(animationSpec = tween(durationMillis = 0)),
    ) {
        ProductScore(score)
    }
}

@Composable
private fun ProductScore(score: Int) {
    // The badge is a 64dp circle with a subtle border. A score of 75 is shown as "75%".
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .border(
                width = 1.dp,
                color = border.subtle,
                shape = CircleShape
            )
            .background(background.default)
            .size(64.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "$score%", textSpec = TextSpec.Title.XL)
    }
}

/**
 * Reduces an option to a (url, score) pair, so the composables above take plain values.
 */
private fun ProductOption.toData(): Pair<String, Int> = Pair(this.url, this.score)

@Composable
private fun animatedWeightAsState(showScores: Boolean, score: Int): State<Float> {
    // The width share animates when scores appear and is instant when they are hidden, so a step
    // drawn with showScores off starts at an even 0.5/0.5 split.
    return animateFloatAsState(
        targetValue = getStepOptionWeight(score = score, showScores = showScores),
        animationSpec = tween(
            durationMillis = if (showScores) 800 else 0,
            delayMillis = if (showScores) 200 else 0
        ),
        label = "WeightAnimation"
    )
}

/**
 * Hidden scores split the row evenly. The extremes are handled on their own: 0 collapses an
 * option, which the caller keeps above zero, and 100 gives it the whole weight. Every other score
 * goes through calculateWeight.
 */
private fun getStepOptionWeight(score: Int, showScores: Boolean) = when {
    !showScores -> 0.5F
    score == 0 -> 0.0F
    score == 100 -> 1.0F
    else -> calculateWeight(score)
}

/**
 * Maps scores 1 to 99 linearly onto weights 0.3 to 0.7. The value named maxWeight acts as the span
 * and the one named minWeight as the base.
 */
private fun calculateWeight(score: Int): Float {
    val maxWeight = 20
    val minWeight = 50
    val maxScore = 99
    val minScore = 50

    // Integer division truncates toward zero before the 0.01 scaling. For example, 75 gives
    // 25*20/49 = 10, so (10+50)*0.01 = 0.6. A score of 25 gives -500/49 = -10, so 0.4. A score of
    // 50 gives 0.5, 99 gives 0.7, and 1 gives 0.3.
    return (
        ((score - minScore) * (maxWeight) / (maxScore - minScore))
            + minWeight
        ) * 0.01F
}
