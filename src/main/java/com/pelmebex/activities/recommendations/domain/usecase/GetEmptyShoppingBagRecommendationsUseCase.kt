/*
 * Loads empty-bag recommendations as a Result. It reads settings and non-partner favourites on the
 * IO dispatcher, builds the exclusion map from them, and calls RecommendationsService. Failures
 * are logged with Timber and returned, while coroutine cancellation is rethrown.
 */
package com.pelmebex.activities.recommendations.domain.usecase

import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.recommendations.domain.RecommendationsService
import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class GetEmptyShoppingBagRecommendationsUseCase @Inject constructor(
    private val recommendationsService: RecommendationsService,
    private val mangoTracker: MangoTracker,
    private val favouritesDao: FavouritesDao,
    private val preferencesHelper: PreferencesHelper,
    private val settingsRepository: SettingsRepository
) {
    suspend operator fun invoke(): Result<ProductRecommendations> = try {
        Result.success(
            withContext(Dispatchers.IO) {
                val settings = settingsRepository.get()
                // If two favourites share a garmentId, the associate call below keeps the
                // selectedColorId of the last one.
                val notPartnersItems = favouritesDao.getNotPartnersItems()
                // The four positional arguments are language, country code, country ISO and
                // analytics id. A missing analytics id is sent as an empty string, and testSizes
                // keeps its default.
                recommendationsService.getEmptyShoppingBagRecommendations(
                    settings.language.isoCode,
                    settings.code,
                    settings.countryIso3166_2,
                    mangoTracker.getAnalyticClientId().orEmpty(),
                    brandId = getSelectedBrandId().shopId,
                    excludeProducts = notPartnersItems.associate { it.garmentId to it.selectedColorId }
                )
            }
        )
    } catch (e: CancellationException) {
        // cancellation must keep propagating instead of becoming a failed result
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }.onFailure {
        // onFailure runs only on the failure branch, so each caught error is logged once before
        // the Result is returned.
        Timber.e(it, "Error getting empty shopping bag recommendations")
    }

    /**
     * Wraps the id of the brand stored in PreferencesHelper in a ShopAndBrandKey, and the caller
     * reads only its shopId.
     */
    private fun getSelectedBrandId(): ShopAndBrandKey {
        // fall back to the "she" shop when no shop key has been saved
        return ShopAndBrandKey(preferencesHelper.selectedBrand.id)
    }
}
