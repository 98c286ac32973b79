/*
 * Holds the observable fields that the last-purchase tile layout binds to. LastPurchaseTileVM
 * creates one instance and fills it once at construction through LogicalState.applyTo.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import androidx.databinding.ObservableInt

import com.pelmebex.activities.core.util.ObservableData
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder

class LastPurchaseTileViewState {
    val title = ObservableData<String>()
    val subtitle = ObservableData<String>()
    val userName = ObservableData<String>()
    val alert = ObservableData<Boolean>()
    val isMultiOrder = ObservableData<Boolean>()
    val isMultiOrderVisibility = ObservableData<Int>()
    /**
     * ObservableInt fields read 0 until a state sets them.
     */
    val icon = ObservableInt()
    val subtitleTopMargin = ObservableInt()
    val titleTextColor = ObservableData<TextColorAppearanceBinder>()
    val subTitleTextColor = ObservableData<TextColorAppearanceBinder>()
    val iconColor = ObservableInt()
}
