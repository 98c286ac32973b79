/*
 * Lays out the match game screen inside a BottomSheet: a top bar, an image section with like,
 * dislike and superlike actions, and a description section. Both the back path and the top close
 * button go through onRegularBack. It runs the caller's close callback and then the sheet lambda
 * that BottomSheet hands to its content. The sheet body is chosen by comparing the two numbers in
 * interactions: a smaller first number gives a plain exit prompt, otherwise the exit also opens
 * articles. In both prompts the secondary button only calls the sheet's hide lambda.
 */
package com.pelmebex.activities.match.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.match.presentation.components.images.ImageActionsSection
import com.pelmebex.activities.match.presentation.components.images.MatchImagesState
import com.pelmebex.ui.foundation.bottomsheet.BottomSheet

/**
 * Holds no state of its own, so every value and event comes from the caller. The same interactions
 * pair drives both the exit prompt and DescriptionStepsSection, so the two always agree.
 */
@Composable
internal fun Content(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    imagesState: MatchImagesState,
    interactions: Pair<Int, Int>,
    description: String,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onSuperlikeClick: () -> Unit,
    onCloseClick: () -> Unit,
    onCloseAfterAsk: () -> Unit,
    onOpenArticles: () -> Unit,
    onBottomSheetDismiss: () -> Unit,
    quitFromBottomSheet: () -> Unit
) {
    // onRegularBack receives the lambda BottomSheet passes in. Back handling and the top close
    // button therefore share one path.
    BottomSheet(
        onDismiss = onBottomSheetDismiss,
        onRegularBack = { showBottomSheet -> onRegularBack(onCloseClick, showBottomSheet) },
        sheetContent = { hideBottomSheet ->
            MatchReactionBottomSheetContent(
                pair = interactions,
                hideBottomSheet = hideBottomSheet,
                onCloseClick = onCloseAfterAsk,
                onOpenArticles = onOpenArticles,
                quitAndOpenArticles = quitFromBottomSheet
            )
        },
        content = { showBottomSheet ->
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The top bar has a fixed height of 64dp. Its close button repeats the back path,
                // using the lambda BottomSheet gave to content.
                TopSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .padding(horizontal = 16.dp),
                    closeButtonClick = { onRegularBack(onCloseClick, showBottomSheet) }
                )
                // weight(1f) gives this section whatever height the fixed 64dp top bar and 226dp
                // description leave. For example, an 800dp column leaves 510dp here.
                ImageActionsSection(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 24.dp),
                    isLoading = isLoading,
                    imagesState = imagesState,
                    onLikeClick = onLikeClick,
                    onDislikeClick = onDislikeClick,
                    onSuperlikeClick = onSuperlikeClick
                )
                DescriptionStepsSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(226.dp)
                        .padding(horizontal = 24.dp),
                    interactions = interactions,
                    text = description,
                    onOpenArticles = onOpenArticles
                )
            }
        }
    )
}

/**
 * The caller's close callback runs before the sheet lambda, so any work the caller does on close
 * comes first.
 */
private fun onRegularBack(
    onCloseClick: () -> Unit,
    hideBottomSheet: () -> Unit
) {
    onCloseClick()
    hideBottomSheet()
}

/**
 * The prompt is picked by pair.first < pair.second, and ties or a larger first number fall to the
 * else branch. For example, (2, 5) shows the no-reaction prompt and (5, 5) shows the
 * exit-to-recommendations prompt.
 */
@Composable
private fun MatchReactionBottomSheetContent(
    pair: Pair<Int, Int>,
    hideBottomSheet: () -> Unit,
    onCloseClick: () -> Unit,
    onOpenArticles: () -> Unit,
    quitAndOpenArticles: () -> Unit
) =
    if (pair.first < pair.second) {
        MatchBottomSheet(
            title = stringResource(R.string.romeoGame_exitGame_noReaction_subtitle),
            primaryButtonText = stringResource(R.string.romeoGame_exitGame_noReaction_exit_button),
            secondaryButtonText = stringResource(R.string.romeoGame_exitGame_noReaction_cancel_button),
            primaryAction = onCloseClick,
            secondaryAction = hideBottomSheet,
            primaryTestTag = "exitGame",
            secondaryTestTag = "continueGame"
        )
    } else {
        // The primary action calls onOpenArticles and then quitAndOpenArticles, in that order.
        // Only the primary test tag differs from the other branch, and both keep "continueGame".
        MatchBottomSheet(
            title = stringResource(R.string.romeoGame_exitGame_title),
            primaryButtonText = stringResource(R.string.romeoGame_exitGame_exit_button),
            secondaryButtonText = stringResource(R.string.romeoGame_exitGame_cancel_button),
            primaryAction = {
                onOpenArticles()
                quitAndOpenArticles()
            },
            secondaryAction = hideBottomSheet,
            primaryTestTag = "exitToRecommendations",
            secondaryTestTag = "continueGame"
        )
    }
