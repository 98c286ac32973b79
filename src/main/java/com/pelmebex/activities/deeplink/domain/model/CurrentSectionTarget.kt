package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.MRL

/**
 * Open a specific garment in a [catalogue][MRL] inside section. The difference with [CurrentGarmentTarget] is
 * the latter opens garment's detail page and this one opens current section and scrolls to respected garment.
 */
class CurrentSectionTarget(
    override val mrl: MRL,
    url: String
) : DeepLinkTarget(url), MRLProvider
