/*
 * This data-binding adapter attaches, replaces or removes a debug overlay decoration on a
 * RecyclerView when the debug_info_decorator attribute is bound.
 */
package com.pelmebex.activities.visualsearch.presentation

import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.R

object DebugIndicatorsBindingAdapter {
    @BindingAdapter("debug_info_decorator")
    @JvmStatic
    fun bindDebugDecorators(recyclerView: RecyclerView, debugInfoProvider: DebugInfoProvider?) {
        val decorator = if (debugInfoProvider != null)
                DebugIndicatorsDecorator(recyclerView.context, debugInfoProvider) else
                null
        // trackListener stores the new decorator under the tag id and returns the previous one.
        // Rebinding therefore removes the old decoration before adding the replacement, and a null
        // provider only removes it.
        val tracked = ListenerUtil.trackListener(
            recyclerView,
            decorator,
            R.id.debug_decoration_id)
        if (tracked != null) {
            recyclerView.removeItemDecoration(tracked)
        }
        if (decorator != null) {
            recyclerView.addItemDecoration(decorator)
        }
    }

}
