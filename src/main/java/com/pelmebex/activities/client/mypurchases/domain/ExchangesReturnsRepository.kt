/*
 * Declares suspend lookups of a seller's returns information for a given country. Each lookup
 * wraps its outcome in a Kotlin Result, so callers check success or failure on the returned value.
 */
package com.pelmebex.activities.client.mypurchases.domain

import com.pelmebex.activities.client.mypurchases.domain.model.ReturnsMethodsBySeller
import com.pelmebex.activities.client.mypurchases.domain.model.SellerReturnsConditions

interface ExchangesReturnsRepository {
    suspend fun getReturnsMethodsBySeller(
        countryId: String,
        sellerName: String
    ): Result<SellerReturnsConditions>

    suspend fun getReturnsMethodsBySellers(
        countryId: String,
        sellerName: String
    ): Result<ReturnsMethodsBySeller>
}
