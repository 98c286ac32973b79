/*
 * Adds a navigator extension that opens the match results screen and registers that screen's typed
 * route in the navigation graph.
 */
package com.pelmebex.activities.match.presentation.results

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.Id

/**
 * Joins each id's key with commas, so keys a and b become "a,b".
 */
internal fun Navigator.navigateToMangoMatchResults(
    itemIds: List<Id>,
    analyticsId: String
) = navigate(
    route = MatchResults(analyticsId, itemIds.joinToString(",") { it.key })
)

internal fun NavGraphBuilder.mangoMatchResults(
    close: () -> Unit
) = composable<MatchResults>(deepLinks = emptyList()) {
    MatchResultsRoute(close = close)
}
