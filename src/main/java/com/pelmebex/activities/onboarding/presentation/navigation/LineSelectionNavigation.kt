/*
 * Wires the line-selection screen into type-safe navigation: navigateToLineSelection pushes a
 * LineSelection route carrying showBack, and lineSelectionScreen registers the destination that
 * reads that flag back from the back stack entry.
 */
package com.pelmebex.activities.onboarding.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.pelmebex.activities.lineselection.presentation.LineSelectionScreen
import com.pelmebex.core.navigation.animations.enterFromEnd
import com.pelmebex.core.navigation.animations.exitFromStart
import com.pelmebex.navigator.Navigator

fun Navigator.navigateToLineSelection(showBack: Boolean) {
    navigate(LineSelection(showBack))
}

fun NavGraphBuilder.lineSelectionScreen(
    onLineSelectionSuccess: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Pop transitions reuse the forward enter and exit animations, so going back slides in the
    // same direction as going forward.
    composable<LineSelection>(
        enterTransition = { enterFromEnd() },
        exitTransition = { exitFromStart() },
        popEnterTransition = { enterFromEnd() },
        popExitTransition = { exitFromStart() }
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<LineSelection>()
        LineSelectionScreen(
            showBack = args.showBack,
            onLineSelectionSuccess = onLineSelectionSuccess,
            onBackPressed = onBackPressed
        )
    }
}
