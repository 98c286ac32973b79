/*
 * Product detail target labelled "pdp" for analytics, with clearStack defaulting to true.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.DetailMRL

class DetailTarget(
    override val mrl: DetailMRL,
    val clearStack: Boolean = true,
) : DeepLinkTarget, MRLProvider {
    override val analyticsInfo: String = "pdp"
}
