/*
 * Registers the shop-the-look screen in the navigation graph and gives the navigator a shortcut to
 * open it. openShopTheLook copies the product, colour and look ids from an Id into a ShopTheLook
 * route and navigates there. shopTheLookRoute maps that route type to ShopTheLookRoute, sliding up
 * on entry and down on exit.
 */
package com.pelmebex.activities.shopthelook.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.Id

fun Navigator.openShopTheLook(itemId: Id) = navigate(
    ShopTheLook(
        itemId.productId,
        itemId.colorId,
        itemId.lookId
    )
)

internal fun NavGraphBuilder.shopTheLookRoute() {

    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Up,
            animationSpec = tween(500)
        )
    }

    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Down,
            animationSpec = tween(500)
        )
    }
    // The same lambdas serve as the pop transitions, so going back also slides in from below and
    // out downward, each over 500 ms.
    composable<ShopTheLook>(
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = enterTransition,
        popExitTransition = exitTransition,
    ) {
        ShopTheLookRoute()
    }
}
