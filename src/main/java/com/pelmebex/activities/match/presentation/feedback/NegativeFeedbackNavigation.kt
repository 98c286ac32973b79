/*
 * Adds the navigation call that pushes NegativeFeedbackRoute and the graph entry that shows the
 * negative feedback form with its close callback.
 */
package com.pelmebex.activities.match.presentation.feedback

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun NavHostController.navigateToNegativeFeedback() = navigate(NegativeFeedbackRoute)

fun NavGraphBuilder.negativeFeedbackGraph(onClose: () -> Unit) {
    composable<NegativeFeedbackRoute> {
        NegativeFeedbackRoute(
            onClose = onClose
        )
    }
}
