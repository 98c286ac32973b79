/*
 * Lists the two levels a snackbar can have: Info, the default, and Error.
 */
package com.pelmebex.ui.foundation.snackbar

/**
 * 通知级别
 */
public enum class SnackbarLevel {
    Info,
    Error
}
