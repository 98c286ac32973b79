/*
 * Lists the durations a snackbar can request: Short, Long or Indefinite.
 */
package com.pelmebex.ui.foundation.snackbar

public enum class SnackbarDuration {
    Short,
    Long,
    Indefinite
}
