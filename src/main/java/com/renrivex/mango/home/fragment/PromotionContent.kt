/*
 * Holds the promotion-content fragment's fields as nullable properties, including lists whose
 * entries may themselves be null. Nested types carry subtitle pairs and call-to-action entries,
 * and each entry can point to a brand or feature through a single-id selector.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class PromotionContent(
    val titleKey: String?,
    val strategySales: String?,
    val subtitleGroup: List<SubtitleGroup?>?,
    val startDate: Any?,
    val endDate: Any?,
    val code: String?,
    val ctas: List<Cta?>?,
    val infoText: String?,
    val promotionName: String?
): Fragment.Data {
    data class SubtitleGroup(
        val subtitle: String?,
        val title: String?
    )

    data class Cta(
        val labelKey: String?,
        val sectionId: String?,
        val url: String?,
        val brandIdSelector: BrandIdSelector?,
        val featureIdSelector: FeatureIdSelector?
    )

    data class BrandIdSelector(
        val brandId: String?
    )

    data class FeatureIdSelector(
        val featureId: String?
    )
}
