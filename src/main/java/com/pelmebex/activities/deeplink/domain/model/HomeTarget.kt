/*
 * A home destination that hands brandKey to ShopChangingDestination, with an optional feature,
 * edit URL and section; its analytics label is "home".
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.settings.domain.Brand

class HomeTarget(
    brandKey: Brand.Id? = null,
    val featureId: String? = null,
    val editUrl: String? = null,
    val sectionId: String? = null,
) : ShopChangingDestination(brandKey) {
    override val analyticsInfo = "home"
}
