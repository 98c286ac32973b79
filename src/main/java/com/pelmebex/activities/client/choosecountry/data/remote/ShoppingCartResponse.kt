/*
 * Holds cart limits: cartMaxAmount may be null, while cartMaxUnits never is.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

internal data class ShoppingCartResponse(
    val cartMaxAmount: Int?,
    val cartMaxUnits: Int
)
