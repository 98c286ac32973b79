package com.pelmebex.activities.inspiration.home.data.mapper

import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey

/**
 * Generates the shop and brand navigation key for a brand cover tile.
 */
interface BrandCoverCrapIdFixer {
    /**
     * The brand part of the returned key may be null. The shop part is always set.
     */
    fun generateProperNavigationKey(modelTile: ModelTile): ShopAndBrandKey
}
