/*
 * A list-item view model for a garment recommendation in the my-purchases carousel. It exposes the
 * garment's display attributes through delegation and offers two event streams. A tap on the item
 * first sends a click analytic through the tracker and then pushes an ItemClickedEvent. A tap on
 * the add-to-bag control only pushes an ItemAddToBagEvent and sends no analytic. Subscribers to
 * onClickedEvent and onClickedAddToBag receive those pushed events.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.listName
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.presentation.viewmodel.ClickableViewAttributes
import com.pelmebex.core.presentation.viewmodel.GarmentViewAttributes
import com.pelmebex.core.presentation.viewmodel.ItemClickedEvent
import com.pelmebex.core.presentation.viewmodel.createAttributesFromGarmentPreview
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker
import io.reactivex.Observable

/**
 * Helper objects built for each instance supply the display attributes, the view-type marker and
 * the event plumbing, so only click handling is written in this class.
 */
class MyPurchasesRecommendationItemVM(
    val item: GarmentPreview,
    private val tracker: MangoTracker
) : ClickableViewAttributes,
    GarmentViewAttributes by createAttributesFromGarmentPreview(item),
    TypeMarker by constantTypeMarker(R.layout.item_my_purchases_carousel),
    EventManager by standardEventManager() {

    val onClickedEvent: Observable<out ItemClickedEvent> by event()

    val onClickedAddToBag: Observable<out ItemAddToBagEvent> by event()

    val addToBagText: TextDefinition = Simple.ResourceString(
        R.string.shoppingbag_toShoppingBagFromWishlist
    )

    override fun performClick(view: View) {
        // The analytic is sent before the event is pushed, so the tracking call happens ahead of
        // whatever subscribers do with the click.
        sendClickItemAnalytic()
        pushEvent(ItemClickedEvent(item, view))
    }


    fun onAddToBagClick(view: View) {
        pushEvent(ItemAddToBagEvent(item, view))
    }

    private fun sendClickItemAnalytic() {
        val analyticInformation = defaultAnalyticsForMap(item.analytics)

        // The list name puts a fixed prefix in front of the garment's own list name from its
        // analytics map; for example, a listName of "home" gives "mis-compras:recomendado-home".
        tracker.sendSafeEventSequence {
            RecommendationsAnalyticEventFactory.createClickRecommendationItem(
                categorySource = AnalyticSourceFactories.constantCategory(MyPurchasesAnalytics.CATEGORY_MY_PURCHASES_MODULE),
                listName = "mis-compras:recomendado-${analyticInformation.listName}",
                garmentData = analyticInformation,
                analyticEnvironment = tracker.analyticEnvironment
            )
        }
    }

    data class ItemAddToBagEvent(
        val item: GarmentPreview,
        val view: View? = null
    )
}
