/*
 * Data-binding adapter that swaps a RecyclerView's item decoration. ListenerUtil stores the last
 * decoration under a view tag id, so rebinding removes the previous decoration before adding the
 * new one, and binding null only removes.
 */
package com.pelmebex.core.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.RecyclerView

import com.pelmebex.activities.R

import javax.inject.Inject

class RecyclerViewSpanBindingAdapter @Inject constructor() {

    @BindingAdapter("columnItemDecoration")
    fun columnItemDecoration(view: RecyclerView?, decoration: RecyclerView.ItemDecoration?) {
        if (view == null) return
        val oldDecoration = ListenerUtil.trackListener(
            view, decoration,
            R.id.decoration_listener
        )
        // Without this removal, every rebind would stack another decoration on the list.
        if (oldDecoration != null) {
            view.removeItemDecoration(oldDecoration)
        }
        if (decoration != null) {
            view.addItemDecoration(decoration)
        }
    }
}
