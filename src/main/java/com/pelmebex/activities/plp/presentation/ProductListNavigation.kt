/*
 * Puts the product list screen in a navigation graph. The host gets one view model and passes it
 * to the route builder, which shows ProductListRoute at PlpRoute, the start destination of the
 * nested PlpGraphRoute graph.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.pelmebex.navigator.getNavController
import com.pelmebex.navigator.localNavigator

@Composable
fun ProductListNavHost() {
    // Created outside NavHost, so the PlpRoute destination uses this instance rather than one
    // scoped to its own back stack entry.
    val vm: ProductListViewModel = hiltViewModel()

    val navigator = localNavigator.current
    val navController = navigator.getNavController()

    NavHost(navController, PlpGraphRoute) {
        navigation<PlpGraphRoute>(PlpRoute) {
            productListRoute(vm)
        }
    }
}

fun NavGraphBuilder.productListRoute(vm: ProductListViewModel) {
    composable<PlpRoute> {
        ProductListRoute(model = vm)
    }
}
