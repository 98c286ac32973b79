/*
 * Destination that passes a brand key and URL on to ShopChangingDestination, with recreateSearch
 * defaulting to false.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey

class BrandDestination(
    brandKey: ShopAndBrandKey,
    url: String,
    recreateSearch: Boolean = false
) : ShopChangingDestination(brandKey, url, recreateSearch)
