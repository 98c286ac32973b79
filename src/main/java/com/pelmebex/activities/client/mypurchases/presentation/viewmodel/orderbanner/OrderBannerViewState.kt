/*
 * Bundles the observable fields of a data-bound order banner; other code sets each value and the
 * bound layout reads it, and there is no logic or shared state here.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner

import androidx.databinding.ObservableInt
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder
import com.pelmebex.core.util.ObservableData

class OrderBannerViewState {
    val title = ObservableData<String>()
    val subtitle = ObservableData<String>()
    /**
     * userName is the only text field declared nullable, so the bound layout must allow for a
     * missing name.
     */
    val userName = ObservableData<String?>()
    val alert = ObservableData<Boolean>()
    val isMultiOrder = ObservableData<Boolean>()
    /**
     * This is a separate Int beside isMultiOrder, and nothing in this class keeps the two values
     * in step.
     */
    val isMultiOrderVisibility= ObservableData<Int>()
    val icon = ObservableInt()
    val subtitleTopMargin = ObservableInt()
    val titleTextColor = ObservableData<TextColorAppearanceBinder>()
    val subTitleTextColor = ObservableData<TextColorAppearanceBinder>()
    val iconColor = ObservableInt()
}
