/*
 * Models the three snackbar variants as a sealed hierarchy that shares a title: plain text, text
 * with an action label and callback, and text with an icon. Each variant defaults to Info level,
 * Short duration and a dismiss callback that does nothing.
 */
package com.pelmebex.ui.foundation.snackbar

@Deprecated("use SnackbarManager")
sealed class SnackbarType(
    open val title: String,
) {

    /**
     * As a data class, equality and hashCode include the callback lambdas, which compare by
     * identity. Two Actions with the same text but separately created lambdas are therefore
     * unequal.
     */
    @Deprecated("use SnackbarManager")
    data class Action(
        override val title: String,
        val actionLabel: String,
        val actionCallback: () -> Unit,
        val subTitle: String? = null,
        val level: SnackbarLevel = SnackbarLevel.Info,
        val duration: SnackbarDuration = SnackbarDuration.Short,
        val onDismiss: () -> Unit = {}
    ) : SnackbarType(title)

    @Deprecated("use SnackbarManager")
    data class Text(
        override val title: String,
        val subTitle: String? = null,
        val level: SnackbarLevel = SnackbarLevel.Info,
        val duration: SnackbarDuration = SnackbarDuration.Short,
        val onDismiss: () -> Unit = {},
    ) : SnackbarType(title)

    @Deprecated("use SnackbarManager")
    data class Icon(
        override val title: String,
        val icon: SnackbarIcon,
        val subTitle: String? = null,
        val level: SnackbarLevel = SnackbarLevel.Info,
        val duration: SnackbarDuration = SnackbarDuration.Short,
        val onDismiss: () -> Unit = {},
    ) : SnackbarType(title)
}
