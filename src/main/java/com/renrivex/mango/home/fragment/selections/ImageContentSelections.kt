/*
 * Selects the image content fields: a connection of file assets plus two float values, exposed as
 * roiHorizontal and roiVertical. Both hero banner selection objects reuse __root as their PoiImage
 * fragment body.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.home.type.GraphQLFloat
import com.renrivex.mango.home.type.GraphQLString
import com.renrivex.mango.home.type.SysAssetConnection

object ImageContentSelections {
  /**
   * The connection is read through a SysAssetConnection fragment, so its edges, urls, dimensions
   * and uids follow FileSelections.__root.
   */
  private val __fileConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SysAssetConnection",
      possibleTypes = listOf("SysAssetConnection")
    ).selections(FileSelections.__root).build()
  )

  /**
   * fileConnection has no alias, so its response key stays the schema name, unlike the two renamed
   * float fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fileConnection",
      type = SysAssetConnection.type
    ).selections(__fileConnection)
    .build(),
    CompiledField.Builder(
      name = "horizontal",
      type = GraphQLFloat.type
    ).alias("roiHorizontal")
    .build(),
    CompiledField.Builder(
      name = "vertical",
      type = GraphQLFloat.type
    ).alias("roiVertical")
    .build()
  )
}
