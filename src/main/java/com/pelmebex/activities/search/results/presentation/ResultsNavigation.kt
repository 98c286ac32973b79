/*
 * Builds a nested navigation graph for the search results screen and its filters screen, plus
 * Navigator shortcuts to reach them. navigateToResults turns a SearchQuery into a Results route,
 * and Results is the graph's start destination. Both destinations resolve ResultsViewModel from
 * the parent graph's back stack entry, so the filters screen calls loadFilters on the same
 * instance the results screen shows.
 */
package com.pelmebex.activities.search.results.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.pelmebex.activities.filters.presentation.FiltersRoute
import com.pelmebex.activities.search.base.presentation.MenuGraph
import com.pelmebex.activities.search.base.presentation.SearchQuery
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.Id

/**
 * The query's type travels as the origin argument; popUpTo without inclusive keeps the menu entry
 * but drops anything above it, so repeated searches do not stack results screens.
 */
fun Navigator.navigateToResults(
    searchQuery: SearchQuery
) = navigate(
    route = SearchGraph.Results(
        brand = searchQuery.brand,
        query = searchQuery.query,
        origin = searchQuery.type,
    )
) { popUpTo<MenuGraph.Menu>() }

fun Navigator.navigateToResultsFilters() = navigate(SearchGraph.Filters)

fun NavGraphBuilder.resultsGraph(
    navController: NavController,
    openFilters: () -> Unit,
    openSearch: (query: String, brand: String) -> Unit,
    openCrossellingDetail: (Id, String) -> Unit,
) = navigation<SearchGraph>(SearchGraph.Results::class) {
    composable<SearchGraph.Results> { entry ->
        // Scope the ViewModel to the parent graph entry when there is one, so it is shared with the filters screen
        entry.destination.parent?.route.let {
            // Without a parent route the ViewModel falls back to this destination's own entry and
            // is no longer shared with filters.
            if (it == null) hiltViewModel<ResultsViewModel>()
            else {
                // Remembering per entry avoids repeating the lookup on every recomposition;
                // getBackStackEntry throws if the parent route is not on the back stack.
                val parentEntry = remember(entry) { navController.getBackStackEntry(it) }
                hiltViewModel<ResultsViewModel>(parentEntry)
            }
        }.let { viewModel ->
            ResultsRoute(
                model = viewModel,
                openSearch = openSearch,
                openDetail = openCrossellingDetail,
                openFilters = openFilters,
            )
        }
    }
    // Filters rises from the bottom and drops back down over 500 ms, on both forward and back
    // navigation.
    composable<SearchGraph.Filters>(
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, animationSpec = tween(500)) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, animationSpec = tween(500)) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, animationSpec = tween(500)) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, animationSpec = tween(500)) },
    ) { entry ->
        entry.destination.parent?.route.let {
            // This lookup must match the results screen's exactly, or the two screens would get
            // different ViewModel instances.
            if (it == null) hiltViewModel<ResultsViewModel>()
            else {
                val parentEntry = remember(entry) { navController.getBackStackEntry(it) }
                hiltViewModel<ResultsViewModel>(parentEntry)
            }
        }.let { viewModel ->
            FiltersRoute(
                loadFilters = viewModel::loadFilters,
            )
        }
    }
}
