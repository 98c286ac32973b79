/*
 * Deep-link target for the current user's catalogue, exposing its MRL through MRLProvider.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.MRL

class CurrentUserCatalogueTarget(
    override val mrl: MRL,
    url: String
) : DeepLinkTarget(url), MRLProvider
