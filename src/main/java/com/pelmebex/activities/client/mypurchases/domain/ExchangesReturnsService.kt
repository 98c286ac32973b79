/*
 * Declares suspend calls that fetch a seller's exchange and returns data for a country and that
 * download a purchase file, each wrapping its outcome in a Kotlin Result.
 */
package com.pelmebex.activities.client.mypurchases.domain

import com.pelmebex.activities.client.mypurchases.data.model.SellerReturnsData
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnsMethodsBySeller
import com.pelmebex.settings.domain.Settings
import okhttp3.ResponseBody

interface ExchangesReturnsService {
    suspend fun getExchangeReturnsDataBySeller(
        countryId: String,
        sellerName: String
    ): Result<SellerReturnsData>

    suspend fun getReturnsMethodsBySellers(
        countryId: String,
        sellerName: String
    ): Result<ReturnsMethodsBySeller>

    /**
     * A successful Result can still hold a null ResponseBody, so callers must handle a missing
     * body.
     */
    suspend fun getPurchaseFile(settings: Settings, url: String): Result<ResponseBody?>
}
