package com.pelmebex.activities.client.loyalty.domain.usecases

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.loyalty.domain.LoyaltyService
import com.pelmebex.activities.client.loyalty.domain.model.Transaction
import com.pelmebex.activities.domain.usecase.BaseSingleResultUseCase
import com.pelmebex.core.AppThreadingModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Retrieves paginated transactions from the user's loyalty account.
 */
class GetLoyaltyHistoryUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val settingsRepository: SettingsRepository,
    private val loyaltyService: LoyaltyService
) : BaseSingleResultUseCase<GetLoyaltyHistoryUseCase.Params, GetLoyaltyHistoryUseCase.Result>(appThreadingModel) {

    companion object {
        /**
         * Initial page number
         */
        const val INITIAL_PAGE = Int.MIN_VALUE
    }

    /**
     * Parameters
     *
     * @property pageNumber Page number to get. The value `Int.MIN_VALUE` is reserved to indicate the first page, requested without a page number.
     */
    data class Params(val pageNumber: Int)

    /**
     * Returned result containing a list of transactions and the next page to get
     *
     * @property items List of transactions, null on error
     * @property nextPage Reference to get the next page. On error it is 0.
     */
    data class Result(val items: List<Transaction>?, val nextPage: Int?)

    override fun computeResult(params: Params): Result =
        try {
            /**
             * A missing country throws here and is caught below, so it also yields the error
             * Result.
             */
            val settings = settingsRepository.getSettingsBlocking() ?: error("No country selected")
            /**
             * runBlocking holds the calling thread until the suspending service call returns,
             * because computeResult is not a suspend function.
             */
            val response = runBlocking {
                // INITIAL_PAGE is sent as a null page number, so the first request carries none;
                // any other value is passed through unchanged.
                loyaltyService.getTransactions(
                    configuration = settings,
                    pageNumber = if (params.pageNumber == INITIAL_PAGE) null else params.pageNumber
                )
            }
            Result(items = response.transactions, nextPage = response.nextPage)
        } catch (e: Throwable) {
            Timber.e(e, "Error getting loyalty transactions")
            // An error is marked by null items; nextPage is 0 alongside it.
            Result(null, 0)
        }
}
