/*
 * Lists the kinds of rows the bag list can show: bag entries, recommendations, purchase conditions
 * and fixed marker rows. BagDisplayState.items holds these.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsModel
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.GarmentPreview

sealed class BagElement {
    /**
     * As a data class, equality and copy cover all five flags and the garment.
     */
    data class BagEntryElement(
            val selected: Boolean,
            val item: BagGarment,
            val editable: Boolean,
            val available: Boolean,
            val enabled: Boolean
    ) : BagElement()

    class RecommendationsElement(val items: List<GarmentPreview>, val emptyBag: Boolean = false) : BagElement()

    class PurchaseConditions(val model: PurchaseConditionsModel) : BagElement()

    object FavouritesElement : BagElement()
    object AvailableLikesElement : BagElement()
    object NoBagElements : BagElement()
}
