/*
 * Registers the sub-brand selector screen in a navigation graph and hands it the close callback.
 */
package com.pelmebex.activities.match.presentation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.subBrandSelector(
    onClose: () -> Unit
) {
    composable<SubBrandSelector> {
        SubBrandSelectorRoute(onClose = onClose)
    }
}
