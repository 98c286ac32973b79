package com.pelmebex.activities.inspiration.home.domain

import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import io.reactivex.Flowable

/**
 * Manages access to Tiles home content.
 */
interface TilesRepository {

    /**
     * Observes the Stream of [TileContent]s
     */
    fun getTilesStream(shopAndBrandKey: ShopAndBrandKey): Flowable<out List<TileContent>>

    /**
     * Gets Analytics Tag from a shopId.
     *
     * @param shopId client shopId key.
     * @param brandKey brand key.
     *
     * @return The Tag for Analytics.
     */
    fun getShopAnalyticTag(shopId: String, brandKey: String): String

    /**
     * Obtains the URL of the LoyaltyCard.
     */
    fun obtainLoyaltyUrl(): String?

}
