/*
 * Carries one loyalty benefit as immutable values, with equality, hashing and copy generated by
 * the data class.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class AdvantagesResponse(
    val analyticsId: String,
    val appType: String,
    val benefitId: Int,
    val buttonMessage: String,
    val cardImgHeaderMobile: String,
    val cardImgLogoMobile: String,
    val deepLinks: String,
    val description: String,
    val likes: Int,
    val partnerType: String,
    val title: String,
)
