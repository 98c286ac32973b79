/*
 * Declares the loyalty backend contract as suspending calls for transaction pages, loyalty info,
 * applying likes, benefits and promotions.
 */
package com.pelmebex.activities.client.loyalty.domain

import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import com.pelmebex.activities.client.loyalty.data.model.ActionType
import com.pelmebex.activities.client.loyalty.data.model.ConceptType
import com.pelmebex.activities.client.loyalty.data.model.LoyaltyInfoResponse
import com.pelmebex.activities.client.loyalty.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.domain.model.LoyaltyHistory
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.error.MangoError

interface LoyaltyService {
    /**
     * pageNumber is nullable, so callers may leave it out.
     */
    suspend fun getTransactions(configuration: Configuration, pageNumber: Int?): LoyaltyHistory
    /**
     * Only this call reports failure through Either; the others return plain values and have no
     * error channel in their type.
     */
    suspend fun getLoyaltyInfo(customerId: String, discardLoyalty: Boolean): Either<MangoError, LoyaltyInfoResponse>
    suspend fun applyLikes(customerId: String, action: ActionType, concept: ConceptType, isoCountryCode: String): Int
    /**
     * Benefits and promotions share the Benefit model, so one list renderer can serve both.
     */
    suspend fun getBenefits(configuration: Configuration): List<Benefit>
    suspend fun getPromotions(configuration: Configuration): List<Benefit>
}
