package com.pelmebex.activities.catalog.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.pelmebex.activities.catalog.presentation.CatalogRoute
import com.pelmebex.activities.catalog.presentation.CatalogViewModel
import com.pelmebex.activities.filters.presentation.navigation.filtersScreen
import com.pelmebex.activities.filters.presentation.navigation.navigateToFilters
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.getNavController

/**
 * Kept distinct from the catalog screen's own route, since the graph and its start screen need
 * different routes.
 */
const val CatalogGraphRoute = "catalog-graph"

private const val CatalogScreenRoute = "catalog"

/**
 * The catalog list opens first; the filters screen is pushed on top of it and reads the same
 * [viewModel], so applied filters show in the list once the filters screen is popped.
 */
fun NavGraphBuilder.catalogGraph(
    viewModel: CatalogViewModel,
    openBag: () -> Unit,
) {
    navigation(startDestination = CatalogScreenRoute, route = CatalogGraphRoute) {
        composable(route = CatalogScreenRoute) {
            val navController = LocalNavigator.current.getNavController()
            CatalogRoute(
                viewModel = viewModel,
                openBag = openBag,
                openFilters = { navController.navigateToFilters() },
            )
        }
        filtersScreen(
            loadFilters = { viewModel.getFilters() },
            // FiltersRoute closes itself through its view model's navigator.
            closeScreen = {},
        )
    }
}
