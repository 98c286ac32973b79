package com.pelmebex.core.navigator.processors

import android.content.Intent

/**
 * The intent data is never read. Every other code, including 0, becomes Canceled.
 */
internal class DefaultSelectDialogProcessor : (Int, Intent?) -> DialogResult {
    // -1 is the accepted result code, 1 the neutral one
    override fun invoke(
        resultCode: Int,
        data: Intent?
    ): DialogResult = when (resultCode) {
        -1 -> DialogResult.Accepted
        1 -> DialogResult.Neutral
        else -> DialogResult.Canceled
    }
}
