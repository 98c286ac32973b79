/*
 * Banner metadata shared by all banner types. Only uid is required, and contentColor defaults to
 * "default".
 */
package com.pelmebex.activities.newhome.domain.entity

import androidx.compose.runtime.Stable

@Stable
data class BannerInfo(
    val uid: String,
    val contentType: String? = null,
    val promotionName: String? = null,
    val contentColor: String = "default"
)
