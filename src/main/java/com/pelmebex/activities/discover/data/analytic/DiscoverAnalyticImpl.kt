/*
 * Reports discover screen actions as GA4-named events through the injected tracker: brand changes,
 * promotion views and clicks, filter changes and shares. Each method builds a parameter bundle,
 * wraps it with registerDiscoverEventGA4 and sends it inside sendSafeSingleEvent. The only state
 * is the list of item ids already viewed, which limits view_promotion to once per item for the
 * life of this instance.
 */
package com.pelmebex.activities.discover.data.analytic

import android.os.Bundle
import androidx.core.os.bundleOf
import com.pelmebex.activities.discover.domain.DiscoverAnalytic
import com.pelmebex.activities.discover.domain.entity.AnalyticsPromotion
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import javax.inject.Inject

class DiscoverAnalyticImpl @Inject constructor(private val mangoTracker: MangoTracker) : DiscoverAnalytic {

    /**
     * Holds the ids already reported as viewed. It only grows, so a repeat view of the same id
     * sends nothing again while this instance lives.
     */
    private val itemViewedList: MutableList<String> = mutableListOf()

    /**
     * The new brand goes under the brand key and the previous one under the from key.
     */
    override fun onBrandChange(newBrand: String, lastBrand: String) {
        mangoTracker.sendSafeSingleEvent {
            registerDiscoverEventGA4(
                EVENT_BRAND_CHANGE,
                bundleOf(
                    DISCOVER_BRAND_CHANGE_NEW_GA4 to newBrand,
                    DISCOVER_BRAND_CHANGE_LAST_GA4 to lastBrand
                )
            )
        }
    }

    override fun onItemView(
        analyticTitle: String,
        itemId: String,
        itemPosition: Int,
        analyticsPromotion: AnalyticsPromotion?,
    ) {
        // A second call with the same itemId returns without sending, so each item is counted as
        // viewed only once.
        if (itemViewedList.contains(itemId).not()) {
            itemViewedList.add(itemId)
            // With no promotion the bundle stays empty, but the event is still sent.
            val bundle = Bundle().apply {
                analyticsPromotion?.let {
                    putInt("promotion_id", it.promotionId)
                    putString("promotion_name", it.promotionName)
                    putString("creative_name", it.creativeName)
                    putString("creative_slot", it.creativeSlot)
                    putInt("location_id", it.locationId)
                }
            }
            mangoTracker.sendSafeSingleEvent {
                registerDiscoverEventGA4("view_promotion", bundle)
            }
        }
    }

    override fun onItemClicked(
        analyticTitle: String,
        itemId: String,
        itemPosition: Int,
        analyticsPromotion: AnalyticsPromotion?,
    ) {
        // Unlike onItemView, clicks are not deduplicated. Every call sends select_promotion, with
        // an empty bundle when no promotion is given.
        val bundle = Bundle().apply {
            analyticsPromotion?.let {
                putInt("promotion_id", it.promotionId)
                putString("promotion_name", it.promotionName)
                putString("creative_name", it.creativeName)
                putString("creative_slot", it.creativeSlot)
                putInt("location_id", it.locationId)
            }
        }
        mangoTracker.sendSafeSingleEvent {
            registerDiscoverEventGA4("select_promotion", bundle)
        }
    }

    override fun onAddFilter(selectedFilter: String?, isSticky: Boolean) {
        sendEvents(DISCOVER_ADD_EVENT_LABEL_GA4, selectedFilter)
    }

    override fun onRemoveFilter(selectedFilter: String?, isSticky: Boolean) {
        sendEvents(DISCOVER_REMOVE_EVENT_LABEL_GA4, selectedFilter)
    }

    /**
     * Add and remove share one filter event. The action parameter carries add or remove, and
     * label_1 carries the filter, which may be null.
     */
    private fun sendEvents(
        eventGA4: String,
        selectedFilter: String?
    ) {
        mangoTracker.sendSafeSingleEvent {
            registerDiscoverEventGA4(
                DISCOVER_FILTER_EVENT_GA4,
                bundleOf(DISCOVER_EVENT_PARAMETER_1 to selectedFilter, DISCOVER_EVENT_PARAMETER_2 to eventGA4)
            )
        }
    }

    /**
     * The share event carries the network under label_1 and the id under the id key.
     */
    override fun onSharedInfo(socialNetwork: String, title: String, id: String) {
        mangoTracker.sendSafeSingleEvent {
            registerDiscoverEventGA4(
                DISCOVER_SHARE_EVENT_GA4,
                bundleOf(DISCOVER_EVENT_PARAMETER_1 to socialNetwork, DISCOVER_SHARE_PARAMETER_ID_GA4 to id)
            )
        }
    }

    /**
     * These are the event names and bundle keys sent to analytics. Changing a value changes the
     * name the tracker records.
     */
    companion object {
        private const val EVENT_BRAND_CHANGE = "discoverby_brand_change"
        private const val DISCOVER_BRAND_CHANGE_NEW_GA4 = "brand"
        private const val DISCOVER_BRAND_CHANGE_LAST_GA4 = "from"

        private const val DISCOVER_EVENT_PARAMETER_1 = "label_1"
        private const val DISCOVER_EVENT_PARAMETER_2 = "action"
        private const val DISCOVER_SHARE_PARAMETER_ID_GA4 = "id"

        private const val DISCOVER_ADD_EVENT_LABEL_GA4 = "add"
        private const val DISCOVER_REMOVE_EVENT_LABEL_GA4 = "remove"

        private const val DISCOVER_FILTER_EVENT_GA4 = "discoverby_filter"
        private const val DISCOVER_SHARE_EVENT_GA4 = "discoverby_share"
    }
}
