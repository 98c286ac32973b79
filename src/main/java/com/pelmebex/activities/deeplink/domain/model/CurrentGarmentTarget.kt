/*
 * Deep-link target holding a source URL and an MRL, exposed through MRLProvider.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.MRL

class CurrentGarmentTarget(
    override val mrl: MRL,
    url: String
) : DeepLinkTarget(url), MRLProvider
