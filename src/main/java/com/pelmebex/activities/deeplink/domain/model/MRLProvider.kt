/*
 * Lets deep-link targets expose an MRL, as MyPurchaseDetailTarget does.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.MRL

internal interface MRLProvider {
    val mrl: MRL
}
