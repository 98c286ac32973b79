/*
 * Backs the price filter row. It gives a seek bar the absolute price bounds and the starting
 * selection, sends each change of the selected minimum or maximum to the FilterContainer, and
 * switches a price sort order on and off. The selected bounds and the sort mode are the observable
 * objects held by the FilterContainerUISupport, so every holder of that support object reads and
 * writes the same values.
 */
package com.pelmebex.activities.presentation.filters.impl

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.common.base.Objects
import com.pelmebex.activities.R
import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.data.remote.responses.PriceFilterInfo
import com.pelmebex.activities.domain.model.FilterContainer
import com.pelmebex.activities.domain.model.FilterContainerUISupport
import com.pelmebex.activities.presentation.binding.SetupSeekBar
import com.pelmebex.activities.presentation.brandsearch.SortMode
import com.pelmebex.activities.presentation.filters.FilterPriceVM
import com.pelmebex.activities.presentation.filters.FilterVM
import com.pelmebex.core.bindingadapter.Simple

class FilterPriceImplVM(
    private val filterContainer: FilterContainer,
    hideSortOptions: Boolean,
    private val priceFilterInfo: PriceFilterInfo,
    uiSupport: FilterContainerUISupport
): FilterPriceVM {
    companion object {
        /**
         * Guava's Objects.hashCode combines the constant tag with the filter name, so the key
         * depends only on the name, and filters with equal names get equal keys.
         */
        fun keyForFilter(filter: FilterInfoBase) = Objects.hashCode("child", filter.name)
    }
    override val minPrice: Int = priceFilterInfo.absoluteMin
    override val maxPrice: Int = priceFilterInfo.absoluteMax
    /**
     * Taken from uiSupport rather than created here, so a value set elsewhere reaches the
     * callbacks registered in init.
     */
    override val minSelected: ObservableInt = uiSupport.minValue
    override val maxSelected: ObservableInt = uiSupport.maxValue
    override val sortOptionsVisiblity: ObservableInt = ObservableInt(
        if (hideSortOptions) View.GONE
        else View.VISIBLE
    )
    override val currencyVisibility: ObservableInt = ObservableInt(
        if (currency == null) View.GONE
        else View.VISIBLE
    )
    override val description: String = ""
    override val orderAscSelected: ObservableBoolean
    override val orderDescSelected: ObservableBoolean
    override val orderAscendingText: Simple.ResourceString
    override val orderDescendingText: Simple.ResourceString
    override fun getItemType() = R.layout.filter_price
    override fun children() = emptyList<FilterVM>()
    /**
     * Keeps both order flags in step with later sort mode changes. Registering does not fire the
     * callback, so init reads the starting flags itself.
     */
    private val _sortMode: ObservableField<SortMode?> = uiSupport.sortMode.also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (sender is ObservableField<*>) {
                    orderAscSelected.set(sender.get() == SortMode.LOWER_PRICE_FIRST)
                    orderDescSelected.set(sender.get() == SortMode.HIGHER_PRICE_FIRST)
                }
            }
        })
    }
    // Range and initial selections are captured once, when the view model is created
    override val seekbarInitializer: SetupSeekBar = object : SetupSeekBar {
        // With absoluteMin 0 and absoluteMax 500 the range is 0..500. The starting thumbs come
        // from currentMinPrice and currentMaxPrice, not from minSelected or maxSelected.
        override val range = minPrice..maxPrice
        override val minSelection = priceFilterInfo.currentMinPrice
        override val maxSelection = priceFilterInfo.currentMaxPrice
    }

    override fun recycle() {

    }

    override fun getKey(): Any = keyForFilter(priceFilterInfo)
    override val currency: String
        get() = ""
    override val orderByPriceText: Simple.ResourceString = Simple.ResourceString(R.string.filter_orderbyprice)

    override fun onClickOrderAsc() {
        // Acts as a toggle: tapping while LOWER_PRICE_FIRST is set returns to DEFAULT, and tapping
        // from DEFAULT or HIGHER_PRICE_FIRST picks LOWER_PRICE_FIRST. The _sortMode callback then
        // updates both flags, so at most one is true.
        _sortMode.set(
            if (_sortMode.get() == SortMode.LOWER_PRICE_FIRST) {
                SortMode.DEFAULT
            } else {
                SortMode.LOWER_PRICE_FIRST
            }
        )
    }

    override fun onClickOrderDesc() {
        // Mirrors onClickOrderAsc for HIGHER_PRICE_FIRST.
        _sortMode.set(
            if (_sortMode.get() == SortMode.HIGHER_PRICE_FIRST) {
                SortMode.DEFAULT
            } else {
                SortMode.HIGHER_PRICE_FIRST
            }
        )
    }

    init {
        // Both flags start false when the mode is DEFAULT or null.
        orderAscSelected = ObservableBoolean(_sortMode.get() == SortMode.LOWER_PRICE_FIRST)
        orderDescSelected = ObservableBoolean(_sortMode.get() == SortMode.HIGHER_PRICE_FIRST)

        orderAscendingText = Simple.ResourceString(R.string.filter_ascending)
        orderDescendingText = Simple.ResourceString(R.string.filter_descending)

        // Every change of the selected maximum is passed on to the filter container, whether it
        // comes from the seek bar or from another holder of uiSupport.maxValue.
        maxSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (sender is ObservableInt) {
                    filterContainer.selectMaxPrice(sender.get())
                }
            }
        })
        // Same forwarding for the selected minimum.
        minSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableInt) {
                    filterContainer.selectMinPrice(sender.get())
                }
            }
        })
    }
}
