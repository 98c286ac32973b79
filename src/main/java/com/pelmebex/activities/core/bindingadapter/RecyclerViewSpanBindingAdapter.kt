/*
 * Data-binding adapter for the columnItemDecoration attribute that keeps at most one decoration
 * from this attribute on a RecyclerView.
 */
package com.pelmebex.activities.core.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.R
import javax.inject.Inject

class RecyclerViewSpanBindingAdapter @Inject constructor() {
    @BindingAdapter("columnItemDecoration")
    fun columnItemDecoration(recyclerView: RecyclerView?, columnItemDecoration: RecyclerView.ItemDecoration?) {
        if (recyclerView == null) return
        // trackListener stores the new decoration under a view tag and returns the previous one,
        // so a rebind replaces it instead of stacking; a null value only removes the old one.
        val oldValue = ListenerUtil.trackListener(recyclerView, columnItemDecoration, R.id.decoration_listener)
        oldValue?.let { recyclerView.removeItemDecoration(it) }
        columnItemDecoration?.let { recyclerView.addItemDecoration(it) }
    }
}
