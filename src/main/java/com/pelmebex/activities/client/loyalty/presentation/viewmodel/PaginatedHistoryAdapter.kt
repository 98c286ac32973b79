/*
 * Binds CardVM items into a RecyclerView through the paginated binding adapter, using a binding
 * component taken from MangoContext only while attached to a RecyclerView.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.RxPaginatedBindingAdapter
import com.inqbarna.common.paging.PaginatedAdapterDelegate
import com.inqbarna.rxutil.paging.RxPagingCallback
import com.inqbarna.rxutil.paging.RxPagingConfig
import com.pelmebex.activities.BR
import com.pelmebex.activities.di.MangoContext

internal class PaginatedHistoryAdapter(callback: RxPagingCallback,
    config: RxPagingConfig,
    loadHintListener: PaginatedAdapterDelegate.ProgressHintListener? = null
) :
    RxPaginatedBindingAdapter<CardVM>(callback, config, loadHintListener) {

    /**
     * The component is looked up from the RecyclerView's own context.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val binder = MangoContext.getBindingComponent(recyclerView.context)
        setOverrideComponent(binder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clears the override on detach so the adapter keeps no component from the old context.
        setOverrideComponent(null)
    }

    init {
        // Each item is bound to the layout's model variable.
        setItemBinder(BasicItemBinder<CardVM>(BR.model))
    }
}
