/*
 * Pairs a list of bag garments with one enabled flag for the whole group.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.core.domain.model.garment.BagGarment

internal data class BagGarmentStatus(
    val garments: List<BagGarment>,
    val isEnabledGroup: Boolean
)
