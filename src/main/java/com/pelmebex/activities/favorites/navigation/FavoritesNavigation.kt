/*
 * Hosts the favorites screen in a navigation graph that uses the controller taken from the local
 * navigator.
 */
package com.pelmebex.activities.favorites.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.pelmebex.activities.favorites.ui.FavoritesRoute
import com.pelmebex.navigator.getNavController
import com.pelmebex.navigator.localNavigator

/**
 * Serves as both the start destination and the only route, so the graph opens straight on
 * FavoritesRoute.
 */
private const val Favorites = "favorites"

@Composable
fun FavoritesNavHost() {
    val navController = localNavigator.current.getNavController()
    NavHost(navController,startDestination = Favorites) {
        composable(Favorites) {
            FavoritesRoute()
        }
    }
}
