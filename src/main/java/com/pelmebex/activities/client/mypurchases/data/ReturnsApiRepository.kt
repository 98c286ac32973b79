/*
 * Fetches return methods and purchase files from the returns API, taking country, currency and
 * language from settings. Return methods throw on failure, while file downloads report failure
 * through a Result.
 */
package com.pelmebex.activities.client.mypurchases.data

import com.pelmebex.activities.client.mypurchases.data.mapper.toReturnMethodsData
import com.pelmebex.activities.client.mypurchases.data.remote.ReturnsAPI
import com.pelmebex.activities.client.mypurchases.domain.ReturnsRepository
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodsData
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.await

class ReturnsApiRepository @Inject constructor(
    private val returnsAPI: ReturnsAPI,
    private val settingsRepository: SettingsRepository,
) : ReturnsRepository {

    override suspend fun getReturnMethods(): ReturnMethodsData {
        val settings = settingsRepository.get()
        // The country code selects the methods, and the currency from the same settings read is
        // passed to the mapper.
        return returnsAPI.getReturnMethods(settings.countryIso3166_2).await().toReturnMethodsData(settings.currency)
    }

    override suspend fun getPurchaseFile(url: String): Result<ResponseBody> =
        try {
            val id = settingsRepository.getId()
            Result.success(returnsAPI.getPurchaseFile(language = id.languageTag, url).await())
        } catch (ce: CancellationException) {
            // Cancellation is propagated instead of being wrapped in a failure result
            throw ce
        } catch (t: Throwable) {
            // Any other error, including an HTTP error thrown by await, becomes a failed Result
            // instead of being thrown.
            Result.failure(t)
        }
}
