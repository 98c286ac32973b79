/*
 * Banner image URL with optional roiHorizontal and roiVertical values.
 */
package com.pelmebex.activities.newhome.domain.entity

import androidx.compose.runtime.Stable

@Stable
data class BannerImage(
    val url: String,
    val roiHorizontal: Double?,
    val roiVertical: Double?
)
