/*
 * Deep-link target holding an optional voucherId or benefitId, both null by default, with a fixed
 * analyticsInfo label.
 */
package com.pelmebex.activities.deeplink.domain.model

class StyleClubTarget(
    val voucherId: String? = null,
    val benefitId: String? = null,
) : DeepLinkTarget {
    override val analyticsInfo: String = "mango_style_club"
}
