/*
 * Fetches product recommendations based on what the user bought recently. invoke runs on the IO
 * dispatcher and builds a productId-to-colorId map from purchases. If that map is empty, it
 * answers locally with an empty recommendation; otherwise it reads settings and calls the
 * repository. Cancellation is rethrown, while any other error is logged and returned as a failed
 * Result.
 */
package com.pelmebex.activities.recommendations.domain.usecase

import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseLineStatus
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesElement
import com.pelmebex.activities.recommendations.domain.RecommendationsRepository
import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class GetMyPurchasesRecommendationUseCase @Inject constructor(
    private val recommendationsService: RecommendationsRepository,
    private val mangoTracker: MangoTracker,
    private val settingsRepository: SettingsRepository
) {

    suspend operator fun invoke(
        purchases: List<MyPurchasesElement.Purchase>
    ): Result<ProductRecommendations> {
        // Cancellation is propagated; any other failure becomes a failed Result
        val result = try {
            Result.success(
                withContext(Dispatchers.IO) {
                    val currentOrderGarments = filterOrdersAndGetGarments(purchases)
                    // When no garment qualifies, the repository is never called; an empty
                    // ProductRecommendations with a blank type is returned as a success after an
                    // error is logged.
                    if (currentOrderGarments.isEmpty()) {
                        Timber.e("Get recommendation with empty purchase list")
                        ProductRecommendations(
                            recommendationsType = "",
                            items = listOf()
                        )
                    } else {
                        val settings = settingsRepository.get()
                        getMyPurchasesRecommendations(settings, currentOrderGarments)
                    }
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure { Timber.e(it, "Error getting MyPurchases recommendations") }
    }

    /**
     * A purchase counts only if it was created less than 30 days ago, and only its Mango orders
     * and non-returned lines are used. A product seen in several lines keeps the colorId of the
     * last line visited. Example: a purchase from 10 days ago with lines A/red then A/blue gives
     * {A=blue}, and a purchase from 31 days ago is skipped.
     */
    private fun filterOrdersAndGetGarments(purchases: List<MyPurchasesElement.Purchase>): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            purchases
                .filter { it.item.creationDate.time > System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30) }
                .forEach { purchase ->
                    purchase.item.orders.filter { it.isMangoOrder}.forEach { order ->
                        order.lines.filter { it.status != PurchaseLineStatus.RETURNED }.forEach {
                            this[it.productId] = it.colorId
                        }
                    }
                }
        }
    }

    /**
     * Always sends an empty excludeProducts map. The settings' price-history flag becomes
     * hasLowestPrice, and a missing analytics id becomes an empty string.
     */
    private suspend fun getMyPurchasesRecommendations(
        settings: Settings,
        currentOrderGarments: Map<String, String>,
    ) = recommendationsService.getMyPurchasesRecommendations(
        languageIsoCode = settings.language.isoCode,
        mangoCountryCode = settings.code,
        countryIsoCode = settings.countryIso3166_2,
        excludeProducts = emptyMap(),
        products = currentOrderGarments,
        googleAnalyticsId = mangoTracker.getAnalyticClientId().orEmpty(),
        hasLowestPrice = settings.hasPriceHistory
    )

}
