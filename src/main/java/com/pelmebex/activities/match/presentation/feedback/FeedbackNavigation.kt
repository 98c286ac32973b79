/*
 * Registers the first feedback screen under FeedbackRoute, passing through the close callback and
 * the callback that opens negative feedback.
 */
package com.pelmebex.activities.match.presentation.feedback

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.feedbackGraph(
    onClose: () -> Unit,
    openNegativeFeedback: () -> Unit
) {
    composable<FeedbackRoute> {
        FeedbackRoute(
            onClose = onClose,
            openNegativeFeedback = openNegativeFeedback
        )
    }
}
