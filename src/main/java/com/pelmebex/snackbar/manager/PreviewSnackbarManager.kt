/*
 * A stateless object that implements all three showMessage overloads as no-ops. Callers can pass
 * it wherever a SnackbarManager is required, and nothing is queued, shown or called back.
 */
package com.pelmebex.snackbar.manager

import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.foundation.snackbar.SnackbarLevel
import com.pelmebex.ui.foundation.snackbar.SnackbarStyle

/**
 * Manager for Compose previews: previews have no dispatcher to show snackbars, so requests are
 * dropped.
 */
object PreviewSnackbarManager : SnackbarManager {
    /**
     * onDismiss and actionCallback are never invoked here, so code that waits on them does not run
     * in previews.
     */
    override fun showMessage(
        title: Message,
        subTitle: Message?,
        icon: SnackbarIcon,
        level: SnackbarLevel,
        duration: SnackbarDuration,
        testTag: String?,
        onDismiss: () -> Unit
    ) = Unit

    override fun showMessage(
        title: Message,
        actionLabel: Message,
        actionCallback: () -> Unit,
        subTitle: Message?,
        level: SnackbarLevel,
        duration: SnackbarDuration,
        testTag: String?,
        actionTestTag: String?,
        onDismiss: () -> Unit
    ) = Unit

    override fun showMessage(duration: SnackbarDuration, snackbarStyle: SnackbarStyle) = Unit
}
