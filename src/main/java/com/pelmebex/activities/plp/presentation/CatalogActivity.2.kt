package com.pelmebex.activities.plp.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.pelmebex.activities.plp.presentation.navigation.catalogGraph
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.Product
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo

@Composable
internal fun CatalogNavHost(
    openBag: () -> Unit,
    onBackClick: () -> Unit,
    openCatalog: (String?) -> Unit,
    openSizeGuide: (Product) -> Unit,
    openNotifyMe: (ProductItem, SizeInfo) -> Unit,
    openDetail: (productIds: List<Item.Id>, index: Int) -> Unit,
) {
    val navController = rememberAnimatedNavController()
    // Fetched once here and handed to the whole graph, so every catalog destination shares this
    // one view model.
    val model: CatalogViewModel = hiltViewModel()

    // The start destination must match a route that catalogGraph registers, and the same
    // navController is passed in so its screens navigate within this host.
    AnimatedNavHost(
        navController = navController,
        startDestination = "catalog-graph",
    ) {
        catalogGraph(
            hiltNavGraphViewModel = model,
            openItem = openDetail,
            openCatalog = openCatalog,
            launchSizeGuide = openSizeGuide,
            onBackClick = onBackClick,
            openNotifyMe = openNotifyMe,
            openBag = openBag,
            navController = navController,
        )
    }
}
