/*
 * Supplies the default result processor for month-selector dialog results.
 */
package com.pelmebex.activities.client.month

import android.content.Intent

fun monthSelectorProcessor(): (Int, Intent?) -> MonthSelectorResult =
    DefaultMonthSelectorProcessor()
