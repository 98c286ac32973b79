/*
 * Builds shopping-bag product recommendations from stored settings, favourites and bag contents,
 * which are read on the IO dispatcher and passed to the recommendations service. invoke wraps the
 * service's answer in a Result, rethrows cancellation and logs any other failure before returning
 * it. getBagItems supplies the bag list by merging the results of two DAO queries.
 */
package com.pelmebex.activities.recommendations.domain.usecase

import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.data.local.ShoppingBagQueryParams
import com.pelmebex.activities.recommendations.domain.RecommendationsService
import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.core.abtesting.RecommendationsVariant
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetShoppingBagRecommendationsUseCase @Inject constructor(
    private val recommendationsService: RecommendationsService,
    private val mangoTracker: MangoTracker,
    private val favouritesDao: FavouritesDao,
    private val bagDao: BagDao,
    private val settingsRepository: SettingsRepository
) {

    suspend operator fun invoke(): Result<ProductRecommendations> = try {
        Result.success(
            withContext(Dispatchers.IO) {
                val settings = settingsRepository.get()
                val favourites = favouritesDao.getNotPartnersItems()
                val bag = getBagItems()
                // Favourites become a garment-to-colour map; if two favourites share a garmentId,
                // associate keeps the colour of the later one.
                recommendationsService.getShoppingBagRecommendations(
                    settings.language.isoCode,
                    settings.code,
                    settings.countryIso3166_2,
                    favourites.associate { it.garmentId to it.selectedColorId },
                    bag,
                    mangoTracker.getAnalyticClientId().orEmpty(),
                    RecommendationsVariant.RECOMMENDATIONS.variantCode
                )
            }
        )
    } catch (e: CancellationException) {
        // Cancellation must propagate instead of being wrapped into a failure
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }.onFailure {
        // onFailure runs on the value produced by the try/catch, so it logs only failures returned
        // as values; rethrown cancellation never reaches it.
        Timber.e(it, "Error getting shoppingbag recommendations")
    }

    private suspend fun getBagItems(): List<ExtendedGarment> {
        val itemsOnWarn = bagDao.getItems(ShoppingBagQueryParams.enabledItemsQuery().create())
        val itemsOutOfStock = bagDao.getItems(ShoppingBagQueryParams.disabledItemsQuery().create())
        // Enabled items come first, followed by disabled ones, and each is converted with
        // copyAsExtended before being sent to the service.
        return (itemsOnWarn + itemsOutOfStock).map { item -> item.copyAsExtended() }
    }
}
