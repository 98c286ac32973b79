/*
 * Hosts the catalog screens in Compose and opens the shopping bag through the app navigator.
 * Callers build the launch intent with a catalog id and an inspirational flag. onCreate enables
 * edge-to-edge drawing before calling super, then sets themed content whose bag callback routes to
 * openShoppingBag.
 */
package com.pelmebex.activities.catalog.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.pelmebex.activities.bag.navigation.destinationsToBag
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CatalogActivity : Hilt_CatalogActivity() {

    /**
     * Set by Hilt and read only when the bag is opened.
     */
    @Inject
    lateinit var targetDestination: TargetDestinationHelper

    companion object {
        /**
         * Navigator.openCatalog writes these same two keys, so both launch paths deliver identical
         * extras.
         */
        const val EXTRA_CATALOG_ID = "catalogId"
        const val EXTRA_IS_INSPIRATIONAL = "isInspirational"

        fun getCallingIntent(
            context: Context,
            catalogId: String,
            isInspirational: Boolean = false
        ): Intent =
            Intent(context, CatalogActivity::class.java).apply {
                putExtra(EXTRA_CATALOG_ID, catalogId)
                putExtra(EXTRA_IS_INSPIRATIONAL, isInspirational)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                CatalogNavHost(openBag = ::openShoppingBag)
            }
        }
    }

    /**
     * Passed to CatalogNavHost as its openBag callback. The injected helper supplies the bag
     * destination.
     */
    fun openShoppingBag() {
        getOldNavigator().navigateTo(destinationsToBag { targetDestination.createBagDestination() })
    }

}
