/*
 * Describes, as nested Apollo compiled selections, the fields read from an asset connection: a
 * list of edges, each holding a node with its url, its dimension height and width, and its system
 * uid. Each leaf list is built first and passed to its parent through selections(). __root is the
 * only public entry, and the other selection objects reuse it as the body of their
 * SysAssetConnection fragments.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.renrivex.mango.home.type.GraphQLInt
import com.renrivex.mango.home.type.GraphQLString
import com.renrivex.mango.home.type.SysAsset
import com.renrivex.mango.home.type.SysAssetDimension
import com.renrivex.mango.home.type.SysAssetEdge
import com.renrivex.mango.home.type.SysAssetSystemField

object FileSelections {
  /**
   * Object properties initialize top to bottom, so each child list must be declared above the
   * parent that nests it, or the parent would capture null.
   */
  private val __dimension: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build()
  )

  private val __system: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The system field is aliased, so a node's uid arrives under the response key systemData rather
   * than system.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dimension",
      type = SysAssetDimension.type
    ).selections(__dimension).build(),
    CompiledField.Builder(
      name = "system",
      type = SysAssetSystemField.type
    ).alias("systemData")
    .selections(__system).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = SysAsset.type
    ).selections(__node).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = SysAssetEdge.type.list()
    ).selections(__edges).build()
  )
}
