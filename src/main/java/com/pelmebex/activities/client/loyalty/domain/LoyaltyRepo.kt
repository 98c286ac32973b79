package com.pelmebex.activities.client.loyalty.domain

import androidx.paging.PagingData
import com.pelmebex.activities.client.loyalty.data.model.ActionType
import com.pelmebex.activities.client.loyalty.data.model.ApplyLikesResponse
import com.pelmebex.activities.client.loyalty.data.model.ConceptType
import com.pelmebex.activities.client.loyalty.domain.model.LoyaltyHistory
import com.pelmebex.activities.client.loyalty.domain.model.LoyaltySpace
import com.pelmebex.activities.client.loyalty.domain.model.Transaction
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.error.MangoError
import kotlinx.coroutines.flow.Flow

/**
 * Suspend calls return Result, so callers branch on success or failure as a value.
 */
interface LoyaltyRepo {

    suspend fun getTierSpace(): Result<LoyaltySpace>

    suspend fun redeemExperience(experienceId: String): Result<Unit>
    suspend fun redeemNonProfit(nonProfitId: String, likes: Int): Result<Unit>

    /**
     * This is not suspend because loading happens when the returned Flow is collected.
     */
    fun getTransactions() : Flow<PagingData<Transaction>>

    /**
     * One page of the history, as the older paged history list reads it; nextPage is null on the last page.
     */
    suspend fun getTransactions(page: Int): Result<LoyaltyHistory>

    suspend fun applyLikes(customerId: String, action: ActionType, concept: ConceptType, isoCountryCode: String): Result<ApplyLikesResponse>

    /**
     * Unlike applyLikes, this returns only an Int.
     */
    suspend fun applyFirstLoginLikes(customerId: String, isoCountryCode: String): Result<Int>

    /**
     * applyFirstLoginLikes for the logged customer, with the failure as Left.
     */
    suspend fun firstLoginBenefit(isoCountryCode: String): Either<MangoError, Int>

    /**
     * The available likes of the logged customer; Left(NotInTheProgram) when the customer is not a
     * loyalty member, Left(GetLikesError) when the request fails.
     */
    suspend fun getLikes(discardLoyalty: Boolean): Either<MangoError, Int>

    /**
     * Benefit and promotion cards of the selected country; cards with an unknown appType are left out.
     */
    suspend fun getBenefits(): Result<List<LoyaltyCardInfo>>
    suspend fun getPromotions(): Result<List<LoyaltyCardInfo>>
}
