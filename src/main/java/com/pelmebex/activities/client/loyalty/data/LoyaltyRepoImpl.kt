/*
 * Implements the loyalty repository over a Retrofit loyalty API, a labels API, settings and a
 * transactions data source. Most methods read country and language from settings, or the customer
 * id from the data source's user repository, then call the API with await and wrap the outcome:
 * Result for most calls, and Either with a feature error for likes and the first-login benefit.
 * Every wrapper rethrows CancellationException before catching anything else, so only
 * non-cancellation failures become failure values. getTierSpace fetches labels and the tier space
 * at the same time and merges them.
 */
package com.pelmebex.activities.client.loyalty.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pelmebex.activities.client.loyalty.data.mapper.toBenefit
import com.pelmebex.activities.client.loyalty.data.model.ActionType
import com.pelmebex.activities.client.loyalty.data.model.ApplyLikesRequest
import com.pelmebex.activities.client.loyalty.data.model.ApplyLikesResponse
import com.pelmebex.activities.client.loyalty.data.model.ConceptType
import com.pelmebex.activities.client.loyalty.data.model.RedeemExperienceRequest
import com.pelmebex.activities.client.loyalty.data.model.RedeemNonProfitExperience
import com.pelmebex.activities.client.loyalty.data.model.toDomain
import com.pelmebex.activities.client.loyalty.data.remote.LoyaltyAPI
import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.client.loyalty.domain.model.GetLikesError
import com.pelmebex.activities.client.loyalty.domain.model.LoyaltyHistory
import com.pelmebex.activities.client.loyalty.domain.model.LoyaltySpace
import com.pelmebex.activities.client.loyalty.domain.model.NotInTheProgram
import com.pelmebex.activities.client.loyalty.domain.model.Transaction
import com.pelmebex.activities.client.loyalty.domain.model.valid
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.client.loyalty.tiers.data.TransactionsDataSource
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.core.labels.LabelsApi
import com.pelmebex.settings.domain.SettingsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import retrofit2.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

