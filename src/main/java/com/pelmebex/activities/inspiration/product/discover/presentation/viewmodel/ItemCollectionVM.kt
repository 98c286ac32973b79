/*
 * Backs one collection tile in a discover list, taking its title, subtitle and image from a
 * SectionMenuItem. A tap first sends a tap analytics event built from the item's GA data through
 * the tracker. It then pushes the same item on onClickedEvent for subscribers.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.inspiration.product.discover.analytic.DiscoverAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent

class ItemCollectionVM(
        private val item: SectionMenuItem,
        private val tracker: MangoTracker
) : EventManager by standardEventManager(), TypeMarker {

    val title = item.title
    /**
     * Only the first sub-label is shown. A null or empty list gives a null subtitle.
     */
    val subtitle = item.subLabels?.firstOrNull()
    /**
     * Computed once at construction: a null or empty subtitle gives GONE.
     */
    val subtitleVisibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    val image = item.backgroundImage
    val onClickedEvent by event<SectionMenuItem>()

    fun performClick(view: View) {
        // Analytics go out before the item is pushed to subscribers.
        sendAnalytic()
        pushEvent(item)
    }

    private fun sendAnalytic() {
        tracker.sendSafeSingleEvent { DiscoverAnalyticEventFactory.createTapBuscamenuEvent(item.gaEvent) }
    }

    /**
     * Every tile uses this one layout as its adapter view type.
     */
    override fun getItemType(): Int = R.layout.item_collection_discover
}
