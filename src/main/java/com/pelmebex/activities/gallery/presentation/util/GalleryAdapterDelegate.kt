/*
 * Remembers the RecyclerView the gallery adapter is attached to and keeps a ListAnalyticsHelper
 * registered with that view. Registration moves whenever either the view or the helper changes.
 */
package com.pelmebex.activities.gallery.presentation.util

import androidx.recyclerview.widget.RecyclerView

import com.inqbarna.adapters.BindingAdapter
import com.pelmebex.activities.utils.analytic.ListAnalyticsHelper

/**
 * Delegate implementation that abstracts most of ListAnalyticsHelper wiring for the gallery adapter
 */
class GalleryAdapterDelegate(private val adapter: BindingAdapter) {
    var recyclerView: RecyclerView? = null
        private set

    private var listAnalyticsHelper: ListAnalyticsHelper<*>? = null

    fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        listAnalyticsHelper?.registerToRecyclerView(recyclerView)
    }

    /**
     * Unregisters the helper before dropping the view reference, because after that the view
     * needed for unregistering is gone.
     */
    fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        listAnalyticsHelper?.unregisterFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Unregisters the previous helper from the attached view before swapping, then registers the
     * new one, so only the latest helper stays registered through this delegate. With no view
     * attached, registration waits for onAttachedToRecyclerView.
     */
    fun setListAnalyticsHelper(listAnalyticHelper: ListAnalyticsHelper<*>?) {
        listAnalyticsHelper?.also { helper ->
            recyclerView?.also { helper.unregisterFromRecyclerView(it) }
        }

        this.listAnalyticsHelper = listAnalyticHelper

        listAnalyticHelper?.also { helper ->
            recyclerView?.also { helper.registerToRecyclerView(it) }
        }
    }


    /**
     * Does nothing while detached.
     */
    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }
}
