package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.MRL
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.core.domain.CountryDescriptor

/**
 * Open specific [catalogue][MRL]
 */
class SectionTarget(
    override val mrl: MRL,
    country: CountryDescriptor,
    shopAndBrandKey: ShopAndBrandKey?,
    url: String
) : ConfigAlteringTarget(country, shopAndBrandKey, url), MRLProvider
