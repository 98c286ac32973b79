package com.pelmebex.activities.core.analytic.domain

/**
 * An analytic that represents a garment that has been purchased.
 */
interface PurchaseAnalytic : GarmentAnalytic {

    /**
     * Units of the garment bought; no range is enforced here.
     */
    val quantity: Int
}
