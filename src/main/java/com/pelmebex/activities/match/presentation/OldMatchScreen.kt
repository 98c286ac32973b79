/*
 * Shows the match game screen driven by the view model's state: a loading skeleton, the
 * interactive match content, or an error state with retry and close. System bars are set to white
 * once when the controller is remembered. A separate effect watches each state for a like/dislike
 * recommendation pair and navigates to the product list when the like list is non-empty. Like,
 * dislike and superlike taps first go through the image state's interaction, and the view model is
 * called only if that interaction reports success.
 */
package com.pelmebex.activities.match.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelmebex.activities.match.domain.product.entity.MatchProduct
import com.pelmebex.activities.match.presentation.components.Content
import com.pelmebex.activities.match.presentation.components.EmptyModalState
import com.pelmebex.activities.match.presentation.components.images.MatchImagesState
import com.pelmebex.activities.match.presentation.components.images.UserInteraction
import com.pelmebex.activities.match.presentation.components.images.rememberMatchImagesState
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.ui.theme.color.white
import kotlinx.coroutines.launch

@Composable
fun OldMatchScreen(
    vm: MatchVM = hiltViewModel(),
    closeGame: () -> Unit,
    openPLP: (like: List<ClothingRef>, dislike: List<ClothingRef>) -> Unit,
) {

    val systemUiController = rememberSystemUiController()
    // Keyed on the controller, so the bar colour is applied when the effect first launches, not on
    // every recomposition.
    LaunchedEffect(systemUiController) {
        systemUiController.setSystemBarsColor(
            color = white,
        )
    }

    val state = vm.state.collectAsStateWithLifecycle()

    // Keyed on the whole state, so this reruns on every new state; only a Match state with
    // non-null recommendations continues, where first is the like list and second the dislike list
    // passed to openPLP.
    LaunchedEffect(state.value) {
        state.value.takeIf {
            it is ViewState.Match
        }?.let { it as ViewState.Match }?.recommendations?.let {
            // An empty like list skips analytics, navigation and clearing, even if the dislike
            // list has items.
            if (it.first.isNotEmpty()) {
                vm.openPLPAnalyticEvent()
                openPLP(it.first, it.second)
                // Runs after openPLP, so the navigation callback receives the lists before the
                // view model is asked to clear them.
                vm.clearRecommendations()
            }
        }
    }

    // Any ViewState subtype other than these three renders nothing.
    when (val viewState = state.value) {
        is ViewState.Initial -> Loading(onCloseClick = {
            vm.onCloseAnalytic()
            closeGame()
        })
        is ViewState.Match -> {
            // Arguments are positional and follow Screen's parameter order: like, dislike,
            // superlike, then close.
            Screen(
                viewState,
                vm.minInteractions,
                vm::onLike,
                vm::onDislike,
                vm::onSuperLike,
                vm::onCloseAnalytic,
                onCloseAfterAsk = {
                    vm.onExitGame()
                    closeGame()
                },
                onOpenArticles = {
                    vm.fetchRecommendations()
                },
                onBottomSheetDismiss = {
                    vm.onContinueGaming()
                },
                quitFromBottomSheet = {
                    vm.exitFromBottomSheet()
                }
            )
        }
        is ViewState.Error -> EmptyModalState(
            {vm.onRetry()},
            {
                // Closing from the error state logs the same close analytic as the loading state
                // before leaving.
                vm.onCloseAnalytic()
                closeGame()
            },
            "mangoMatch:"
        )
        else -> {}
    }
}

/**
 * Reuses Content as a skeleton, with an empty placeholder product, zero screen width, a 0-of-10
 * interaction count and filler text; only close does anything, and the test tag marks it for UI
 * tests.
 */
@Composable
fun Loading(
    onCloseClick: () -> Unit,
){
    Content(
        isLoading = true,
        imagesState = MatchImagesState(
            currentProduct = MatchProduct("", ""),
            screenWidth = 0f
        ),
        interactions = 0 to 10,
        description = "Lorem ipsum dolor sit",
        onLikeClick = { },
        onDislikeClick = { },
        onSuperlikeClick = { },
        onCloseClick = onCloseClick,
        onCloseAfterAsk = { },
        onOpenArticles = { },
        onBottomSheetDismiss = {},
        quitFromBottomSheet = {},
        modifier = Modifier.testTag("mangoMatch:skeleton")
    )
}

@Composable
private fun Screen(
    match: ViewState.Match,
    minInteractions: Int,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onSuperlikeClick: () -> Unit,
    onCloseClick: () -> Unit,
    onCloseAfterAsk: () -> Unit,
    onOpenArticles: () -> Unit,
    onBottomSheetDismiss: () -> Unit,
    quitFromBottomSheet: () -> Unit,
) {
    // Interaction coroutines run in this composition-bound scope and are cancelled when Screen
    // leaves the composition.
    val scope = rememberCoroutineScope()

    val imagesState =
        rememberMatchImagesState(match.product)

    // Update the next images whenever the dislike product changes
    if (match.dislikeProduct != null) {
        // Runs only while a dislike product exists and reruns when it changes, passing both the
        // like and dislike products as the next images.
        LaunchedEffect(match.dislikeProduct) {
            imagesState.updateNextImages(match.likeProduct, match.dislikeProduct)
        }
    }

    // The interaction count is passed as a pair of current interactions and the required minimum.
    Content(
        modifier = Modifier.fillMaxSize(),
        imagesState = imagesState,
        interactions = match.interactions to minInteractions,
        description = match.product.imageDescription.orEmpty(),
        onLikeClick = {
            scope.launch {
                // This call suspends, and the view model is told about the like only when it
                // returns true; if it returns false, onLikeClick is skipped.
                val isInteractionSuccessful = imagesState.onUserInteraction(
                    UserInteraction.LIKE
                )
                if (isInteractionSuccessful) {
                    onLikeClick()
                }
            }
        },
        onDislikeClick = {
            scope.launch {
                // Same gating as like: onDislikeClick runs only after a successful DISLIKE
                // interaction.
                val isInteractionSuccessful = imagesState.onUserInteraction(
                    UserInteraction.DISLIKE
                )
                if (isInteractionSuccessful) {
                    onDislikeClick()
                }
            }
        },
        onSuperlikeClick = {
            scope.launch {
                // Same gating for superlike; all three taps launch separate coroutines in the
                // shared scope.
                val isInteractionSuccessful = imagesState.onUserInteraction(
                    UserInteraction.SUPERLIKE
                )
                if (isInteractionSuccessful) {
                    onSuperlikeClick()
                }
            }
        },
        onCloseClick = onCloseClick,
        onCloseAfterAsk = onCloseAfterAsk,
        onOpenArticles = onOpenArticles,
        onBottomSheetDismiss = onBottomSheetDismiss,
        quitFromBottomSheet = quitFromBottomSheet
    )
}
