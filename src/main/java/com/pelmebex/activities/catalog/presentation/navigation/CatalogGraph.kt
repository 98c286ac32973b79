package com.pelmebex.activities.catalog.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.pelmebex.activities.catalog.presentation.CatalogRoute
import com.pelmebex.activities.catalog.presentation.CatalogViewModel
import com.pelmebex.activities.filters.presentation.navigation.filtersScreen
import com.pelmebex.activities.filters.presentation.navigation.navigateToFilters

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
    navController: NavController,
) {
    navigation(startDestination = CatalogScreenRoute, route = CatalogGraphRoute) {
        composable(route = CatalogScreenRoute) {
            // The host's own controller: a new one from the navigator would have no graph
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
