package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.MRL
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.core.domain.CountryDescriptor

/**
 * Open a specific garment in a [catalogue][MRL]
 */
class CatalogueTarget(
    override val mrl: MRL,
    country: CountryDescriptor,
    brandKey: ShopAndBrandKey?,
    url: String
) : ConfigAlteringTarget(country, brandKey, url), MRLProvider
