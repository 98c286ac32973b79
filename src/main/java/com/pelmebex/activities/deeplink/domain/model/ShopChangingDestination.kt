package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.settings.domain.Brand

/**
 * A destination that can optionally target a specific shop and brand.
 */
sealed class ShopChangingDestination(
    val shopAndBrandKey: Brand.Id? = null
) : DeepLinkTarget
