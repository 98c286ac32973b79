/*
 * Adapts a Material ScaffoldState so snackbars are shown with the app's own Duration type, and a
 * callback runs when the snackbar's action is taken.
 */
package com.pelmebex.core.ui.components

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.ScaffoldState as MaterialScaffoldState
import androidx.compose.runtime.Stable

import com.pelmebex.core.ui.utils.Duration

@Stable
class ScaffoldState(val state: MaterialScaffoldState) {

    internal val snackbarHostState: SnackbarHostState = state.snackbarHostState

    suspend fun showSnackbar(
        duration: Duration,
        message: String,
        action: String? = null,
        actionCallback: () -> Unit = {},
    ) {
        // Suspends until the snackbar is dismissed or its action is pressed. Only ActionPerformed
        // triggers actionCallback, so a dismissal or timeout runs nothing.
        val result = snackbarHostState.showSnackbar(
            message = message,
            actionLabel = action,
            duration = duration.convert(),
        )
        if (result == SnackbarResult.ActionPerformed)
            actionCallback()
    }

    /**
     * The when is exhaustive, so adding a Duration case fails to compile until it gets a mapping
     * here.
     */
    private fun Duration.convert(): SnackbarDuration = when (this) {
        Duration.INDEFINITE -> SnackbarDuration.Indefinite
        Duration.LONG -> SnackbarDuration.Long
        Duration.SHORT -> SnackbarDuration.Short
    }
}
