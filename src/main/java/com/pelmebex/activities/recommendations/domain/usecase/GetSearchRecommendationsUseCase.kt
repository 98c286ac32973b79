/*
 * Fetches generic recommendations for the search tab. It reads the settings, resolves the brand id
 * and excludes recently seen items before calling the recommendations service with the language,
 * country code, analytics client id and a feature-switch variant code. Failures other than
 * cancellation are logged and returned as a failed Result.
 */
package com.pelmebex.activities.recommendations.domain.usecase

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.activities.recommendations.domain.RecommendationsService
import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetSearchRecommendationsUseCase @Inject constructor(
    private val recommendationsService: RecommendationsService,
    private val lastSeenRepo: LastSeenRepo,
    private val mangoTracker: MangoTracker,
    private val preferencesHelper: PreferencesHelper,
    private val featureSwitch: FeatureSwitch,
    private val settingsRepository: SettingsRepository
) {
    suspend operator fun invoke(shopId: String): Result<ProductRecommendations> {
        val recommendations = runCatching {
            // Reading the settings, loading the last-seen items and calling the service all run on
            // the IO dispatcher.
            withContext(Dispatchers.IO) {
                val settings = settingsRepository.get()
                recommendationsService.getGenericRecommendations(
                    languageIsoCode = settings.language.isoCode,
                    mangoCountryCode = settings.code,
                    googleAnalyticsId = mangoTracker.getAnalyticClientId().orEmpty(),
                    brandId = getShopId(shopId),
                    excludeProducts = getLastSeenGarments(),
                    testSizes = featureSwitch.tabSearchRecommendationsWithSizeVariant.variantCode
                )
            }
        }.onFailure {
            // Cancellation is propagated instead of being wrapped in the result
            if (it is CancellationException) throw it
        }

        // Cancellation was already rethrown above, so it is never logged here.
        if (recommendations.isFailure) {
            Timber.e(recommendations.exceptionOrNull(), "Error getting search recommendations")
        }
        return recommendations
    }

    /**
     * Maps each returned last-seen item's product id to its colour id. A repeated product id keeps
     * the last colour.
     */
    private suspend fun getLastSeenGarments(): Map<String, String> =
        lastSeenRepo.getLastSeenItems(LAST_SEEN_ITEM_COUNT).associate { it.productId to it.colorId }

    /**
     * An empty shopId falls back to the brand selected in preferences. Any other value is sent
     * unchanged.
     */
    private fun getShopId(shopId: String): String {
        if (shopId.isEmpty()) {
            return preferencesHelper.selectedBrand.id
        } else {
            return shopId
        }
    }

    companion object {
        private const val LAST_SEEN_ITEM_COUNT = 10
    }
}
