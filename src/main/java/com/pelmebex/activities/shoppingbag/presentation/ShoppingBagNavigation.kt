/*
 * Builds the shopping bag navigation as a host whose start route is a nested graph, which starts
 * at its only destination. The callbacks, the full-screen flag and the modifier pass unchanged
 * from the host to that destination, along with one view model the host creates.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.pelmebex.navigator.getNavController
import com.pelmebex.navigator.localNavigator

@Composable
fun ShoppingBagNavHost(
    onContinueShoppingClick: () -> Unit,
    navigateToCheckout: (Boolean) -> Unit,
    isFullScreen: Boolean,
    modifier: Modifier = Modifier
) {
    // Resolved in the host rather than per destination, so it is scoped to the surrounding owner
    // and not to the route's back-stack entry.
    val shoppingBagViewModel: ShoppingBagViewModel = hiltViewModel()
    val navigator = localNavigator.current
    val navController = navigator.getNavController()

    NavHost(
        navController = navController,
        startDestination = ShoppingBagGraphRoute
    ) {
        // The host's start key resolves through this graph to ShoppingBagRoute.
        navigation<ShoppingBagGraphRoute>(startDestination = ShoppingBagRoute) {
            shoppingBagRoute(
                viewModel = shoppingBagViewModel,
                onContinueShoppingClick = onContinueShoppingClick,
                navigateToCheckout = navigateToCheckout,
                isFullScreen = isFullScreen,
                modifier = modifier
            )
        }
    }
}

fun NavGraphBuilder.shoppingBagRoute(
    viewModel: ShoppingBagViewModel,
    onContinueShoppingClick: () -> Unit,
    navigateToCheckout: (Boolean) -> Unit,
    isFullScreen: Boolean,
    modifier: Modifier = Modifier
) {
    // The modifier goes to the screen; the NavHost gets none.
    composable<ShoppingBagRoute> {
        ShoppingBagRoute(
            onContinueShoppingClick = onContinueShoppingClick,
            navigateToCheckout = navigateToCheckout,
            vm = viewModel,
            isFullScreen = isFullScreen,
            modifier = modifier,
        )
    }
}
