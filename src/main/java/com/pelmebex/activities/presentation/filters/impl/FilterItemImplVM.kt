/*
 * View model for one selectable filter value. Its selected state is the ObservableBoolean that
 * uiSupport hands out for this item, and it has no children and nothing to release.
 */
package com.pelmebex.activities.presentation.filters.impl

import androidx.databinding.ObservableBoolean
import com.google.common.base.Objects
import com.pelmebex.activities.R
import com.pelmebex.activities.data.remote.responses.FilterItem
import com.pelmebex.activities.domain.model.FilterContainerUISupport
import com.pelmebex.activities.presentation.filters.FilterVM
import com.pelmebex.activities.presentation.filters.FilterValueVM

class FilterItemImplVM(private val filterItem: FilterItem,
                       uiSupport: FilterContainerUISupport) : FilterValueVM {

    override val selected: ObservableBoolean = uiSupport.obtainSelectedObservable(filterItem)

    override val description = filterItem.description
    /**
     * Reads then writes the inverse, so false becomes true and a second call returns it to false.
     */
    override fun toggle(): Unit = with(selected) { set(!get()) }

    override fun getItemType(): Int = R.layout.filter_item

    override fun children(): List<FilterVM> = emptyList()

    override fun getKey(): Any? = keyForFilter(filterItem)

    override fun recycle() {
        // nothing
    }

    companion object {
        /**
         * The child tag keeps these keys apart from group keys built with the parent tag.
         */
        fun keyForFilter(filter: FilterItem): Int = Objects.hashCode("child", filter.filterValue)
    }
}
