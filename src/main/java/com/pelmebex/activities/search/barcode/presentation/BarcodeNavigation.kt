/*
 * Builds a nested barcode navigation graph that starts on the scanner screen and also holds a
 * manual-entry screen, plus a helper for opening manual entry. Both screens get their view model
 * from the same parent graph back stack entry, so they share one BarcodeViewModel. All navigation
 * out of the graph goes through the callbacks passed in, and the manual route's canGoBack flag
 * controls both back-stack popping and whether the back control is shown.
 */
package com.pelmebex.activities.search.barcode.presentation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute

import com.pelmebex.product.domain.model.Id

fun NavHostController.navigateToManual(canGoBack: Boolean) {
    navigate(BarcodeGraph.Manual(canGoBack)) {
        // Without back navigation, everything above Scanner is popped first, so Manual lands
        // directly on top of Scanner.
        if (!canGoBack) {
            popUpTo<BarcodeGraph.Scanner>()
        }
    }
}

fun NavGraphBuilder.barcodeGraph(
    navController: NavController,
    goToProductDetail: (Id) -> Unit,
    goToManual: (Boolean) -> Unit,
    goToBack: () -> Unit,
    close: () -> Unit,
) {
    navigation<BarcodeGraph>(
        startDestination = BarcodeGraph.Scanner::class,
    ) {
        composable<BarcodeGraph.Scanner> {
            // Scope the view model to the parent graph entry so both screens share it
            val parentRoute = it.destination.parent?.route
            // With no parent route, each screen gets its own view model scoped to its own entry,
            // and nothing is shared.
            val viewModel = if (parentRoute == null) {
                hiltViewModel<BarcodeViewModel>()
            } else {
                // Keyed on the entry, so the lookup runs once per entry; getBackStackEntry throws
                // if the parent route is not on the back stack.
                val parentEntry = remember(it) {
                    navController.getBackStackEntry(parentRoute)
                }
                hiltViewModel<BarcodeViewModel>(parentEntry)
            }
            BarcodeScannerScreen(
                viewModel = viewModel,
                goToProductDetail = goToProductDetail,
                goToManual = goToManual,
                close = close
            )
        }
        composable<BarcodeGraph.Manual> {
            val parentRoute = it.destination.parent?.route
            val viewModel = if (parentRoute == null) {
                hiltViewModel<BarcodeViewModel>()
            } else {
                val parentEntry = remember(it) {
                    navController.getBackStackEntry(parentRoute)
                }
                hiltViewModel<BarcodeViewModel>(parentEntry)
            }
            BarcodeManualScreen(
                viewModel = viewModel,
                showBack = it.toRoute<BarcodeGraph.Manual>().canGoBack,
                goToProductDetail = goToProductDetail,
                goToBack = goToBack,
                close = close
            )
        }
    }
}
