/*
 * Closed set of snackbars the menu screen can show.
 */
package com.pelmebex.activities.search.menu.presentation

sealed class SnackbarState {
    object CreateAccountSnackbar : SnackbarState()
    data class NewsletterSnackbar(val hasDisccount: Boolean) : SnackbarState()
}
