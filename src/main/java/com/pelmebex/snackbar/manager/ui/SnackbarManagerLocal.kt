/*
 * Declares a composition local with no default value, so reading it without a provider throws an
 * IllegalStateException.
 */
package com.pelmebex.snackbar.manager.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.pelmebex.snackbar.manager.SnackbarManager

public val LocalSnackManager: ProvidableCompositionLocal<SnackbarManager> =
    staticCompositionLocalOf {
        error("SnackbarManager not provided")
    }
