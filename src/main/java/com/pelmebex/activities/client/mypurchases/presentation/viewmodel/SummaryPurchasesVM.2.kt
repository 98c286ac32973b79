package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple

/**
 * Pairs the order items with their price for the summary section.
 */
internal class SummaryPurchasesVM(
    val orderList: List<OrderItem>,
    val price: Price
) {
    val summaryTitle = Simple.ResourceString(R.string.myPurchases_online_details_summary_title)
}
