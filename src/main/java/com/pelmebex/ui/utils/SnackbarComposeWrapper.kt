package com.pelmebex.ui.utils

/**
 * Wrapper interface around a Compose snackbar in order to support the need of using Compose
 * inside XML Views
 */
interface SnackbarComposeWrapper {
    /**
     * In SnackbarComposeWrapperImpl, show replaces any snackbar this wrapper is already showing.
     */
    fun show()
    fun dismiss()
}
