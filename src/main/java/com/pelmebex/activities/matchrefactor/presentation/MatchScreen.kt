/*
 * Builds the match flow as one navigation graph with two destinations: a sub-brand selector and
 * the match screen. Choosing a sub-brand in the selector moves the shared controller to the match
 * destination, with the chosen sub-brand id in its route. The close and product-list callbacks
 * pass unchanged from the caller into both destinations. A flag decides whether the match
 * destination shows the refactored route or the old screen.
 */
package com.pelmebex.activities.matchrefactor.presentation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.pelmebex.activities.match.presentation.OldMatchScreen
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.navigation.SimpleNavHost
import com.pelmebex.core.navigation.composable

@ExperimentalAnimationApi
@Composable
fun MatchScreen(
    controller: NavHostController = rememberAnimatedNavController(),
    startDestination: MatchDestinations,
    onClose: () -> Unit,
    openPLP: (List<ClothingRef>, List<ClothingRef>) -> Unit,
    mangoMatchRefactorEnabled: Boolean,
) {
    SimpleNavHost(
        controller,
        startDestination,
        Modifier.fillMaxSize(),
    ) {
        subBrandSelector(
            onClose,
            openMatch = { subBrandId ->
                controller.navigate(MatchDestinations.Match.getDestination(subBrandId))
            }
        )
        mangoMatch(onClose, openPLP, mangoMatchRefactorEnabled)
    }
}

fun NavGraphBuilder.subBrandSelector(onClose: () -> Unit, openMatch: (String) -> Unit) {
    composable(MatchDestinations.SubBrandSelector) {
        SubBrandSelectorRoute(
            onClose = onClose,
            openMatch = openMatch
        )
    }
}

fun NavGraphBuilder.mangoMatch(
    closeGame: () -> Unit,
    openPLP: (List<ClothingRef>, List<ClothingRef>) -> Unit,
    mangoMatchRefactorEnabled: Boolean
) {
    composable(MatchDestinations.Match) {
        // The flag is captured when the graph is built, so the choice is fixed for this graph.
        if (mangoMatchRefactorEnabled) {
            MatchRoute(closeGame = closeGame, openPLP = openPLP)
        } else {
            OldMatchScreen(
                closeGame = closeGame,
                openPLP = openPLP
            )
        }
    }
}
