/*
 * Holds a bag's garments together with a list of clothing references, which defaults to empty.
 */
package com.pelmebex.activities.checkout.bag.domain

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment

class BagItems(
    val actualGarments: List<ExtendedGarment>,
    val removedReferences: List<ClothingRef> = emptyList(),
)
