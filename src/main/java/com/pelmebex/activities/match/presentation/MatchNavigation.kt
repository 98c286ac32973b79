/*
 * Navigates to the match screen with an optional sub-brand id, and registers that screen with its
 * close callback in a navigation graph.
 */
package com.pelmebex.activities.match.presentation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.pelmebex.navigator.Navigator

fun Navigator.navigateToMatch(subBrandId: String? = null) {
    navigate(Match(subBrandId))
}

fun NavGraphBuilder.mangoMatch(
    closeGame: () -> Unit,
) {
    composable<Match> {
        MatchRoute(closeGame = closeGame)
    }
}
