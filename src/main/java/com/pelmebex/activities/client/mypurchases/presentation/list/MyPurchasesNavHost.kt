/*
 * Builds a navigation graph whose only destination, the typed MyPurchases route, is also the start
 * and shows the purchases screen.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.pelmebex.navigator.getNavController
import com.pelmebex.navigator.localNavigator

@Composable
fun MyPurchasesNavHost(onBackClick: () -> Unit) {
    // Reuses the navigator's controller from the composition local rather than creating one here.
    val navController = localNavigator.current.getNavController()
    NavHost(
        navController = navController,
        startDestination = MyPurchases,
    ) {
        composable<MyPurchases> {
            MyPurchasesScreen(onBackClick = onBackClick)
        }
    }
}
