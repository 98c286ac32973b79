/*
 * Wires the filters screen into Compose navigation: navigateToFilters pushes the "filters" route,
 * and filtersScreen registers that same route so its destination renders FiltersRoute with 500 ms
 * vertical slides.
 */
package com.pelmebex.activities.filters.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.pelmebex.activities.filters.presentation.FiltersRoute

/**
 * Both navigate and composable use this string, so it must match for navigation to find the
 * destination.
 */
private const val FiltersRoute = "filters"

/**
 * Navigate to filters screen
 */
fun NavController.navigateToFilters() {
    navigate(route = FiltersRoute)
}

/**
 * Registers the filters destination, which slides up into view and slides down when leaving
 */
fun NavGraphBuilder.filtersScreen(
    loadFilters: () -> Unit,
    closeScreen: () -> Unit
) {
    composable(
        route = FiltersRoute,
        enterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, animationSpec = tween(500))
        },
        exitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, animationSpec = tween(500))
        },
    ) {
        // Called with arguments, this name resolves to the imported composable function, not the
        // route string constant.
        FiltersRoute(
            loadFilters = loadFilters,
        )
    }
}
