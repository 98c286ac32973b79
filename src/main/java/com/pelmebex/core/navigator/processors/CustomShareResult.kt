/*
 * The outcomes DefaultCustomShareProcessor derives from a share dialog's result.
 */
package com.pelmebex.core.navigator.processors

enum class CustomShareResult {
    ToggleFavouriteRequested,
    PerformShareRequest,
    DialogDismissed
}
