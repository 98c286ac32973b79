/*
 * Contract for reporting discover-screen events: filter changes, item views and clicks with their
 * list position, shares and brand switches.
 */
package com.pelmebex.activities.discover.domain

import com.pelmebex.activities.discover.domain.entity.AnalyticsPromotion

interface DiscoverAnalytic {

    /**
     * Both filter callbacks default to no filter and non-sticky, so callers may leave out either
     * argument.
     */
    fun onAddFilter(selectedFilter: String? = null, isSticky: Boolean = false)
    fun onRemoveFilter(selectedFilter: String? = null, isSticky: Boolean = false)

    fun onItemClicked(
        analyticTitle: String,
        itemId: String,
        itemPosition: Int,
        analyticsPromotion: AnalyticsPromotion?,
    )

    fun onItemView(
        analyticTitle: String,
        itemId: String,
        itemPosition: Int,
        analyticsPromotion: AnalyticsPromotion?,
    )

    fun onSharedInfo(socialNetwork: String, title: String, id: String)

    fun onBrandChange(newBrand: String, lastBrand: String)
}

const val TAG_ALL_VALUE = "all"
