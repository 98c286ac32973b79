/*
 * Maps arbitrary items to item view models through a supplied factory and shows them via the
 * binding adapter base class. Selection state lives on the view models themselves: setSelectedItem
 * flags the matching SelectableItem, refreshes every row, then reports the old and new selection
 * through an optional converting listener.
 */
package com.pelmebex.core.presentation

import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.bindingadapter.ItemReceiver
import com.pelmebex.core.bindingadapter.ViewBindedAdapterDelegate

class GenericAdapter(withLifeCycleEnabled: Boolean) : BasicBindingAdapter<TypeMarker>(
    BasicItemBinder(3)
),
    ItemReceiver<Any?, TypeMarker> {

    /**
     * Null unless lifecycle is enabled, so the attach and detach overrides then only call the base
     * class.
     */
    private val viewBindedAdapterDelegate = withLifeCycleEnabled.takeIf { it }?.let {
        ViewBindedAdapterDelegate(this)
    }

    override fun setItemFactory(items: List<Any?>, viewModelFactory: ItemViewModelFactory<Any?, TypeMarker>) {
        // Items become view models one for one, in order; the cast throws if the factory returns
        // anything that is not a TypeMarker.
        val itemVms = items.map { (viewModelFactory.create(it) as TypeMarker) }
        setItems(itemVms)
    }

    private var selectionChangeListener: ListenerWithConversion<*>? = null


    fun <T> setSelectionChangeListener(
        listener: SelectionChangeListener<T>,
        conversion: (Any?) -> T
    ) {
        // Replaces any earlier listener, so only one receives selection changes.
        selectionChangeListener = ListenerWithConversion(listener, conversion)
    }

    /**
     * Each SelectableItem ends up selected exactly when its itemKey equals itemId, so a
     * non-matching id clears the selection; with several previously selected or several matching
     * items, the last one in list order is the one reported.
     */
    fun setSelectedItem(itemId: Any?) {
        var prevSelected: SelectableItem? = null
        var newSelected: SelectableItem? = null
        // We have a single selected item at a time
        for (i in 0 until itemCount) {
            val item = (getDataAt(i) as? SelectableItem) ?: continue
            if (item.selected) {
                prevSelected = item
            }

            if (item.itemKey == itemId) {
                newSelected = item
                item.selected = true
            } else {
                item.selected = false
            }
        }
        // The loop may have changed any row's flag, so every row is rebound; the listener then
        // runs even if the selection did not change.
        notifyDataSetChanged()
        selectionChangeListener?.notifyChangeSelection(prevSelected, newSelected)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewBindedAdapterDelegate?.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        viewBindedAdapterDelegate?.onDetachedFromRecyclerView(recyclerView)
    }

    private class ListenerWithConversion<T>(
        private val listener: SelectionChangeListener<T>,
        private val conversion: (Any?) -> T?
    ) {
        /**
         * A null end is passed on as null without calling the conversion.
         */
        fun notifyChangeSelection(from: Any?, to: Any?) {
            listener.onSelectionChanged(
                from?.let { conversion(it) },
                to?.let { conversion(it) }
            )
        }
    }

    interface SelectionChangeListener<T> {
        fun onSelectionChanged(prevSelected: T?, newSelected: T?)
    }
}
