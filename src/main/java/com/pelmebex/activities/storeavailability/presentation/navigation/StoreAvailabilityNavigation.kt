/*
 * Registers the store availability screen in a Compose navigation graph and adds a Navigator
 * shortcut that opens it. navigateToStoreAvailability builds a StoreAvailability route from a
 * ProductItem. storeAvailabilityRoute registers a destination keyed by that class that shows
 * StoreAvailabilityRoute and slides vertically.
 */
package com.pelmebex.activities.storeavailability.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import com.pelmebex.activities.storeavailability.presentation.StoreAvailabilityRoute
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.ProductItem
import kotlin.reflect.KType

/**
 * The product's description becomes the route's productName.
 */
fun Navigator.navigateToStoreAvailability(
    productItem: ProductItem
) = navigate(
    StoreAvailability(
        productItem.id,
        productItem.description
    )
)

fun NavGraphBuilder.storeAvailabilityRoute() {

    // Slides in upward over 500 ms; it is also used as the pop enter animation.
    val enterTransition: (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = {
        slideIntoContainer(
            animationSpec = tween(500),
            towards = AnimatedContentTransitionScope.SlideDirection.Up
        )
    }

    val exitTransition: (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = {
        slideOutOfContainer(
            animationSpec = tween(500),
            towards = AnimatedContentTransitionScope.SlideDirection.Down
        )
    }

    // No custom NavTypes are registered, so every route field has to be a type navigation handles
    // by default, which holds for the four strings.
    val arguments = emptyMap<KType, @JvmSuppressWildcards NavType<*>>()

    val list = emptyList<NavDeepLink>()

    // The destination uses the ComposeNavigator taken from this graph's provider.
    val builder = ComposeNavigatorDestinationBuilder(
        provider.getNavigator<ComposeNavigator>(ComposeNavigator::class.java),
        StoreAvailability::class, arguments
        ) {
        StoreAvailabilityRoute()
    }

    // The list is empty, so no deep link is added.
    for (deepLink in list) {
        builder.deepLink(deepLink)
    }

    builder.enterTransition = enterTransition
    builder.exitTransition = exitTransition

    // Pops reuse the forward animations, so this screen enters upward and leaves downward in both
    // directions.
    builder.popEnterTransition = enterTransition
    builder.popExitTransition = exitTransition

    builder.sizeTransform = null

    // Builds the configured destination and adds it to this graph.
    destination(builder)
}
