/*
 * Hosts the product listing screen. The activity turns on edge-to-edge drawing, builds a themed
 * Compose tree and passes navigation callbacks into CatalogNavHost. CatalogNavHost wraps
 * catalogGraph in an animated nav host that shares one Hilt view model. Each callback either
 * replaces this activity with a new one for another catalog id, closes it, or builds a destination
 * through ProductDestinationFactory and hands it to navigator. targetDestination is injected by
 * Hilt during super.onCreate, so it is ready before any callback builds a destination.
 */
package com.pelmebex.activities.plp.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.plp.presentation.navigation.catalogGraph
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.Product
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CatalogActivity : Hilt_CatalogActivity() {

    @Inject
    lateinit var targetDestination: TargetDestinationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the Compose content draw behind the system bars instead of being inset by the
        // window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            MangoThemeProviders(
                context = this,
                canvasColor = null
            ) {
                CatalogNavHost(
                    openBag = ::openBag,
                    onBackClick = ::finish,
                    openCatalog = { catalogId -> catalogId?.let(::openCatalog) },
                    openSizeGuide = ::openSizeGuide,
                    openNotifyMe = ::openNotifyMe,
                    openDetail = { simpleItems, position ->
                        val destination = ProductDestinationFactory.createOpenGarmentDetailDestination(
                            targetDestination = targetDestination,
                            clothingReferences = ClothingReferences.fromSimpleItem(simpleItems),
                            position = position
                        )
                        navigator.navigateTo(destination)
                    }
                )
            }
        }
    }

    fun openCatalog(catalogId: String) {
        // Starting the new listing and then finishing this one means the previous catalog is not
        // left in the back stack.
        startActivity(getCallingIntentForPLP(this, catalogId))
        finish()
    }

    fun openNotifyMe(product: ProductItem, selectedSize: SizeInfo) {
        // Product id and color id both come from the item's id. The source and the category
        // override use the same fixed listing label.
        val destination = ProductDestinationFactory.createNotifyMeDestination(
            targetDestination = targetDestination,
            pdpId = product.id.productId,
            productItemName = product.name,
            itemId = product.id.colorId,
            selectedSize = selectedSize.id,
            productItemSingleSize = product.isSingleSize,
            source = "listado de prendas",
            options = DestinationOptions.overrideCategory("listado de prendas")
        )
        navigator.navigateTo(destination)
    }

    fun openSizeGuide(product: Product) {
        // When mainFamily is null, a null reference id is passed along with the gender.
        val destination = ProductDestinationFactory.createOpenSizeGuideDestination(
            targetDestination = targetDestination,
            sizeGuideReferenceId = product.mainFamily?.id,
            gender = product.genderId
        )
        navigator.navigateTo(destination)
    }

    companion object {
        /**
         * Intent extra key that carries the catalog id in the intent built below.
         */
        const val EXTRA_CATALOG_ID = "catalogId"
        fun getCallingIntentForPLP(context: Context, catalogId: String) =
            Intent(context, CatalogActivity::class.java)
                .putExtra(EXTRA_CATALOG_ID, catalogId)
    }
}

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
    // Obtained outside any nav destination, so the view model is scoped to the enclosing owner.
    // The same instance is handed to the graph.
    val model: CatalogViewModel = hiltViewModel()

    AnimatedNavHost(
        navController = navController,
        startDestination = "catalog-graph",
    ) {
        // Every screen callback and the shared nav controller go into the graph. openDetail
        // arrives there as openItem.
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
