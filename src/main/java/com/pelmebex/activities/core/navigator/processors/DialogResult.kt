/*
 * Dialog outcomes that DefaultSelectDialogProcessor derives from result codes.
 */
package com.pelmebex.activities.core.navigator.processors

enum class DialogResult {
    Canceled,
    Accepted,
    Neutral
}
