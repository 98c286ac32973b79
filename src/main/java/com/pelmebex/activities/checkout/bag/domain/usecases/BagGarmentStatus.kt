package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.core.domain.model.garment.BagGarment

/**
 * File-private pairing of a garment list with one availability flag.
 */
private data class BagGarmentStatus(
    val garments: List<BagGarment>,
    val available: Boolean
)
