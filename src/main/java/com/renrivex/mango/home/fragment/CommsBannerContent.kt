/*
 * Holds a communications banner's fields as read through Apollo's Fragment.Data type. Almost every
 * field is nullable, so callers must handle absent values. Promotion data nests as promotion,
 * edges, node and then promotionContent, and each level may be null.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class CommsBannerContent(
    val contentColor: String?,
    val bannerType: String?,
    val backgroundColor: String?,
    val closable: Boolean?,
    val showCountDown: Boolean?,
    val countDownDays: Double?,
    val showInfo: Boolean?,
    val infoTitle: String?,
    val infoSubtitle: String?,
    val infoCtas: List<InfoCta?>?,
    val customBackgroundColor: String?,
    val promotion: Promotion?,
    val promotionName: String?,
    val systemData: SystemData?
) : Fragment.Data {
    data class Promotion(
        val edges: List<Edge?>?
    )

    /**
     * Both fields are non-null, so any SystemData that is present always carries a system value.
     */
    data class SystemData(
        val __typename: String,
        val system: System
    )

    data class Edge(
        val node: Node?
    )

    data class InfoCta(
        val labelKey: String?,
        val sectionId: String?,
        val url: String?,
        val brandIdSelector: BrandIdSelector?,
        val featureIdSelector: FeatureIdSelector?
    )

    /**
     * __typename is non-null even though promotionContent may be missing.
     */
    data class Node(
        val __typename: String,
        val promotionContent: PromotionContent?
    )

    data class BrandIdSelector(
        val brandId: String?
    )

    data class FeatureIdSelector(
        val featureId: String?
    )
}
