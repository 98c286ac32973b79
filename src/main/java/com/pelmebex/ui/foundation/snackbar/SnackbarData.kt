/*
 * Describes one snackbar to show: its texts, level, icon, style and duration, an optional action
 * label, and callbacks to perform that action or dismiss the snackbar.
 */
package com.pelmebex.ui.foundation.snackbar

interface SnackbarData {
    val title: String
    val testTag: String?
    val subTitle: String?
    val level: SnackbarLevel
    val icon: SnackbarIcon
    val duration: SnackbarDuration
    val actionLabel: String?
    val actionTestTag: String?
    val style: SnackbarStyle
    fun performAction()
    fun dismiss()
}
