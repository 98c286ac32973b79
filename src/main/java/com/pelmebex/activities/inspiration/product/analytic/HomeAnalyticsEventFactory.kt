package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic
import com.pelmebex.activities.inspiration.home.domain.model.TilePromotion
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.domain.model.garment.ExtendedGarment

/**
 * Factory to generate GA analytic event for different interactions for home fragment.
 */
interface HomeAnalyticsEventFactory {
    /**
     * Item promo analytic
     * @param tilePromotion TilePromotion
     * @return MangoEvent
     */
    fun createKeyTrendsClickEvent(
        label: String,
        action: String,
        tilePromotion: TilePromotion
    ): MangoEvent<*>

    /**
     * View all new now from the new now tile
     * @param label String
     * @param tilePromotion TilePromotion
     * @return MangoEvent
     */
    fun createNewNowViewMoreEvent(
        label: String,
        tilePromotion: TilePromotion
    ): MangoEvent<*>

    /**
     * Add new now to favourites
     * @param garment ExtendedGarment
     * @return MangoEvent
     */
    fun createNewNowAddedToFavouritesEvent(
        garment: ExtendedGarment
    ): MangoEvent<*>

    /**
     * Remove new now from favourites
     * @param garment ExtendedGarment
     * @return MangoEvent
     */
    fun createNewNowRemovedFromFavouritesEvent(
        garment: ExtendedGarment
    ): MangoEvent<*>

    /**
     * Analytic for the action of opening a big promo.
     * The action and label for the analytic are taken from [gaEvent].
     */
    fun createBigPromoInfoEvent(gaEvent: GaEvent): MangoEvent<*>

    /**
     * Analytic for any tiles that return a TileAnalytic. Promo tile will have a different structure from
     * Product tile.
     * @param tileAnalytic the analytic will decide the analytic event depending on the data
     */
    fun createTileClickAnalytic(tileAnalytic: TileAnalytic) : MangoEvent<*>
}
