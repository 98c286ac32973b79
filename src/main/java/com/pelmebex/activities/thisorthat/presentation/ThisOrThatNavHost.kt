/*
 * Sets up the this-or-that flow as a nested navigation graph on the local navigator's controller,
 * with a choice screen and a results screen. The view model is obtained once here and handed to
 * the choice screen, while close reaches only the results screen. Results open through the
 * navigator with item ids packed into one comma-joined string.
 */
package com.pelmebex.activities.thisorthat.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.pelmebex.activities.thisorthat.presentation.results.ThisOrThatResultsRoute
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.getNavController
import com.pelmebex.navigator.localNavigator
import com.pelmebex.product.domain.model.Id

@Composable
fun ThisOrThatNavHost(close: () -> Unit) {
    val viewModel = hiltViewModel<ThisOrThatVM>()
    val navController = localNavigator.current.getNavController()

    // Keyed on close and viewModel, so the same builder is reused across recompositions until
    // either changes.
    val graphBuilder: NavGraphBuilder.() -> Unit = remember(close, viewModel) {
        {
            navigation<ThisOrThatGraph>(startDestination = ThisOrThatGraph.ThisOrThat::class) {
                thisOrThatRoute(viewModel)
                thisOrThatResultsRoute(close)
            }
        }
    }
    NavHost(
        navController = navController,
        startDestination = ThisOrThatGraph::class,
        builder = graphBuilder
    )
}

fun NavGraphBuilder.thisOrThatRoute(viewmodel: ThisOrThatVM) {
    composable<ThisOrThatGraph.ThisOrThat> {
        ThisOrThatScreen(viewmodel)
    }
}

fun NavGraphBuilder.thisOrThatResultsRoute(close: () -> Unit) {
    composable<ThisOrThatGraph.Results> {
        ThisOrThatResultsRoute(close = close)
    }
}

/**
 * For example, ids with keys "a" and "b" become the single argument "a,b".
 */
fun Navigator.navigateToThisOrThatResults(itemIds: List<Id>, analyticsId: String) {
    navigate(
        ThisOrThatGraph.Results(
            analyticsId,
            itemIds.joinToString(",") { it.key }
        )
    )
}
