/*
 * Hosts the match flow as one nested navigation graph whose first screen the caller picks, and
 * hands the same close callback to all three screens so any of them can leave the flow.
 */
package com.pelmebex.activities.match.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.navigation
import com.pelmebex.activities.match.presentation.results.mangoMatchResults
import com.pelmebex.navigator.getNavController
import com.pelmebex.navigator.localNavigator
import kotlin.reflect.KClass

@Composable
fun MatchNavHost(
    startDestination: KClass<*>,
    close: () -> Unit,
) {
    val navController = localNavigator.current.getNavController()

    NavHost(
        navController = navController,
        startDestination = MatchGraph::class,
        modifier = Modifier.fillMaxSize(),
    ) {
        // The outer host always starts at MatchGraph, so the caller's class only decides which
        // inner screen opens first.
        navigation<MatchGraph>(startDestination = startDestination) {
            subBrandSelector(close)
            mangoMatch(close)
            mangoMatchResults(close)
        }
    }
}
