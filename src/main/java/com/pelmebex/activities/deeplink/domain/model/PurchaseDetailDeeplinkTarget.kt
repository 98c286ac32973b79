/*
 * Deep-link target for a purchase detail, exposing its MRL through MRLProvider.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.MRL

class PurchaseDetailDeeplinkTarget(
    override val mrl: MRL,
    url: String
) : DeepLinkTarget(url), MRLProvider
