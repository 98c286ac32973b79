/*
 * Presents one visual search result in the grid with the image, name, price and brand label of its
 * garment, hiding an empty name or brand label. Taps are always pushed as events to subscribers,
 * while long presses are pushed only when the debug flag is on.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.debug.DebugFlagsProvider
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.visualsearch.presentation.model.SimilarItemData
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.domain.model.garment.toSingleLabel
import io.reactivex.Observable

class VisualSimilarItemVM(
  private val similarItem: SimilarItemData
) : TypeMarker, EventManager by standardEventManager()  {
  private val garment: ExtendedGarment = similarItem.garment
  val image = garment.selectedColor.getImageTypeOrMain(GarmentImage.ImageType.BODEGON).url
  val name = garment.name
  val price = garment.findPrice()
  val brands = garment.labels.toSingleLabel()

  val onItemClickedEvent: Observable<out VisualSimilarItemClickedEvent> by event<VisualSimilarItemClickedEvent>()
  fun performClick(view: View) {
    pushEvent(VisualSimilarItemClickedEvent(view, garment))
  }

  val onLongClickEvent: Observable<out VisualLongClickEvent> by event<VisualLongClickEvent>()
  /**
   * With the flag off it returns false, leaving the long press unhandled for the view system;
   * otherwise it pushes the overlay event and returns true to consume the press.
   */
  fun performLongClick(view: View): Boolean {
    if (!DebugFlagsProvider.debugFlags.enableVisualSearchDebugIndicators) {
      return false
    }

    pushEvent(VisualLongClickEvent(view, similarItem))
    return true
  }

  val nameVisibility: Int
    get()  = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
  val brandsVisibility: Int
    get() = if (brands.isNullOrEmpty()) View.GONE else View.VISIBLE

  /**
   * The item's layout resource serves as its adapter item type.
   */
  override fun getItemType(): Int = R.layout.layout_visualsearch_item
}
