/*
 * Holds one reusable composable that draws a SnackbarData according to its style. A Notification
 * style draws its own content and is handed a dismiss callback. A Regular style falls back to the
 * shared Snackbar composable. Because the lambda is stored in an object, one instance is reused on
 * every call.
 */
package com.pelmebex.snackbar.manager.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.pelmebex.ui.foundation.snackbar.Snackbar
import com.pelmebex.ui.foundation.snackbar.SnackbarData
import com.pelmebex.ui.foundation.snackbar.SnackbarStyle

internal object ComposableSingletonsSnackbarDispatcherKt {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: @Composable (SnackbarData) -> Unit = composableLambdaInstance(
        -1849090622,
        false,
        @Composable { it: SnackbarData ->
            when (val style = it.style) {
                is SnackbarStyle.Notification -> {
                    // Keying remember on the data keeps one dismiss lambda for each snackbar
                    // across recompositions, and creates a fresh one when a different snackbar
                    // arrives.
                    val onDismiss = remember(it) {
                        { it.dismiss() }
                    }
                    style.content(onDismiss)
                }

                SnackbarStyle.Regular -> Snackbar(snackbarData = it)
            }
        }
    ) as @Composable (SnackbarData) -> Unit
}
