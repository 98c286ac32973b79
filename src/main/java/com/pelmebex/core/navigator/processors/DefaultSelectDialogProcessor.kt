/*
 * Maps a dialog result code to DialogResult and ignores the returned intent data.
 */
package com.pelmebex.core.navigator.processors

import android.content.Intent
import com.pelmebex.core.navigator.DialogDestination.MangoAlertDestination

internal class DefaultSelectDialogProcessor : (Int, Intent?) -> DialogResult {
    // -1 is the accepted result code, 1 the neutral one
    override fun invoke(
        resultCode: Int,
        data: Intent?
    ): DialogResult = when (resultCode) {
        MangoAlertDestination.POSITIVE_RESPONSE_CODE -> DialogResult.Accepted
        // Any code matching neither constant, such as a negative button or a back press, falls
        // through to Canceled.
        MangoAlertDestination.NEUTRAL_RESPONSE_CODE -> DialogResult.Neutral
        else -> DialogResult.Canceled
    }
}
