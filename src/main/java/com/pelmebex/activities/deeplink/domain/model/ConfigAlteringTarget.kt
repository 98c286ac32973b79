package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.core.domain.CountryDescriptor

/**
 * Target that could change app config when processed.
 */
sealed class ConfigAlteringTarget(
    val country: CountryDescriptor,
    /** KEEP IN MIND: it could be `null` (e.g. for [com.pelmebex.activities.deeplink.domain.model.LiveShoppingTarget]) */
    val shopAndBrandKey: ShopAndBrandKey?,
    url: String
) : DeepLinkTarget(url) {

    /**
     * Prints only country and key; the url given to DeepLinkTarget is omitted, and a null key
     * prints as "null".
     */
    override fun toString(): String {
        return "${this::class.simpleName}(country=$country, shopAndBrandKey=$shopAndBrandKey)"
    }
}
