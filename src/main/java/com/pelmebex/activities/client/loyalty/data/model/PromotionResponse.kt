/*
 * Holds a promotion card's text and header image as immutable non-null strings.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class PromotionResponse(
    val title: String,
    val description: String,
    val buttonMessage: String,
    val cardImgHeaderMobile: String,
    val appType: String,
)
