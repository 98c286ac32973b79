/*
 * Immutable snapshot of the bag screen's data: the garments, a set of selected indices, a summary
 * presenter, an optional limits error text and optional purchase conditions.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsModel
import com.pelmebex.activities.checkout.bag.summary.domain.entities.SummaryModelPresenter
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.BagGarment

/**
 * Every property has a default, so BagPayload() gives an empty bag with the Empty summary and no
 * error, while the generated equals and copy still include purchaseConditionsModel even though
 * toString leaves it out.
 */
data class BagPayload(
    val bagItems: List<BagGarment> = emptyList(),
    val selectedIndices: Set<Int> = emptySet(),
    val summaryModel: SummaryModelPresenter = SummaryModelPresenter.Empty,
    val limitsErrorMsg: TextDefinition? = null,
    val purchaseConditionsModel: PurchaseConditionsModel? = null
) {
    // Prints item count and network refs instead of the full garments; purchase conditions are left out
    override fun toString(): String = "BagPayload(" +
            "bagItemsCount=${bagItems.size}, " +
            "bagItemsRefs=${bagItems.map { g -> g.clothingRef.toNetwork() }}, " +
            "selectedIndices=$selectedIndices, " +
            "summaryModel=$summaryModel, " +
            "limitsErrorMsg=$limitsErrorMsg)"
}
