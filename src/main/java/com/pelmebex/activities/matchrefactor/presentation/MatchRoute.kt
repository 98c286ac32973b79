/*
 * Connects the match game screen to its view model. MatchRoute collects the view model's state and
 * shows a loading placeholder, the game content or an error view, passing button, action and sheet
 * callbacks back to view model calls. A side effect runs on each new state: when the upper-wear
 * recommendation list has items, it logs an analytics event, passes both lists to openPLP and then
 * calls clearRecommendations. MatchContent places a top bar, the image and action area and a
 * description area inside a bottom sheet. The sheet's wording and exit action depend on how the
 * two interaction counts compare. Loading reuses the same layout with empty products.
 */
package com.pelmebex.activities.matchrefactor.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelmebex.activities.match.domain.product.entity.MatchProduct
import com.pelmebex.activities.match.presentation.components.DescriptionStepsSection
import com.pelmebex.activities.match.presentation.components.EmptyModalState
import com.pelmebex.activities.match.presentation.components.MatchBottomSheet
import com.pelmebex.activities.match.presentation.components.TopSection
import com.pelmebex.activities.matchrefactor.presentation.components.ImagesActionsSection
import com.pelmebex.activities.matchrefactor.presentation.model.MatchImagesInfo
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.ui.foundation.bottomsheet.BottomSheet
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.white
import com.pelmebex.ui.utils.animationsEnabled
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MatchRoute(
    model: MatchViewModel = hiltViewModel(),
    closeGame: () -> Unit,
    openPLP: (List<ClothingRef>, List<ClothingRef>) -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val systemUiController = rememberSystemUiController()

    // Keyed on the controller, so the bar colour is set when the controller instance first
    // appears, not on every recomposition.
    LaunchedEffect(systemUiController) {
        systemUiController.setSystemBarsColor(
            color = white
        )
    }
    val state by model.state.collectAsStateWithLifecycle()
    // Re-runs whenever the collected state changes. Navigation happens only when upperWear is
    // non-empty, so an empty upper list with a non-empty lower list opens nothing.
    LaunchedEffect(state) {
        val matchState = state
        if (matchState is ViewState.MatchUI) {
            val (upperWear, lowerWear) = matchState.recommendations
            if (upperWear.isNotEmpty()) {
                model.openPLPAnalyticEvent()
                openPLP(upperWear, lowerWear)
                model.clearRecommendations()
            }
        }
    }

    // Any other ViewState subtype falls through to the empty else branch and renders nothing.
    when (val currentState = state) {
        // The `also` chain calls onCloseAnalytic first and closeGame second.
        ViewState.Loading -> Loading(onCloseClick = { model.onCloseAnalytic().also { closeGame() } })
        is ViewState.MatchUI -> MatchContent(
            imagesInfo = currentState.imagesInfo,
            interactions = currentState.interactions,
            userAction = currentState.userAction,
            isLoading = false,
            onUserAction = {
                coroutineScope.launch {
                    // Each action launches its own coroutine in the composition scope, which is
                    // cancelled when MatchRoute leaves composition. The action is recorded first.
                    // A 500 ms pause follows only when animations are enabled, before the next
                    // product is loaded. With animations off, loadNextProduct runs right away.
                    model.onUserAction(it)
                    if (context.animationsEnabled()) delay(500)
                    model.loadNextProduct(it)
                }
            },
            onCloseClick = model::onCloseAnalytic,
            onCloseAfterAsk = { model.onExitGame().also { closeGame() } },
            onOpenArticles = model::getRecommendations,
            onBottomSheetDismiss = { model.onContinueGaming() },
            quitFromBottomSheet = { model.exitFromBottomSheet() },
        )

        // The close path here mirrors the Loading branch: analytics first, then closeGame.
        ViewState.Error -> EmptyModalState(
            onRetry = { model.onRetry() },
            onClose = { model.onCloseAnalytic().also { closeGame() } },
            screenTag = "mangoMatch:"
        )

        else -> {}
    }
}


