/*
 * Holds a promotional banner's Apollo fragment data: nullable settings plus nested image,
 * promotion and system types.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class PromotionalBanner(
    val type: String?,
    val contentColorType: String?,
    val customContentColor: String?,
    val showDefaultDiscount: Boolean?,
    val defaultDiscount: String?,
    val image: Image?,
    val subtitleTop: String?,
    val promotion: Promotion?,
    val systemData: SystemData?,
): Fragment.Data {
    data class Image(
        val __typename: String,
        val imageContent: ImageContent,
    )

    /**
     * Getting a promotion's content takes a null check at each level: the edges list, each edge,
     * its node and promotionContent.
     */
    data class Promotion(
        val edges: List<Edge?>?,
    )

    data class Edge(
        val node: Node?,
    )

    data class Node(
        val __typename: String,
        val promotionContent: PromotionContent?,
    )

    data class SystemData(
        val __typename: String,
        val system: System,
    )
}
