/*
 * Deep-link target that carries an MRL and exposes it through MRLProvider.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.MRL

internal class MyPurchaseDetailTarget(
    override val mrl: MRL,
) : DeepLinkTarget,
    MRLProvider