class LoyaltyRepoImpl @Inject constructor(
    private val loyaltyApi: LoyaltyAPI,
    private val labelsApi: LabelsApi,
    private val settingsRepository: SettingsRepository,
    private val transactionsDataSource: TransactionsDataSource,
) : LoyaltyRepo {
    override suspend fun applyFirstLoginLikes(
        customerId: String,
        isoCountryCode: String
    ): Result<Int> {
        // The first-login action and concept are fixed here. Only the achieved likes count
        // survives the map, and a failed Result passes through unchanged.
        return applyLikes(
            customerId,
            ActionType.FIRST_LOGIN,
            ConceptType.FIRST_LOGIN,
            isoCountryCode
        ).map {
            it.achievedLikes
        }
    }

    /**
     * Reads the customer id from the current user snapshot, then converts the Result. Success
     * becomes Right with the likes count, and any failure becomes Left through asFeatureError.
     */
    override suspend fun firstLoginBenefit(isoCountryCode: String): Either<MangoError, Int> =
        applyFirstLoginLikes(transactionsDataSource.userRepository.getSnapshotUser().customerIdOrEmpty, isoCountryCode)
            .fold(onSuccess = { Either.Right(it) }, onFailure = { Either.Left(it.asFeatureError()) })

    override fun getTransactions(): Flow<PagingData<Transaction>> {
        // Transactions load in pages of 10, each generation from a new TransactionsDataSource.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
            ),
            pagingSourceFactory = { TransactionsDataSource(loyaltyApi, settingsRepository, transactionsDataSource.userRepository) }
        ).flow
    }

    /**
     * Unlike the paged flow, this loads a single page through the injected data source instance
     * and returns its Result as is.
     */
    override suspend fun getTransactions(page: Int): Result<LoyaltyHistory> =
        transactionsDataSource.getTransactions(page)

    override suspend fun applyLikes(
        customerId: String,
        action: ActionType,
        concept: ConceptType,
        isoCountryCode: String
    ): Result<ApplyLikesResponse> {
        // Cancellation is rethrown so the calling coroutine is cancelled properly
        return try {
            // The body carries the enum values and the country code, while the customer id goes as
            // a separate argument. await suspends until the call completes and throws on failure,
            // which the catches below turn into Result.failure.
            Result.success(
                loyaltyApi.applyLikes(
                    ApplyLikesRequest(action.value, concept.value, isoCountryCode),
                    customerId
                ).await()
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getTierSpace(
    ): Result<LoyaltySpace> {
        return try {
            Result.success(
                coroutineScope {
                    // Settings are read once, before either request starts, so both calls use the
                    // same language and country. A failure here aborts the whole scope.
                    val settingsId = settingsRepository.getId()
                    val labelsDeferred = async {
                        // Labels are optional: any failure falls back to an empty map
                        val labelsResult = try {
                            // Both namespaces are requested in one call, joined by a comma into a
                            // single parameter.
                            Result.success(
                                labelsApi.getLabels(
                                    languageIso = settingsId.languageIso,
                                    countryIso = settingsId.countryIso,
                                    namespaces = listOf(LOYALTY_PARTNERS_NAMESPACE, LOYALTY_SPACE_NAMESPACE).joinToString(",")
                                ).await()
                            )
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        // A successful response whose translations are null also yields an empty
                        // map.
                        labelsResult.getOrNull()?.translations ?: emptyMap()
                    }
                    // This runs alongside the labels request. Its failures are not caught inside
                    // the scope, so one cancels the labels job and reaches the outer catch as
                    // Result.failure.
                    val loyaltySpaceDeferred = async { loyaltyApi.getTiersSpace(settingsId.countryIso).await() }
                    val labels = labelsDeferred.await()
                    loyaltySpaceDeferred.await().toDomain(labels)
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun redeemExperience(experienceId: String): Result<Unit> {
        return try {
            val settings = settingsRepository.getId()
            // Uses the country code with region, not the plain countryIso used by the read calls.
            // The response body is discarded, and only whether the call succeeds matters.
            loyaltyApi.redeemExperience(
                RedeemExperienceRequest(
                    id = experienceId,
                    countryIso = settings.countryIsoWithRegion,
                    language = settings.languageIso
                )
            ).await()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun redeemNonProfit(nonProfitId: String, likes: Int): Result<Unit> {
        return try {
            val settings = settingsRepository.getId()
            // Unlike redeemExperience, this request carries no language, only the id, the likes
            // amount and the regional country code.
            loyaltyApi.redeemNonProfit(
                RedeemNonProfitExperience(
                    id = nonProfitId,
                    likes = likes,
                    countryIso = settings.countryIsoWithRegion
                )
            ).await()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getLikes(discardLoyalty: Boolean): Either<MangoError, Int> {
        return try {
            val customerId = transactionsDataSource.userRepository.getSnapshotUser().customerIdOrEmpty
            val response = loyaltyApi.getLoyaltyInfo(customerId, discardLoyalty).await()
            // A non-member response is an expected answer and maps to NotInTheProgram. A member
            // with 250 available likes yields Right(250).
            if (response.isLoyaltyCustomer) {
                Either.Right(response.balance.available)
            } else {
                Either.Left(NotInTheProgram.asFeatureError())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Every non-cancellation failure, whether from the network or parsing, becomes the
            // same GetLikesError.
            Either.Left(GetLikesError.asFeatureError())
        }
    }

    override suspend fun getBenefits(): Result<List<LoyaltyCardInfo>> {
        return try {
            val settingsId = settingsRepository.getId()
            // Each item is mapped and then kept only if valid() holds. For example, 5 items with 2
            // invalid give a list of 3, and an empty list is still a success.
            Result.success(
                loyaltyApi.getBenefits(settingsId.countryIso, settingsId.languageIso).await()
                    .map { it.toBenefit() }
                    .filter { it.valid() }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getPromotions(): Result<List<LoyaltyCardInfo>> {
        return try {
            val settingsId = settingsRepository.getId()
            // Same mapping and validity filter as getBenefits, applied to the promotions endpoint.
            Result.success(
                loyaltyApi.getPromotions(settingsId.countryIso, settingsId.languageIso).await()
                    .map { it.toBenefit() }
                    .filter { it.valid() }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Namespaces requested together in getTierSpace's labels call.
     */
    companion object {
        private const val LOYALTY_PARTNERS_NAMESPACE = "MLY_PartnersONG"
        private const val LOYALTY_SPACE_NAMESPACE = "Club_Mango_Likes_You"
    }

}
