/*
 * Wraps screen content in a Box and gives that content a snackbar manager through
 * LocalSnackManager. Unless told not to, it also places a SnackbarDispatcher for the same manager
 * at the bottom centre. The dispatcher is declared after the content, so it is drawn on top of it.
 * When no manager is passed, the Hilt singleton is used, so the content and the dispatcher always
 * share one manager.
 */
package com.pelmebex.snackbar.manager.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.snackbar.manager.di.SnackbarManagerEntryPoint
import com.pelmebex.ui.modifiers.onlyIf
import dagger.hilt.android.EntryPointAccessors

@Composable
fun BottomSnackbarProvider(
    navigationBarPadding: Boolean = true,
    // false leaves the snackbar host out (the host screen shows snackbars its own way).
    shouldShow: Boolean = true,
    // Falls back to the application-wide singleton from the Hilt graph.
    manager: FlowSnackbarManager = EntryPointAccessors.fromApplication(
        LocalContext.current,
        SnackbarManagerEntryPoint::class.java
    ).snackbarManager,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Anything inside the content that reads LocalSnackManager gets the same manager the
        // dispatcher below is given.
        CompositionLocalProvider(LocalSnackManager provides manager) {
            content()
        }
        // The dispatcher is aligned to the Box, not stacked under the content, so it overlays the
        // bottom edge of the screen.
        if (shouldShow) SnackbarDispatcher(
            modifier = Modifier
                .onlyIf(navigationBarPadding) { navigationBarsPadding() }
                .align(Alignment.BottomCenter),
            manager = manager
        )
    }
}
