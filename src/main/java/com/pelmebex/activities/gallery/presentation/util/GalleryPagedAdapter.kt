/*
 * Paged binding adapter for the gallery grid that can prepend one inspirational header before the
 * paged GalleryItemVM data. Its position and count overrides shift indices by one while the header
 * is set. Span lookup on a GridLayoutManager is rebuilt when the header or the layout manager
 * changes. Paging callbacks pass through a fixed proxy to whichever callback setupCallbacks
 * installed, and attach and detach events are forwarded to the analytics and view-binding
 * delegates.
 */
package com.pelmebex.activities.gallery.presentation.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.rxutil.paging.RxPagingCallback
import com.inqbarna.adapters.RxPaginatedBindingAdapter
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.CatalogInspirationalItem
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryInspirationVM
import com.pelmebex.activities.utils.analytic.ListAnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter
import com.pelmebex.core.bindingadapter.ViewBindedAdapterDelegate
import com.pelmebex.core.navigator.TargetDestinationHelper

class GalleryPagedAdapter(
    private val targetDestinationHelper: TargetDestinationHelper,
    private val tracker: MangoTracker
) : RxPaginatedBindingAdapter<GalleryItemVM>(), RecyclerViewBindingAdapter.LayoutManagerChangedObserver {
    private var rxPagingCallbacks: RxPagingCallback? = null

    /**
     * The proxy is registered once in init and forwards to rxPagingCallbacks, so the real callback
     * can be swapped later. Events that arrive before setupCallbacks is called are dropped.
     */
    private val proxyRxPagingCallback: RxPagingCallback = object : RxPagingCallback {
        override fun onError(throwable: Throwable) {
            rxPagingCallbacks?.onError(throwable)
        }
        override fun onCompleted() {
            rxPagingCallbacks?.onCompleted()
        }

    }

    private val galleryAdapterDelegate = GalleryAdapterDelegate(this)
    private val viewBindedAdapterDelegate = ViewBindedAdapterDelegate(this)
    private var inspirationalItem: CatalogInspirationalItem? = null
    /**
     * Only assigned in onAttachedToRecyclerView. Reading it earlier, through setInspirationalItem
     * or an attach to a view that has no layout manager, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: RecyclerView.LayoutManager

    init {
        super.setRxCallbacks(proxyRxPagingCallback)
        // Hardcoded ItemBinder
        itemBinder = BasicItemBinder(13)
    }

    fun setupCallbacks(callback: RxPagingCallback) {
        this.rxPagingCallbacks = callback
    }

    fun setListAnalyticHelper(listener: ListAnalyticsHelper<*>) {
        galleryAdapterDelegate.setListAnalyticsHelper(listener)
    }

    fun setInspirationalItem(inspirationalItem: CatalogInspirationalItem) {
        this.inspirationalItem = inspirationalItem

        // Re-applies span lookup, because it depends on whether a header exists.
        onLayoutManagerUpdated(layoutManager)
    }

    fun hasInspirationalItem(): Boolean = this.inspirationalItem != null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        galleryAdapterDelegate.onAttachedToRecyclerView(recyclerView)
        viewBindedAdapterDelegate.onAttachedToRecyclerView(recyclerView)

        // Keeps the previously stored manager if the view currently has none.
        recyclerView.layoutManager?.also {
            layoutManager = it
        }

        onLayoutManagerUpdated(layoutManager)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        viewBindedAdapterDelegate.onDetachedFromRecyclerView(recyclerView)
        galleryAdapterDelegate.onDetachedFromRecyclerView(recyclerView)
    }

    fun scrollToTop() = galleryAdapterDelegate.scrollToTop()

    /**
     * With a header, position 0 builds a new GalleryInspirationVM on every call, and later
     * positions shift down by one. For example, position 3 reads paged index 2. Any index outside
     * the paged range returns null.
     */
    override fun getDataAt(position: Int): GalleryItemVM? {
        var resPosition = position
        if (inspirationalItem != null) {
            if (resPosition == 0) {
                return GalleryInspirationVM(inspirationalItem!!, targetDestinationHelper, tracker)
            } else {
                resPosition--
            }
        }

        return if (resPosition in 0 until super.getItemCount()){
            super.getDataAt(resPosition)
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // The header is counted only when at least one paged item exists: 0 items gives 0 and 10
        // items gives 11, so an empty page shows no header.
        return if (inspirationalItem != null && itemCount > 0) {
            itemCount + 1
        } else {
            itemCount
        }
    }

    // region - RecyclerViewBindingAdapter.LayoutManagerChangedObserver implementation

    override fun onLayoutManagerUpdated(layoutManager: RecyclerView.LayoutManager) {
        // Other layout managers are left untouched.
        if (layoutManager is GridLayoutManager) {
            setupSpanLookup(layoutManager)
        }
    }

    // endregion

    private fun setupSpanLookup(gridLayoutManager: GridLayoutManager) {
        // With a header, the grid gets a HeadedSpanLookupHelper built from its span count.
        // Otherwise the when yields null and the elvis operator restores the default lookup, which
        // also clears any lookup installed earlier.
        gridLayoutManager.spanSizeLookup = when (inspirationalItem != null) {
            true -> HeadedSpanLookupHelper(gridLayoutManager.spanCount)
            else -> null
        } ?: GridLayoutManager.DefaultSpanSizeLookup()
    }
}
