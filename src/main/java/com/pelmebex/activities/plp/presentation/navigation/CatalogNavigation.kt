/*
 * Registers the catalog screen as a destination under a fixed route. Every navigation callback is
 * passed into the catalog composable, so the screen itself holds no navigation logic.
 */
package com.pelmebex.activities.plp.presentation.navigation

import androidx.navigation.NavGraphBuilder

import com.google.accompanist.navigation.animation.composable
import com.pelmebex.activities.plp.presentation.CatalogViewModel
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.Product
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo

const val CatalogRoute = "catalog"

fun NavGraphBuilder.catalogScreen(
    vm: CatalogViewModel,
    openDetail: (products: List<Item.Id>, initIdx: Int) -> Unit,
    openCatalog: (catId: String) -> Unit,
    openSizeGuide: (product: Product) -> Unit,
    onBackClick: () -> Unit,
    openBag: () -> Unit,
    openNotifyMe: (ProductItem, SizeInfo) -> Unit,
    openFilters: () -> Unit,
) {
    composable(route = CatalogRoute) {
        // Fully qualified so it reaches the composable function rather than the route constant of
        // the same name in this package. Arguments are positional, and their order differs from
        // this function's parameters (openFilters comes before openNotifyMe and openBag), so keep
        // them lined up with the callee.
        com.pelmebex.activities.plp.presentation.CatalogRoute(
            vm,
            openDetail,
            openCatalog,
            openSizeGuide,
            onBackClick,
            openFilters,
            openNotifyMe,
            openBag
        )
    }
}
