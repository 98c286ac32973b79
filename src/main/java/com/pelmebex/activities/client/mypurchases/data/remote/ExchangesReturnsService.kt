/*
 * Suspending lookup of a seller's exchange and returns data by country, yielding either MangoError
 * or SellerReturnsData.
 */
package com.pelmebex.activities.client.mypurchases.data.remote

import com.pelmebex.activities.client.mypurchases.data.model.SellerReturnsData
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.error.MangoError

interface ExchangesReturnsService {

    suspend fun getExchangeReturnsDataBySeller(countryId: String, sellerName: String): Either<MangoError, SellerReturnsData>
}
