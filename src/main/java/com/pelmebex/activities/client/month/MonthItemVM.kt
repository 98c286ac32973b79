/*
 * Wraps a MonthItem for a list row using the item_month layout, and pushes each click as a
 * MonthClickedEvent through the delegated event manager.
 */
package com.pelmebex.activities.client.month

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.bindingadapter.TextDefinition

import org.threeten.bp.Month

class MonthItemVM(private val item: MonthItem): TypeMarker, EventManager by standardEventManager() {

    val label = item.label

    override fun getItemType(): Int = R.layout.item_month

    fun onItemClicked() {
        // The month may be null, and the event carries it unchanged.
        pushEvent(MonthClickedEvent(item.month))
    }

    val onMonthClickedEvent by event<MonthClickedEvent>()

    data class MonthClickedEvent(val month: Month?)

}
