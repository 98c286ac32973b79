/*
 * Routes a SnackbarType to the snackbar host state and runs the callback that matches the result.
 * showMessage launches showSnackbar in the held coroutine scope, so callers that cannot suspend
 * can still trigger it. showSnackbar itself suspends until the host returns a SnackbarResult. Each
 * variant forwards its title, subtitle, duration and level, with Icon adding its icon and Action
 * adding its action label.
 */
package com.pelmebex.ui.foundation

import com.pelmebex.ui.foundation.snackbar.SnackbarHostState
import com.pelmebex.ui.foundation.snackbar.SnackbarResult
import com.pelmebex.ui.foundation.snackbar.SnackbarType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scaffold state
 *
 * @param snackbarHostState
 * The [SnackbarHostState] from the Scaffold Composable
 * @param coroutineScope
 * The [CoroutineScope] from the composition
 */
public class ScaffoldState(
    public val snackbarHostState: SnackbarHostState,
    public val coroutineScope: CoroutineScope,
) {
    /**
     * Shows the [snackbarType] in a coroutine.
     * */
    public fun showMessage(snackbarType: SnackbarType) {
        // Returns at once without waiting for the snackbar, and the message only runs while
        // coroutineScope is still active.
        coroutineScope.launch {
            showSnackbar(snackbarType)
        }
    }

    /**
     * Shows the [snackbarType]
     * */
    public suspend fun showSnackbar(snackbarType: SnackbarType) {
        // A blank title such as "" or "   " shows nothing and calls neither onDismiss nor
        // actionCallback.
        if (snackbarType.title.isNotBlank()) {
            // Text and Icon react only to Dismissed, so any other result for them invokes no
            // callback; only Action can run actionCallback.
            when (snackbarType) {
                is SnackbarType.Text -> {
                    val result = snackbarHostState.showSnackbar(
                        title = snackbarType.title,
                        subTitle = snackbarType.subTitle,
                        duration = snackbarType.duration,
                        level = snackbarType.level,
                    )
                    if (result == SnackbarResult.Dismissed) {
                        snackbarType.onDismiss()
                    }
                }
                is SnackbarType.Icon -> {
                    val result = snackbarHostState.showSnackbar(
                        title = snackbarType.title,
                        subTitle = snackbarType.subTitle,
                        duration = snackbarType.duration,
                        level = snackbarType.level,
                        icon = snackbarType.icon,
                    )
                    if (result == SnackbarResult.Dismissed) {
                        snackbarType.onDismiss()
                    }
                }
                is SnackbarType.Action -> {
                    val result = snackbarHostState.showSnackbar(
                        title = snackbarType.title,
                        subTitle = snackbarType.subTitle,
                        actionLabel = snackbarType.actionLabel,
                        duration = snackbarType.duration,
                        level = snackbarType.level,
                    )
                    // The two checks exclude each other: ActionPerformed runs only actionCallback,
                    // Dismissed runs only onDismiss, and any other result runs neither.
                    if (result == SnackbarResult.ActionPerformed) {
                        snackbarType.actionCallback()
                    }
                    if (result == SnackbarResult.Dismissed) {
                        snackbarType.onDismiss()
                    }
                }
            }
        }
    }
}
