@file:JvmName("ItemAdapterBindingAdapterKt")

package com.pelmebex.core.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * "scrollCallback": hands [listener] to the list's adapter when it emits scrolls (ScrollEmitter, as the
 * carousel adapter does). The binding sets it before the adapter binding has run, so it is handed on
 * once more after the current binding pass; null removes it.
 */
@BindingAdapter("scrollCallback")
fun setScrollCallback(recyclerView: RecyclerView, listener: ScrollListener?) {
    (recyclerView.adapter as? ScrollEmitter)?.scrollCallback = listener
    recyclerView.post { (recyclerView.adapter as? ScrollEmitter)?.scrollCallback = listener }
}
