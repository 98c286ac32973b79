/*
 * Deep-link target that carries an MRL and passes its URL to DeepLinkTarget.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.MRL

class StoreFavouritesDeeplinkTarget(
    override val mrl: MRL,
    url: String,
) : DeepLinkTarget(url), MRLProvider
