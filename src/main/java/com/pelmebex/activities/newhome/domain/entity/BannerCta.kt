/*
 * Immutable call to action pairing a display label with its CtaType.
 */
package com.pelmebex.activities.newhome.domain.entity

import androidx.compose.runtime.Stable

@Stable
data class BannerCta(
    val label: String,
    val ctaType: CtaType
)
