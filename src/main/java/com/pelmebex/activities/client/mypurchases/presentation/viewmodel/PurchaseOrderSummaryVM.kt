/*
 * Holds the alert colour rule shared by the single-order and multi-order row view models, as a
 * default interface method.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder

interface PurchaseOrderSummaryVM {
    fun createAlertStyle(orderAlert: String?, isFakeAlert: Boolean, isWarning: Boolean): TextColorAppearanceBinder {
        // orange80 is chosen only when the alert is non-empty, not fake and marked as a warning.
        // If any of these fails, including a null alert, the colour falls back to gray100.
        return ConstantTextColorAppearanceBinder(
            R.color.gray100.takeIf { orderAlert.isNullOrEmpty() || isFakeAlert || !isWarning } ?: R.color.orange80
        )
    }
}
