/*
 * Wraps one SimpleGarment as a clickable list item whose garment attributes, layout type and event
 * handling come from delegates. A click pushes an ItemClickedEvent with a garment preview and the
 * clicked view, then sends a product-click analytic built from the garment and the configured
 * LastSeenType.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.inspiration.product.analytic.GalleryAnalyticEventFactory
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.SimpleGarment
import com.pelmebex.core.presentation.viewmodel.ClickableViewAttributes
import com.pelmebex.core.presentation.viewmodel.GarmentViewAttributes
import com.pelmebex.core.presentation.viewmodel.ItemClickedEvent
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker
import com.pelmebex.core.presentation.viewmodel.createAttributesFromSimpleGarment

/**
 * The garment attributes are created from item once, at construction, and the type marker always
 * names the simple_garment_item layout.
 */
class DiscoverLastSeenItemVM(
  val item: SimpleGarment,
  private val tracker: MangoTracker,
  private val type: LastSeenType,
): ClickableViewAttributes, GarmentViewAttributes by createAttributesFromSimpleGarment(item),
  TypeMarker by constantTypeMarker(R.layout.simple_garment_item),
  EventManager by standardEventManager()
{
  val onClickedEvent by event<ItemClickedEvent>()

  /**
   * Builds the click event inside sendSafeEventSequence, taking the category and label from type
   * and the look id from clothingRef.
   */
  private fun sendClickAnalytic(clothingRef: ClothingRef, eventData: GarmentAnalytic){
    tracker.sendSafeEventSequence {
      GalleryAnalyticEventFactory.createProductClickEvent(
        AnalyticSourceFactories.constantCategory(type.category),
        eventData,
        tracker.analyticEnvironment,
        "click-modulo-last_seen",
        AnalyticSourceFactories.constantLabel("clickLastSeen${type.capitalized}"),
        "${type.value}:last_seen",
        clothingRef.lookId)
    }
  }

  /**
   * The event goes to subscribers before the analytic is sent, so they receive the click
   * regardless of analytic handling.
   */
  override fun performClick(view: View) {
    pushEvent(ItemClickedEvent(item.toGarmentPreview(), view))
    sendClickAnalytic(item.clothingRef, item.garmentAnalytic)
  }
}
