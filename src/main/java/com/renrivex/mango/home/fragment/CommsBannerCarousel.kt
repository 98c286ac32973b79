/*
 * Holds one parsed result of a GraphQL fragment: an optional connection of edges, each wrapping an
 * optional node with its type name and banner content, plus system data.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class CommsBannerCarousel(
    val commsConnection: CommsConnection?,
    val systemData: SystemData?
) : Fragment.Data {

    data class CommsConnection(
        val edges: List<Edge?>?
    )

    data class Edge(
        val node: Node?
    )

    data class Node(
        val __typename: String,
        val commsBannerContent: CommsBannerContent?
    )

    data class SystemData(
        val __typename: String,
        val system: System
    )
}
