/*
 * Groups the catalog and filters destinations into one nested graph that starts on the catalog.
 * Both screens use the single CatalogViewModel passed in, so filters read from the same instance
 * the catalog updates. Only moving to filters and back uses the NavHostController; every other
 * callback passes straight through.
 */
package com.pelmebex.activities.plp.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.google.accompanist.navigation.animation.navigation
import com.pelmebex.activities.filters.presentation.navigation.filtersScreen
import com.pelmebex.activities.filters.presentation.navigation.navigateToFilters
import com.pelmebex.activities.plp.presentation.CatalogViewModel
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.Product
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo

const val CatalogGraphRoute = "catalog-graph"

fun NavGraphBuilder.catalogGraph(
    vm: CatalogViewModel,
    openDetail: (products: List<Item.Id>, initIdx: Int) -> Unit,
    openCatalog: (catId: String) -> Unit,
    openSizeGuide: (product: Product) -> Unit,
    onBackClick: () -> Unit,
    openNotifyMe: (ProductItem, SizeInfo) -> Unit,
    openBag: () -> Unit,
    navController: NavHostController,
) {
    navigation(
        startDestination = CatalogRoute,
        route = CatalogGraphRoute
    ) {
        // Only the filters callback is built here, from navController; the positional order must
        // match catalogScreen's parameters.
        catalogScreen(
            vm,
            openDetail,
            openCatalog,
            openSizeGuide,
            onBackClick,
            openBag,
            openNotifyMe,
            { navController.navigateToFilters() }
        )

        // Closing filters pops the back stack instead of navigating to a new destination.
        filtersScreen(
            vm::getFilters,
            { navController.popBackStack() }
        )
    }
}
