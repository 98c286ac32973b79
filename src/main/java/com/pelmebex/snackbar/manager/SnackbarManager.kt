/*
 * Declares the contract for showing snackbars in three call shapes: text with an optional icon,
 * text with an action button, or a style with only a duration.
 */
package com.pelmebex.snackbar.manager

import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.foundation.snackbar.SnackbarLevel
import com.pelmebex.ui.foundation.snackbar.SnackbarStyle

interface SnackbarManager {

    /**
     * Plain message with no action button, and the only overload here that takes an icon.
     */
    fun showMessage(
        title: Message,
        subTitle: Message? = null,
        icon: SnackbarIcon = SnackbarIcon.None,
        level: SnackbarLevel = SnackbarLevel.Info,
        duration: SnackbarDuration = SnackbarDuration.Short,
        testTag: String? = null,
        onDismiss: () -> Unit = {}
    )

    /**
     * actionLabel and actionCallback have no defaults, so a call that passes an action resolves to
     * this overload.
     */
    fun showMessage(
        title: Message,
        actionLabel: Message,
        actionCallback: () -> Unit,
        subTitle: Message? = null,
        level: SnackbarLevel = SnackbarLevel.Info,
        duration: SnackbarDuration = SnackbarDuration.Short,
        testTag: String? = null,
        actionTestTag: String? = null,
        onDismiss: () -> Unit = {}
    )

    /**
     * No title is passed, and the call carries only snackbarStyle plus a duration defaulting to
     * Short.
     */
    fun showMessage(
        duration: SnackbarDuration = SnackbarDuration.Short,
        snackbarStyle: SnackbarStyle
    )
}