@Composable
fun Loading(onCloseClick: () -> Unit) {
    // Three empty MatchProducts fill the layout, and the counts are fixed at 0 to 10. Only
    // onCloseClick is wired; every other callback is a no-op, and isLoading is true.
    MatchContent(
        imagesInfo = MatchImagesInfo(
            MatchProduct("", ""),
            MatchProduct("", ""),
            MatchProduct("", "")
        ),
        interactions = 0 to 10,
        userAction = null,
        isLoading = true,
        onUserAction = {},
        onOpenArticles = { },
        onBottomSheetDismiss = { },
        quitFromBottomSheet = {},
        onCloseAfterAsk = { },
        onCloseClick = onCloseClick,
    )
}


@Composable
private fun MatchContent(
    imagesInfo: MatchImagesInfo?,
    interactions: Pair<Int, Int>,
    userAction: UserAction?,
    isLoading: Boolean,
    onUserAction: (UserAction) -> Unit,
    onCloseClick: () -> Unit,
    onCloseAfterAsk: () -> Unit,
    onOpenArticles: () -> Unit,
    onBottomSheetDismiss: () -> Unit,
    quitFromBottomSheet: () -> Unit,
) {
    // On a regular back press, onCloseClick runs before the callback that BottomSheet supplies.
    BottomSheet(
        sheetContent = { hideBottomSheet ->
            MatchReactionBottomSheetContent(
                interactions = interactions,
                hideBottomSheet = hideBottomSheet,
                onCloseClick = onCloseAfterAsk,
                onOpenArticles = onOpenArticles,
                quitAndOpenArticles = quitFromBottomSheet
            )
        },
        onDismiss = onBottomSheetDismiss,
        onRegularBack = {
            onCloseClick()
            it()
        }
    ) { showBottomSheet: () -> Unit ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(background.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The close button logs the close analytic and opens the sheet rather than leaving the
            // game. Leaving happens only through the sheet's primary button.
            TopSection(
                Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .padding(horizontal = 16.dp),
            ) {
                onCloseClick()
                showBottomSheet()
            }
            // weight(1f) gives the images section whatever height remains after the 64 dp top bar
            // and the 226 dp description.
            ImagesActionsSection(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 24.dp),
                info = imagesInfo,
                action = userAction,
                isLoading = isLoading,
                onUserAction = onUserAction
            )
            // text is null when imagesInfo or its visibleProduct is null.
            DescriptionStepsSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(226.dp)
                    .padding(horizontal = 24.dp),
                interactions = interactions,
                text = imagesInfo?.visibleProduct?.imageDescription,
                onOpenArticles = onOpenArticles,
            )
        }
    }
}

@Composable
private fun MatchReactionBottomSheetContent(
    interactions: Pair<Int, Int>,
    hideBottomSheet: () -> Unit,
    onCloseClick: () -> Unit,
    onOpenArticles: () -> Unit,
    quitAndOpenArticles: () -> Unit
) {
    // For example, 3 to 10 shows the no-reaction sheet, whose primary button runs onCloseAfterAsk,
    // that is onExitGame and then closeGame. Equal or larger first values, such as 10 to 10, take
    // the else branch.
    if (interactions.first < interactions.second)
        MatchBottomSheet(
            title = stringResource(com.pelmebex.activities.R.string.romeoGame_exitGame_noReaction_subtitle),
            primaryButtonText = stringResource(com.pelmebex.activities.R.string.romeoGame_exitGame_noReaction_exit_button),
            secondaryButtonText = stringResource(com.pelmebex.activities.R.string.romeoGame_exitGame_noReaction_cancel_button),
            primaryAction = onCloseClick,
            secondaryAction = hideBottomSheet,
            primaryTestTag = "exitGame",
            secondaryTestTag = "continueGame"
        )
    else {
        // The primary button calls getRecommendations before exitFromBottomSheet. In both sheets
        // the secondary button only hides the sheet.
        MatchBottomSheet(
            title = stringResource(com.pelmebex.activities.R.string.romeoGame_exitGame_title),
            primaryButtonText = stringResource(com.pelmebex.activities.R.string.romeoGame_exitGame_exit_button),
            secondaryButtonText = stringResource(com.pelmebex.activities.R.string.romeoGame_exitGame_cancel_button),
            primaryAction = {
                onOpenArticles()
                quitAndOpenArticles()
            },
            secondaryAction = hideBottomSheet,
            primaryTestTag = "exitToRecommendations",
            secondaryTestTag = "continueGame"
        )
    }
}
