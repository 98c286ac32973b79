/*
 * Config-altering target that passes a null shop-and-brand key and keeps only the country.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.core.domain.CountryDescriptor

class LiveShoppingTarget(
    country: CountryDescriptor,
    url: String
) : ConfigAlteringTarget(country, null, url)
