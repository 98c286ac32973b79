/*
 * Represents a recently viewed garment in a carousel and reuses SimpleGarmentItemVM for display
 * and product lookup. A tap first pushes an ItemClickedEvent carrying the garment preview and the
 * view. It then sends a product-click analytic whose category, label and action all come from the
 * LastSeenType given at construction, so one class can serve each last-seen context.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import android.view.View
import com.pelmebex.activities.core.analytic.AnalyticSourceFactories
import com.pelmebex.activities.core.analytic.MangoTracker
import com.pelmebex.activities.core.analytic.sendSafeSingleEvent
import com.pelmebex.activities.core.analytic.domain.GarmentAnalytic
import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.domain.model.garment.SimpleGarment
import com.pelmebex.activities.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.core.presentation.viewmodel.SimpleGarmentItemVM
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.inspiration.product.analytic.GalleryAnalyticEventFactory

class LastSeenItemVM(
    val item: SimpleGarment,
    getProductInfoUseCase: GetProductInfoUseCase,
    targetDestinationHelper: TargetDestinationHelper,
    private val tracker: MangoTracker,
    private val type: LastSeenType
) : SimpleGarmentItemVM(item.toGarmentPreview(), getProductInfoUseCase, targetDestinationHelper) {

    /**
     * Builds the event inside the tracker's sendSafeSingleEvent block. A type whose value is x
     * gives the action "x:last_seen", and the label is "clickLastSeen" followed by the type's
     * capitalized form.
     */
    override fun sendClickAnalytic(clothingRef: ClothingRef, eventData: GarmentAnalytic) {

        tracker.sendSafeSingleEvent {

            GalleryAnalyticEventFactory.createProductClickEvent(
                categorySource = AnalyticSourceFactories.constantCategory(type.category),
                garmentAnalytic = eventData,
                forcedModulo = "click-modulo-last_seen",
                env = tracker.analyticEnvironment,
                label = AnalyticSourceFactories.constantLabel("clickLastSeen${type.capitalized}"),
                action = type.value + ":last_seen"
            )
        }
    }

    /**
     * The click event is pushed before the analytic is sent, so listeners react to the tap first.
     * The analytic uses the garment's own reference and analytic data.
     */
    override fun performClick(view: View) {
        pushEvent(ItemClickedEvent(item.toGarmentPreview(), view))
        sendClickAnalytic(item.clothingRef, item.garmentAnalytic)
    }
}
