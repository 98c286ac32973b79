/*
 * Catalog target whose analytics label is rebuilt from its MRL on each read: catalogId 12 gives
 * "plp_tier2_12" when inspirational and "plp_12" otherwise.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.CatalogMRL

class CatalogTarget(override val mrl: CatalogMRL) : DeepLinkTarget, MRLProvider {
    override val analyticsInfo: String
        get() = "${if (mrl.isInspirational) "plp_tier2" else "plp"}_${mrl.catalogId}"
}
