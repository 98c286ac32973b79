/*
 * Adds an integer quantity to the GarmentAnalytic contract.
 */
package com.pelmebex.core.analytic.domain

interface PurchaseAnalytic : GarmentAnalytic {
    val quantity: Int
}
