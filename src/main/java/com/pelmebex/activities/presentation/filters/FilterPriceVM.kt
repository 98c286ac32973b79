/*
 * Model for a price filter row. It exposes the price bounds and seekbar setup, the selected range
 * as observable ints, currency display, and ascending or descending order choices with their
 * selection state.
 */
package com.pelmebex.activities.presentation.filters

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelmebex.activities.presentation.binding.SetupSeekBar
import com.pelmebex.core.bindingadapter.TextDefinition

interface FilterPriceVM : FilterVM {
    val minPrice: Int
    val maxPrice: Int
    val seekbarInitializer: SetupSeekBar

    /**
     * The selected range is observable so bindings can update it. The fixed bounds are minPrice
     * and maxPrice.
     */
    val minSelected: ObservableInt
    val maxSelected: ObservableInt

    val currency: String
    val currencyVisibility: ObservableInt

    val orderByPriceText: TextDefinition

    val orderAscendingText: TextDefinition
    val orderDescendingText: TextDefinition

    val orderAscSelected: ObservableBoolean
    val orderDescSelected: ObservableBoolean
    val sortOptionsVisiblity: ObservableInt

    fun onClickOrderAsc()
    fun onClickOrderDesc()
}
