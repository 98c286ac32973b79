/*
 * Turns a month-selector dialog's result code and Intent into a MonthSelectorResult.
 */
package com.pelmebex.activities.client.month

import android.app.Activity
import android.content.Intent

internal class DefaultMonthSelectorProcessor: (Int, Intent?) -> MonthSelectorResult {
    override fun invoke(resultCode: Int, data: Intent?): MonthSelectorResult {

        return when {
            resultCode != Activity.RESULT_OK -> MonthSelectorResult.DialogDismissed
            else -> {
                // A missing Intent or an out-of-range month extra yields MonthSelected with a null
                // month.
                MonthSelectorResult.MonthSelected(data?.let { MonthSelectorFragment.getMonth(it) })
            }
        }
    }
}
