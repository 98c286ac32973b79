/*
 * Outcomes that DefaultCustomShareProcessor derives from a share dialog's result.
 */
package com.pelmebex.activities.core.navigator.processors

enum class CustomShareResult {
    ToggleFavouriteRequested,
    PerformShareRequest,
    DialogDismissed
}
