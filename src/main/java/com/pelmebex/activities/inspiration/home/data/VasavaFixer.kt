/*
 * Builds the shop-and-brand navigation key for a brand cover tile. The shop is looked up by the
 * tile's target id, then by its code, then taken from the shop manager's selected shop. The tile's
 * predicate becomes the brand part. An IllegalArgumentException is thrown when the target id is
 * null or no shop is found.
 */
package com.pelmebex.activities.inspiration.home.data

import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.data.local.entity.Shop
import com.pelmebex.activities.domain.managers.ShopManager
import com.pelmebex.activities.inspiration.home.data.mapper.BrandCoverCrapIdFixer
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey

class VasavaFixer(private val shopManager : ShopManager) : BrandCoverCrapIdFixer {

    override fun generateProperNavigationKey(modelTile: ModelTile): ShopAndBrandKey {
        // This check runs before any lookup, so a null target id fails even when a fallback shop
        // exists.
        val targetUUID = modelTile.targetUUID ?: throw IllegalArgumentException(
            "ModelTile[tileType='${modelTile.tileType}'] with targetUUID as null should never have been persisted"
        )

        val shop = shopManager.locateShopById(targetUUID)
        // An empty predicate becomes null, so an empty or missing predicate gives the same key.
        val brandKey = modelTile.predicate?.takeIf { it.isNotEmpty() }

        if (shop != null) {
            return ShopAndBrandKey(
                shop.shopId,
                brandKey
            )
        } else {
            // Fall back to the tile code, then to the currently selected shop
            val tileShop = modelTile.code?.let { shopManager.locateShopById(it) } ?: shopManager.selectedShop
            if (tileShop != null) {
                return ShopAndBrandKey(
                    tileShop.shopId,
                    brandKey
                )
            } else {
                throw IllegalArgumentException("This tile $modelTile is not valid")
            }
        }
    }
}
