/*
 * Runs the barcode-scanning flow as its own activity, with its screens in a Compose navigation
 * graph. onCreate turns on edge-to-edge before calling super, then builds themed content that
 * reads the navigator from composition and hosts a NavHost starting at BarcodeGraph. Opening a
 * product detail also finishes this activity, while manual entry and back stay inside the nav
 * controller. A companion extension on Navigator starts the activity.
 */
package com.pelmebex.activities.search.barcode.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.activity
import com.pelmebex.navigator.getNavController
import com.pelmebex.navigator.localNavigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BarcodeScannerActivity : Hilt_BarcodeScannerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                val navigator = localNavigator.current
                val navController = navigator.getNavController()

                val activity = this@BarcodeScannerActivity

                // The builder lambda is remembered with navController, activity and navigator as
                // keys, so a new graph block is made only when one of them changes.
                NavHost(
                    navController = navController,
                    startDestination = BarcodeGraph::class,
                    builder =
                        remember<NavGraphBuilder.() -> Unit>(navController, activity, navigator) {
                            {
                                barcodeGraph(
                                    navController = navController,
                                    goToProductDetail = {
                                        with(ProductDetailActivity) {
                                            // with(ProductDetailActivity) brings the companion's
                                            // openProductDetail into scope. The finish call that
                                            // follows takes the scanner off the stack once the
                                            // detail screen opens.
                                            navigator.openProductDetail(it, PRODUCT_LIST_NAME)
                                        }
                                        activity.finish()
                                    },
                                    goToManual = {
                                        navController.navigateToManual(canGoBack = it)
                                    },
                                    goToBack = { navController.popBackStack() },
                                    close = activity::finish,
                                )
                            }
                        },
                )
            }
        }
    }

    companion object {
        /**
         * Passed as the list name for every product opened from a scan.
         */
        private const val PRODUCT_LIST_NAME = "scan"

        /**
         * Callers start the scanner with navigator.openBarcodeScanner(), which delegates to the
         * generic activity helper.
         */
        fun Navigator.openBarcodeScanner() {
            activity<BarcodeScannerActivity>()
        }
    }
}
