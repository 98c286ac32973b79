/*
 * Similar items target that exposes its MRL through the MRLProvider interface.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.MRL

class SimilarItemsTarget(
    override val mrl: MRL
) : DeepLinkTarget, MRLProvider
