/*
 * Describes one snackbar as an immutable value: title and optional subtitle, an optional action,
 * visual settings, test tags and a dismiss hook. The defaults give an info-level, short, icon-less
 * regular snackbar.
 */
package com.pelmebex.snackbar.manager

import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.foundation.snackbar.SnackbarLevel
import com.pelmebex.ui.foundation.snackbar.SnackbarStyle
import java.util.UUID

/**
 * Generated equality checks every field, including the two lambdas, so copies with the same id can
 * still differ.
 */
data class SnackbarInfo(
    val id: UUID,
    val title: Message,
    val subTitle: Message? = null,
    val actionLabel: Message? = null,
    val actionCallback: () -> Unit = {},
    val icon: SnackbarIcon = SnackbarIcon.None,
    val level: SnackbarLevel = SnackbarLevel.Info,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val testTag: String? = null,
    val actionTestTag: String? = null,
    val onDismiss: () -> Unit = {},
    val style: SnackbarStyle = SnackbarStyle.Regular
)
