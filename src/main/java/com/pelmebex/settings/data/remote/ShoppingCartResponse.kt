/*
 * Holds cart limits; only cartMaxAmount is nullable, so readers must handle null.
 */
package com.pelmebex.settings.data.remote

data class ShoppingCartResponse(
    val allowedSeasonsForCustomizedProducts: String,
    val cartMaxAmount: Int?,
    val cartMaxUnits: Int,
)
