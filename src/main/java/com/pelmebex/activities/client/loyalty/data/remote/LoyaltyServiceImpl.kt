/*
 * Adapts the loyalty HTTP API to the domain LoyaltyService: each method sends one LoyaltyAPI
 * request, suspends on await, then turns the response into domain values. Only loyalty info is
 * wrapped in Either; the other methods return plain values and let exceptions reach the caller.
 */
package com.pelmebex.activities.client.loyalty.data.remote

import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import com.pelmebex.activities.client.loyalty.data.mapper.toBenefit
import com.pelmebex.activities.client.loyalty.data.mapper.toLoyaltyHistory
import com.pelmebex.activities.client.loyalty.data.model.ActionType
import com.pelmebex.activities.client.loyalty.data.model.ApplyLikesRequest
import com.pelmebex.activities.client.loyalty.data.model.ConceptType
import com.pelmebex.activities.client.loyalty.data.model.LoyaltyInfoResponse
import com.pelmebex.activities.client.loyalty.domain.LoyaltyService
import com.pelmebex.activities.client.loyalty.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.domain.model.GetLikesError
import com.pelmebex.activities.client.loyalty.domain.model.LoyaltyHistory
import com.pelmebex.activities.client.loyalty.domain.model.NotInTheProgram
import com.pelmebex.activities.client.loyalty.domain.model.valid
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.core.network.await

import javax.inject.Inject

import timber.log.Timber

/**
 * Holds no state of its own, so calls may run in any order.
 */
class LoyaltyServiceImpl @Inject constructor(
    private val loyaltyAPI: LoyaltyAPI,
    private val userRepository: UserRepository
) : LoyaltyService {

    // Any failure of the request or the mapping is reported as GetLikesError.
    override suspend fun getLoyaltyInfo(
        customerId: String,
        discardLoyalty: Boolean
    ): Either<MangoError, LoyaltyInfoResponse> =
        try {
            // A blank id is only logged; the request is still sent with it.
            if (customerId.isBlank()) {
                Timber.d("CustomerId not available!")
            }
            // A successful response for someone outside the program becomes a NotInTheProgram Left
            // rather than a Right.
            loyaltyAPI.getLoyaltyInfo(customerId, discardLoyalty).await().let { response ->
                if (response.isLoyaltyCustomer) Either.Right(response) else Either.Left(NotInTheProgram.asFeatureError())
            }
        } catch (t: Throwable) {
            Either.Left(GetLikesError.asFeatureError())
        }

    /**
     * Items are mapped first and then those failing valid() are dropped, so the result may be
     * shorter than the response, or empty.
     */
    override suspend fun getBenefits(configuration: Configuration): List<Benefit> =
        loyaltyAPI.getBenefits(configuration.country.isoCode, configuration.language.isoCode)
            .await()
            .map { benefit -> benefit.toBenefit() }
            .filter { benefit -> benefit.valid() }

    override suspend fun getPromotions(configuration: Configuration): List<Benefit> =
        loyaltyAPI.getPromotions(configuration.country.isoCode, configuration.language.isoCode)
            .await()
            .map { promotion -> promotion.toBenefit() }
            .filter { promotion -> promotion.valid() }

    /**
     * Unlike benefits and promotions, this sends the locale's language tag and the snapshot user's
     * external id, or an empty id when that is missing. A null pageNumber is passed on as is.
     */
    override suspend fun getTransactions(configuration: Configuration, pageNumber: Int?): LoyaltyHistory =
        loyaltyAPI.getTransactions(
            configuration.locale.toLanguageTag(),
            pageNumber,
            userRepository.getSnapshotUser().externalIdOrEmpty
        ).await().toLoyaltyHistory()

    /**
     * Sends the enums' value strings and returns only the response's achievedLikes count.
     */
    override suspend fun applyLikes(
        customerId: String,
        action: ActionType,
        concept: ConceptType,
        isoCountryCode: String
    ): Int = loyaltyAPI.applyLikes(ApplyLikesRequest(action.value, concept.value, isoCountryCode), customerId).await().achievedLikes

}
