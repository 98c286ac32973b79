/*
 * Models a nested, all-nullable response: an optional list of optional edges, each with an
 * optional node holding a URL, height, width and uid.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class File(
  val edges: List<Edge?>?
) : Fragment.Data {
  data class Edge(
    val node: Node?
  )

  data class Node(
    val url: String?,
    val dimension: Dimension?,
    val systemData: SystemData?
  )

  data class Dimension(
    val height: Int?,
    val width: Int?
  )

  data class SystemData(
    val uid: String?
  )
}
