/*
 * Body returned by the disclaimer endpoint, holding nullable disclaimer text.
 */
package com.pelmebex.activities.detail.data.remote.model

data class DisclaimerResponse(
    val disclaimer: String?
)
