/*
 * Registers a nested navigation graph with a search screen and a filters screen. Both screens get
 * one SearchResultViewModel, scoped to the graph's own back stack entry, so the filters screen and
 * the search screen use the same instance while the graph is on the back stack. Search slides in
 * with a fade, and Filters slides up on enter and down on exit over 500 ms.
 */
package com.pelmebex.activities.search.searcher.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.pelmebex.activities.filters.presentation.FiltersRoute
import com.pelmebex.activities.search.searcher.presentation.viewmodels.SearchResultViewModel
import com.pelmebex.core.navigation.animations.slideInFading
import com.pelmebex.core.navigation.animations.slideOutFading
import com.pelmebex.ui.theme.motion.Curve

fun NavGraphBuilder.unifiedSearchGraph(
    navController: NavController,
    onBackClick: () -> Unit,
    openScanner: () -> Unit
) {
    // Entering this graph always lands on Search first; Filters is only reached by navigating to
    // it explicitly.
    navigation<UnifiedSearchGraph>(
        startDestination = UnifiedSearchGraph.Search::class
    ) {
        // Null exit and pop-enter transitions let those cases fall back to the enclosing graph's
        // or host's default transitions.
        composable<UnifiedSearchGraph.Search>(
            enterTransition = { slideInFading(300, 70, Curve.calm) },
            exitTransition = null,
            popEnterTransition = null,
            popExitTransition = { slideOutFading(300, 50, Curve.accent, 100) },
        ) { entry ->
            val infoViewModel = entry.sharedViewModel<SearchResultViewModel>(navController)
            UnifiedSearchRoute(
                searchViewModel = infoViewModel,
                onBackClick = onBackClick,
                openScanner = openScanner
            )
        }
        // Pop transitions are not set here, so popping to or from Filters uses the inherited
        // defaults, not this slide.
        composable<UnifiedSearchGraph.Filters>(
            enterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, tween(500))
            },
            exitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, tween(500))
            },
        ) { entry ->
            val infoViewModel = entry.sharedViewModel<SearchResultViewModel>(navController)
            // Passes a bound method of the shared instance, so any call the filters screen makes
            // lands on the view model the Search screen reads.
            FiltersRoute(loadFilters = infoViewModel::loadFilters)
        }
    }
}

// Scopes the view model to the parent graph's back stack entry so it is shared between its destinations.
@Composable
private inline fun <reified T : ViewModel> NavBackStackEntry.sharedViewModel(navController: NavController): T {
    // If the destination has no parent graph or that graph has no route, the view model is scoped
    // to this entry alone and is not shared.
    val navGraphRoute = destination.parent?.route ?: return hiltViewModel()
    // Keyed on the entry, so the lookup reruns only when the entry changes; getBackStackEntry
    // throws if that route is not on the back stack.
    val parentEntry = remember(this) { navController.getBackStackEntry(navGraphRoute) }
    // Taking the view model from the parent entry's store makes every destination in the graph get
    // the same instance.
    return hiltViewModel(parentEntry)
}
