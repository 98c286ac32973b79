/*
 * Binds a list of arbitrary items to RecyclerView rows by turning each one into a TypeMarker view
 * model, and keeps one selection among the rows that are SelectableItem. setSelectedItem rewrites
 * every selectable row's flag and refreshes all rows. It then reports the old and new selection to
 * a listener, passing each value through a caller-supplied conversion first. An optional delegate
 * follows the adapter's attach to and detach from a RecyclerView.
 */
package com.pelmebex.activities.core.presentation

import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.core.bindingadapter.ItemReceiver
import com.pelmebex.activities.core.bindingadapter.ViewBindedAdapterDelegate
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

class GenericAdapter(withLifeCycleEnabled: Boolean) : BasicBindingAdapter<TypeMarker>(BasicItemBinder(16)), ItemReceiver<Any, TypeMarker> {

    interface SelectionChangeListener<T> {
        fun onSelectionChanged(prevSelected: T?, newSelected: T?)
    }

    private var selectionChangeListener: ListenerWithConversion<*>? = null

    /**
     * Built only when lifecycle support is requested; otherwise null, so the attach and detach
     * forwards below do nothing.
     */
    private val viewBindedAdapterDelegate = if (withLifeCycleEnabled) ViewBindedAdapterDelegate(
            this
    ) else null

    override fun setItemFactory(items: List<Any>, viewModelFactory: ItemViewModelFactory<Any, TypeMarker>) {
        setItems(
                items.mapTo(ArrayList(items.size)) {
                    // A model that is not a TypeMarker makes this cast throw ClassCastException.
                    viewModelFactory.create(it) as TypeMarker
                }
        )
    }

    fun <T> setSelectionChangeListener(listener: SelectionChangeListener<T>, conversion: (Any) -> T) {
        this.selectionChangeListener = ListenerWithConversion(listener, conversion)
    }

    /**
     * Rows that are not SelectableItem are skipped. Example: with rows A (selected), B and C and
     * itemId matching B, the result is B selected and A and C cleared, reporting prev A and new B.
     * An id that matches no itemKey clears every row.
     */
    fun setSelectedItem(itemId: Any?) {
        val itemCount = itemCount
        var prevSelected: SelectableItem? = null
        var newSelected: SelectableItem? = null
        if (itemCount > 0) {
            var idx = 0
            rex@ while (true) {
                val item = getDataAt(idx++) as? SelectableItem
                if (item != null) {
                    if (item.selected)
                        prevSelected = item
                    if (item.itemKey == itemId) {
                        item.selected = true
                        newSelected = item
                    } else {
                        item.selected = false
                    }
                }
                if (idx >= itemCount) break@rex
            }
        }

        notifyDataSetChanged()
        // Runs even when nothing changed, so a row that stays selected arrives as both arguments.
        // If several rows were selected, prev is the last one found.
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
            private val conversion: (Any) -> T
    ) {
        /**
         * A null side skips the conversion and stays null, so the conversion only ever receives
         * real rows.
         */
        fun notifyChangeSelection(from: Any?, to: Any?) {
            listener.onSelectionChanged(
                    if (from == null) null else conversion(from),
                    if (to == null) null else conversion(to)
            )
        }
    }
}
