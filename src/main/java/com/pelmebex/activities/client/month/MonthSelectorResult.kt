/*
 * Outcome of the month dialog: a chosen, possibly null, month, or dismissal.
 */
package com.pelmebex.activities.client.month

import org.threeten.bp.Month

sealed class MonthSelectorResult {
    data class MonthSelected(val month: Month?): MonthSelectorResult()
    object DialogDismissed: MonthSelectorResult()
}
