/*
 * Observable fields for the purchase detail layout. Progress and scroll visibility both start as
 * GONE, and the item list starts empty. The two expandable sections and the summary are created
 * with no initial value passed. Error placeholder fields come by delegation to a
 * CommonErrorPlaceHolderViewState instance.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.view.View

import androidx.databinding.ObservableInt

import com.pelmebex.activities.common.error.CommonErrorPlaceHolderViewState
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.core.util.ObservableData

internal class PurchaseDetailViewState :
    ErrorPlaceHolderViewState by CommonErrorPlaceHolderViewState() {
    val progressVisibility = ObservableInt(View.GONE)
    val scrollVisibility = ObservableInt(View.GONE)
    val items = ObservableData(emptyList<OrderItem>())
    val firstExpandable = ObservableData<ExpandablePurchaseVM>()
    val secondExpandable = ObservableData<ExpandablePurchaseVM>()
    val summary = ObservableData<SummaryPurchasesVM>()
}
