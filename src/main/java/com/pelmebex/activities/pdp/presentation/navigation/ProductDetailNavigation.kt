/*
 * Builds the product detail NavHost, whose single nested graph starts at PdpRoute and also
 * registers the store availability, shop-the-look and composition destinations. One
 * ProductDetailViewModel is resolved in the host and passed to both the main screen and the
 * composition screen, so they share its state. The composition screen slides up on entry and down
 * on exit, and callers open it through a Navigator extension.
 */
package com.pelmebex.activities.pdp.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.pelmebex.activities.pdp.presentation.ProductDetailRoute
import com.pelmebex.activities.pdp.presentation.ProductDetailViewModel
import com.pelmebex.activities.pdp.presentation.compositionoriginandcare.CompositionOriginAndCareRoute
import com.pelmebex.activities.shopthelook.presentation.shopTheLookRoute
import com.pelmebex.activities.storeavailability.presentation.navigation.storeAvailabilityRoute
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.getNavController
import com.pelmebex.navigator.localNavigator

@Composable
fun ProductDetailNavHost(
    tracker: MangoTracker,
    openBag: () -> Unit,
    openChatbot: () -> Unit,
) {
    val navigator = localNavigator.current
    // The controller is taken from the navigator in the composition local, not created here.
    val navController = navigator.getNavController()
    // Resolved once at host level from the current ViewModelStoreOwner, so every destination given
    // this reference works on the same instance.
    val productDetailViewModel = hiltViewModel<ProductDetailViewModel>()
    NavHost(
        navController = navController,
        startDestination = PdpGraphRoute
    ) {
        // typeMap is empty because the graph key carries no arguments that need custom NavType
        // mapping.
        navigation<PdpGraphRoute>(
            startDestination = PdpRoute,
            typeMap = emptyMap(),
        ) {
            pdpRoute(
                viewModel = productDetailViewModel,
                tracker = tracker,
                openBag = openBag,
                openChatbot = openChatbot,
            )
            storeAvailabilityRoute()
            shopTheLookRoute()
            compositionOriginAndCareRoute(
                productDetailViewModel = productDetailViewModel,
            )
        }
    }
}

fun NavGraphBuilder.pdpRoute(
    viewModel: ProductDetailViewModel,
    tracker: MangoTracker,
    openBag: () -> Unit,
    openChatbot: () -> Unit,
) {
    composable<PdpRoute> {
        ProductDetailRoute(
            viewModel = viewModel,
            tracker = tracker,
            openBag = openBag,
            openChatbot = openChatbot,
        )
    }
}

private fun NavGraphBuilder.compositionOriginAndCareRoute(productDetailViewModel: ProductDetailViewModel) {
    // Both transitions last 500 ms. The same pair is used for push and pop, so the screen slides
    // up whenever it appears and down whenever it leaves, including when another screen is pushed
    // over it.
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, animationSpec = tween(500))
    }
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, animationSpec = tween(500))
    }

    composable<CompositionOriginAndCare>(
        enterTransition = enterTransition,
        popExitTransition = exitTransition,
        popEnterTransition = enterTransition,
        exitTransition = exitTransition,
    ) {
        CompositionOriginAndCareRoute(viewModel = productDetailViewModel)
    }
}

/**
 * Public extension, so callers outside this module can open the composition screen without
 * referencing the internal key.
 */
fun Navigator.openCompositionOriginAndCare() {
    navigate(CompositionOriginAndCare)
}
