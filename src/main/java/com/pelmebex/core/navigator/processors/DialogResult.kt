/*
 * Outcomes of an alert-style dialog, as produced by DefaultSelectDialogProcessor.
 */
package com.pelmebex.core.navigator.processors

enum class DialogResult {
    Canceled,
    Accepted,
    Neutral,
}
