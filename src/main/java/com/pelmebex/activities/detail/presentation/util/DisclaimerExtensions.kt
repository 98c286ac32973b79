/*
 * Classifies disclaimer codes: the three listed codes disable the size guide, "SIZEGUIDE" forces
 * it, and all four count as sizes disclaimers.
 */
package com.pelmebex.activities.detail.presentation.util

val disclaimersWithoutRecommendation = listOf(
    "BUY_DOWN", "BUY_UP", "MATERNITY"
)

fun String.hasSizesDisclaimer(): Boolean =
    disclaimersWithoutRecommendation.contains(this) || (this == "SIZEGUIDE")

fun String.disableSizeGuide() = disclaimersWithoutRecommendation.contains(this)

fun String.forceSizeGuide() = this == "SIZEGUIDE"
