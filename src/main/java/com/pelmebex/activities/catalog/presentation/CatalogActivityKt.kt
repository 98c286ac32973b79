/*
 * Provides two entry points into the catalog. A Navigator extension starts CatalogActivity with
 * the same extras that getCallingIntent writes. A composable hosts the catalog graph, starting at
 * CatalogGraphRoute.
 */
@file:JvmName("CatalogActivityKt")

package com.pelmebex.activities.catalog.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import com.pelmebex.activities.catalog.presentation.navigation.CatalogGraphRoute
import com.pelmebex.activities.catalog.presentation.navigation.catalogGraph
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.getNavController

fun Navigator.openCatalog(catalogId: String, isInspirational: Boolean = false) {
    activity(CatalogActivity::class) {
        putExtra(CatalogActivity.EXTRA_CATALOG_ID, catalogId)
        putExtra(CatalogActivity.EXTRA_IS_INSPIRATIONAL, isInspirational)
    }
}

@Composable
fun CatalogNavHost(openBag: () -> Unit) {
    // This instance is passed to catalogGraph together with the controller and the bag callback.
    val viewModel: CatalogViewModel = hiltViewModel()
    // The controller comes from the surrounding LocalNavigator, so that navigator must be provided
    // above this composable.
    val navController = LocalNavigator.current.getNavController()
    NavHost(
        navController = navController,
        startDestination = CatalogGraphRoute
    ) {
        catalogGraph(
            viewModel = viewModel,
            openBag = openBag,
            navController = navController
        )
    }
}
