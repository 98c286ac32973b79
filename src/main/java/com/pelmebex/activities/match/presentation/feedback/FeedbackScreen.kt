/*
 * Hosts a two-screen feedback flow inside its own navigation host, which opens on the Feedback
 * route. FeedbackScreen registers both graphs in that host. The Feedback screen moves forward by
 * navigating to the NegativeFeedback route. Both screens receive the same onClose callback, so the
 * caller decides how the whole flow ends.
 */
package com.pelmebex.activities.match.presentation.feedback

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.pelmebex.core.navigation.SimpleNavHost
import com.pelmebex.core.navigation.composable

@Composable
fun FeedbackScreen(
    navController: NavHostController = rememberAnimatedNavController(),
    onClose: () -> Unit,
) {
    SimpleNavHost(
        navController = navController,
        startDestination = Destinations.Feedback,
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The forward lambda captures this host's navController, so opening NegativeFeedback
        // pushes it onto the flow's own back stack.
        feedbackGraph(
            onClose = onClose,
            openNegativeFeedback = {
                navController.navigate(Destinations.NegativeFeedback.createDestination())
            }
        )
        negativeFeedbackGraph(onClose = onClose)
    }
}

fun NavGraphBuilder.feedbackGraph(
    onClose: () -> Unit,
    openNegativeFeedback: () -> Unit,
) {
    composable(destination = Destinations.Feedback) {
        FeedbackRoute(
            onClose = onClose,
            openNegativeFeedback = openNegativeFeedback,
        )
    }
}

fun NavGraphBuilder.negativeFeedbackGraph(
    onClose: () -> Unit,
) {
    composable(destination = Destinations.NegativeFeedback) {
        NegativeFeedbackRoute(onClose = onClose)
    }
}
