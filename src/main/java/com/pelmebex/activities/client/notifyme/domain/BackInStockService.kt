/*
 * Domain contract for registering a back-in-stock alert for one product, colour and size.
 */
package com.pelmebex.activities.client.notifyme.domain

import com.pelmebex.settings.domain.Settings

interface BackInStockService {

    suspend fun request(
        id: Settings.Id,
        email: String,
        productId: String,
        colorId: String,
        sizeId: String,
        newsletter: Boolean
    )
}
