/*
 * Renders the match game screen from the view model's state flow and sends each reaction and exit
 * choice back to the view model. MatchRoute shows MatchContent for a match UI state and an empty
 * modal with retry for an error state, and renders nothing else for any other state, while a
 * full-screen loader overlays whenever the state reports loading. MatchContent keeps a local flag
 * that the close button or system back sets to open an exit bottom sheet.
 * MatchReactionBottomSheetContent picks the sheet's buttons from the interaction counts.
 */
package com.pelmebex.activities.match.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.match.presentation.components.DescriptionStepsSection
import com.pelmebex.activities.match.presentation.components.EmptyModalState
import com.pelmebex.activities.match.presentation.components.MatchBottomSheet
import com.pelmebex.activities.match.presentation.components.TopSection
import com.pelmebex.activities.match.presentation.components.images.ImagesActionsSection
import com.pelmebex.activities.match.presentation.model.MatchImagesInfo
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.utils.animationsEnabled

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MatchRoute(
    model: MatchViewModel = hiltViewModel(),
    closeGame: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Collection is lifecycle-aware, so state updates are only gathered while the lifecycle is at
    // least started.
    val state by model.state.collectAsStateWithLifecycle()
    when (val currentState = state) {
        is ViewState.MatchUI -> {
            val imagesInfo: MatchImagesInfo? = currentState.imagesInfo
            val interactions = currentState.interactions
            val userAction = currentState.userAction

            // Each callback is remembered against its inputs, so children receive the same lambda
            // instance across recompositions unless the model or another key changes.
            val onRecommendations: () -> Unit = remember<() -> Unit>(model) { { model.getRecommendations() } }
            val onCloseAnalytic = remember(model) { { model.onCloseAnalytic() } }
            // The trailing Unit makes the lambda return Unit instead of the launched Job, matching
            // the (UserAction) -> Unit parameter. The coroutine runs in the composition's scope,
            // so leaving composition cancels it and can skip loadNextProduct.
            val onUserActionInvoke = remember(scope, context, model) {
                { action: UserAction ->
                    scope.launch {
                        // The action is recorded before the next product is requested. With
                        // animations disabled there is no pause, and the next product loads right
                        // away.
                        model.onUserAction(userAction = action)
                        // Let the reaction animation play before showing the next product
                        if (context.animationsEnabled()) {
                            delay(500L)
                        }
                        model.loadNextProduct(userAction = action)
                    }; Unit
                }
            }
            // The model is told about the exit before closeGame navigates away.
            val onExitGame = remember(model, closeGame) {
                {
                    model.onExitGame()
                    closeGame()
                }
            }
            val exitFromBottomSheet = remember(model) { { model.exitFromBottomSheet() } }
            MatchContent(
                info = imagesInfo,
                steps = interactions,
                action = userAction,
                onUserAction = onUserActionInvoke,
                onClose = onCloseAnalytic,
                onCloseAfterAsk = onExitGame,
                onOpenArticles = onRecommendations,
                quitFromBottomSheet = exitFromBottomSheet,
            )
        }

        is ViewState.Error -> {
            // Closing from the error state reports the close and exits directly, without the
            // confirmation sheet.
            EmptyModalState(
                onRetry = model::onRetry,
                onClose = {
                    model.onCloseAnalytic()
                    closeGame()
                },
                screenTag = "mangoMatch:",
                modifier = Modifier.safeDrawingPadding(),
            )
        }

        else -> Unit
    }
    // Drawn after the when block, so the loader overlays whichever branch rendered, including the
    // empty else case.
    FullScreenAnimatedLoader(visible = state.isLoading)
}

@Composable
private fun MatchContent(
    info: MatchImagesInfo?,
    steps: Pair<Int, Int>,
    action: UserAction?,
    onUserAction: (UserAction) -> Unit,
    onClose: () -> Unit,
    onCloseAfterAsk: () -> Unit,
    onOpenArticles: () -> Unit,
    quitFromBottomSheet: () -> Unit,
) {
    // Plain remember, so the sheet flag resets to closed if this composition is recreated.
    var showBottomSheet by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .background(background.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The close button only reports the close and opens the sheet. Leaving the game happens
        // through the sheet's buttons.
        TopSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 16.dp),
            closeButtonClick = {
                onClose()
                showBottomSheet = true
            },
        )

        // Null when either the images info or its visible product is null.
        val imageDescription = info?.visibleProduct?.imageDescription
        // The images section fills the height left between the fixed 64dp top section and the
        // 226dp description section.
        ImagesActionsSection(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 24.dp),
            info = info,
            action = action,
            onUserAction = onUserAction,
        )

        DescriptionStepsSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(226.dp)
                .padding(horizontal = 24.dp),
            interactions = steps,
            text = imageDescription,
            onOpenArticles = onOpenArticles,
        )
    }
    if (showBottomSheet) {
        // For example, steps (2, 5) selects the no-reaction title and buttons, while (5, 5) or (6,
        // 5) selects the standard ones.
        val shouldShowAlternativeBottomSheet = steps.first < steps.second
        // Dismissing the sheet clears the flag, so the sheet can be reopened later.
        ModalBottomSheet(
            title = stringResource(
                id = if (shouldShowAlternativeBottomSheet) {
                    R.string.romeoGame_exitGame_noReaction_title
                } else {
                    R.string.romeoGame_exitGame_title
                },
            ),
            onDismissRequest = { showBottomSheet = false },
        ) { hideBottomSheet ->
            MatchReactionBottomSheetContent(
                shouldShowAlternativeBottomSheet = shouldShowAlternativeBottomSheet,
                hideBottomSheet = hideBottomSheet,
                onCloseClick = onCloseAfterAsk,
                onOpenArticles = onOpenArticles,
                quitAndOpenArticles = quitFromBottomSheet,
            )
        }
    }

    // Always enabled, so system back opens the exit sheet instead of leaving the screen.
    BackHandler(onBack = { showBottomSheet = true })
}

@Composable
fun MatchReactionBottomSheetContent(
    shouldShowAlternativeBottomSheet: Boolean,
    hideBottomSheet: () -> Unit,
    onCloseClick: () -> Unit,
    onOpenArticles: () -> Unit,
    quitAndOpenArticles: () -> Unit,
) {
    // In this layout the primary button runs onCloseClick, which in MatchContent is the exit
    // callback that also closes the game. The secondary button only hides the sheet.
    if (shouldShowAlternativeBottomSheet) {
        MatchBottomSheet(
            title = stringResource(id = R.string.romeoGame_exitGame_noReaction_subtitle),
            primaryButtonText = stringResource(id = R.string.romeoGame_exitGame_noReaction_exit_button),
            secondaryButtonText = stringResource(id = R.string.romeoGame_exitGame_noReaction_cancel_button),
            primaryAction = onCloseClick,
            secondaryAction = hideBottomSheet,
            primaryTestTag = "exitGame",
            secondaryTestTag = "continueGame",
        )
    } else {
        // This layout passes no title to MatchBottomSheet. Its primary button calls onOpenArticles
        // and then quitAndOpenArticles, in that order, and the combined lambda is remembered
        // against both callbacks.
        MatchBottomSheet(
            primaryButtonText = stringResource(id = R.string.romeoGame_exitGame_exit_button),
            secondaryButtonText = stringResource(id = R.string.romeoGame_exitGame_cancel_button),
            primaryAction = remember(onOpenArticles, quitAndOpenArticles) { { onOpenArticles(); quitAndOpenArticles() } },
            secondaryAction = hideBottomSheet,
            primaryTestTag = "exitToRecommendations",
            secondaryTestTag = "continueGame",
        )
    }
}
