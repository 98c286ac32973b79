/*
 * Fetches cross-selling product ids (similar, complete-look and recommended) for a product and
 * color, and returns them wrapped in a Result. Each public fetch passes a lambda that builds a
 * Retrofit Call to a shared helper. That helper reads the current settings for the country and
 * language codes, awaits the call and maps each response to a BasicId. The complete-look existence
 * check reuses the complete-look fetch and reduces the list to whether it is non-empty.
 */
package com.pelmebex.activities.pdp.data

import com.pelmebex.activities.pdp.data.remote.CrossSellingsApi
import com.pelmebex.activities.pdp.data.remote.mappers.toBasicId
import com.pelmebex.activities.pdp.data.remote.model.CrossSellingResponse
import com.pelmebex.activities.pdp.domain.model.CrossSellingsRepository
import com.pelmebex.core.network.await
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.settings.domain.SettingsRepository
import retrofit2.Call
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DefaultCrossSellingsRepository @Inject constructor (
    private val crossSellingsApi: CrossSellingsApi,
    private val settingsRepository: SettingsRepository
) : CrossSellingsRepository {

    override suspend fun fetchSimilarProducts(
        productId: String,
        colorId: String
    ): Result<List<BasicId>> =
        fetchCrossSellingProducts { countryIso, languageIso ->
            crossSellingsApi.fetchSimilarProduct(
                countryIso = countryIso,
                languageIso = languageIso,
                productId = productId,
                colorId = colorId,
            )
        }

    override suspend fun fetchCompleteLookProducts(
        productId: String,
        colorId: String,
        lookId: String,
    ): Result<List<BasicId>> = fetchCrossSellingProducts { countryIso, languageIso ->
        crossSellingsApi.fetchCompleteLookProducts(
            countryIso = countryIso,
            languageIso = languageIso,
            productId = productId,
            colorId = colorId,
            lookId = lookId,
        )
    }

    override suspend fun fetchRecommendationProducts(productId: String, colorId: String): Result<List<BasicId>> =
        fetchCrossSellingProducts { countryIso, languageIso ->
            crossSellingsApi.fetchRecommendationProducts(
                countryIso = countryIso,
                languageIso = languageIso,
                productId = productId,
                colorId = colorId,
            )
        }

    /**
     * An empty list gives success(false), while a fetch failure stays a failed Result rather than
     * becoming false.
     */
    override suspend fun hasCompleteLookProducts(
        productId: String,
        colorId: String,
        lookId: String,
    ): Result<Boolean> = fetchCompleteLookProducts(
        productId = productId,
        colorId = colorId,
        lookId = lookId,
    ).mapCatching { list -> list.isNotEmpty() }

    /**
     * The lambda receives the country and language codes, so callers only supply their
     * product-specific arguments.
     */
    private suspend fun fetchCrossSellingProducts(
        fetchFunction: (countryIso: String, languageIso: String) -> Call<List<CrossSellingResponse>>
    ): Result<List<BasicId>> {
        val settings = settingsRepository.get()
        // Settings are read on every call, so a change of country or language applies to the next
        // fetch.
        val (countryIso, languageIso) = with(settings.id) { countryIsoWithRegion to languageIso }
        // Cancellation is propagated; any other failure becomes a failed Result
        return try {
            // Because the Call is built inside the try, an exception thrown while creating it also
            // becomes a failed Result.
            val response = fetchFunction(countryIso, languageIso)
            Result.success(
                response.await().map { crossSellingResponse ->
                    crossSellingResponse.toBasicId()
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
