/*
 * Holds one GraphQL fragment's response as immutable data classes that implement Apollo's
 * Fragment.Data, with one nested class for each nested object selected. Promotions arrive as a
 * connection of edges and nodes.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every top-level property is nullable, so callers must allow for any of them to be absent.
 */
data class HeroBannerSales(
    val contentColor: String?,
    val mediaType: String?,
    val image: Image?,
    val video: Video?,
    val promotion: Promotion?,
    val subtitleTop: String?,
    val subtitleGroup: List<SubtitleGroup?>?,
    val showInfo: Boolean?,
    val systemData: SystemData?
): Fragment.Data {
    data class Image(
        val __typename: String,
        val imageContent: ImageContent
    )

    data class Video(
        val videoPortrait: VideoPortrait?,
        val videoPlaceholder: VideoPlaceholder?
    )

    data class VideoPortrait(
        val __typename: String,
        val file: File
    )

    data class VideoPlaceholder(
        val __typename: String,
        val file: File
    )

    data class Promotion(
        val edges: List<Edge?>?
    )

    /**
     * The edges list, each edge, its node and promotionContent can each be null, so reaching
     * promotion content takes four null checks.
     */
    data class Edge(
        val node: Node?
    )

    data class Node(
        val __typename: String,
        val promotionContent: PromotionContent?
    )

    data class SubtitleGroup(
        val subtitle: String?,
        val title: String?
    )

    data class SystemData(
        val __typename: String,
        val system: System
    )
}
