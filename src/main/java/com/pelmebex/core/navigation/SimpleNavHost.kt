package com.pelmebex.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable as navComposable

/**
 * NavHost that starts on [startDestination]'s route.
 */
@Composable
fun SimpleNavHost(
    navController: NavHostController,
    startDestination: Destination,
    modifier: Modifier = Modifier,
    builder: NavGraphBuilder.() -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = modifier,
        builder = builder
    )
}

/**
 * Adds [destination] to the graph under its route.
 */
fun NavGraphBuilder.composable(
    destination: Destination,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    navComposable(
        route = destination.route,
        arguments = arguments,
        deepLinks = deepLinks,
        content = content
    )
}

/**
 * Pops the back stack down to [destination], which stays on it.
 */
fun NavOptionsBuilder.popUpTo(destination: Destination) {
    popUpTo(destination.route)
}
