/*
 * Implements SnackbarData for previews. Values come from the constructor, whose defaults give an
 * Info-level, iconless, Regular snackbar. Duration is always Indefinite, and performAction and
 * dismiss do nothing.
 */
package com.pelmebex.ui.foundation.snackbar

internal class SnackbarDataPreviewImpl(
    override val title: String,
    override val subTitle: String? = null,
    override val level: SnackbarLevel = SnackbarLevel.Info,
    override val icon: SnackbarIcon = SnackbarIcon.None,
    override val actionLabel: String? = null,
    override val testTag: String? = null,
    override val actionTestTag: String? = null,
    override val style: SnackbarStyle = SnackbarStyle.Regular,
) : SnackbarData {
    override val duration: SnackbarDuration
        get() = SnackbarDuration.Indefinite

    override fun performAction() {

    }

    override fun dismiss() {

    }
}
