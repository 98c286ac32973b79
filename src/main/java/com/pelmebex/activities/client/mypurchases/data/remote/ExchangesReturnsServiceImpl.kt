/*
 * Fetches a seller's returns information from two remote APIs and returns each outcome as a Result
 * instead of throwing. getExchangeReturnsDataBySeller joins the seller's method list with optional
 * per-method extra data from a country-wide call. getReturnsMethodsBySellers maps a V2 response
 * using the currency from the settings repository. getPurchaseFile passes a file download straight
 * through. Every call awaits its request and handles failures the same way.
 */
package com.pelmebex.activities.client.mypurchases.data.remote

import com.pelmebex.activities.client.mypurchases.data.model.SellerReturnsData
import com.pelmebex.activities.client.mypurchases.domain.ExchangesReturnsService
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnsMethodsBySeller
import com.pelmebex.core.network.await
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import okhttp3.ResponseBody

import timber.log.Timber

class ExchangesReturnsServiceImpl @Inject constructor(
    private val returnsMethodsAPI: ReturnsMethodsAPI, private val returnsMethodsDataAPI: ReturnsMethodsDataAPI,
    private val settingsRepository: SettingsRepository
) : ExchangesReturnsService {

    // Cancellation is rethrown so the calling coroutine stays cancellable; other errors become a failed Result.
    override suspend fun getExchangeReturnsDataBySeller(
        countryId: String, sellerName: String
    ): Result<SellerReturnsData> = try {
        // This request is required: if it fails, control jumps to the catch and the whole result
        // fails. Note the argument order, seller name first and then country id.
        val response = returnsMethodsAPI.getReturnsMethodsBySeller(sellerName, countryId).await()
        // The country data is optional. If it fails, extraData is null and every method maps to an
        // empty value, but cancellation is still rethrown.
        val extraData = runCatching { returnsMethodsDataAPI.getDataByCountry(countryId).await() }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
        // Sellers are matched ignoring case, so "Acme" matches "ACME". If several entries match,
        // only the first is used.
        val targetSellerMethods = extraData?.firstOrNull { it.seller.equals(sellerName, ignoreCase = true) }
        Result.success(
            SellerReturnsData(
                sellerName = response.seller,
                returnPeriod = response.maximumReturnDays,
                returnMethodsData = response.returnMethods.associateWith { methodName ->
                    targetSellerMethods?.returnsDataByMethod?.get(methodName)
                        .orEmpty()
                        .also {
                            // A missing entry is only logged and the method is kept, so the result
                            // still succeeds.
                            if (it.isEmpty()) {
                                Timber.i("Extra data for returnMethod=$methodName from seller=$sellerName not found")
                            }
                        }
                }
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun getReturnsMethodsBySellers(
        countryId: String, sellerName: String
    ): Result<ReturnsMethodsBySeller> = try {
        val response = returnsMethodsAPI.getReturnsMethodsBySellerV2(sellerName, countryId).await()
        // check throws IllegalStateException on a null or empty list. The catch below turns that
        // into a failed Result, never an empty success.
        check(!response.returnMethods.isNullOrEmpty()) {
            "Returns methods can't be empty"
        }
        // Method prices are formatted in the shop currency, as the current returns mapper does.
        Result.success(response.toReturnsMethodsBySeller(settingsRepository.get().currency))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun getPurchaseFile(
        settings: Settings, url: String
    ): Result<ResponseBody> = try {
        Result.success(returnsMethodsAPI.getPurchaseFile(settings, url).await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
