/*
 * Describes a communications banner carousel as a connection: commsConnection holds a list of
 * edges, each edge holds one node, and each CommBanner node is filled with the whole
 * CommsBannerContentSelections fragment. The chain __root, __commsConnection, __edges, __node
 * mirrors the nesting of the response, and each level is declared above the one that reads it.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.home.type.GraphQLString

internal object CommsBannerCarouselSelections {
    /**
     * Only nodes whose __typename is CommBanner receive the banner fields. For a node of any other
     * type, only __typename is selected.
     */
    private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledFragment.Builder(
        typeCondition = "CommBanner",
        possibleTypes = listOf("CommBanner")
        ).selections(
          com.renrivex.mango.home.fragment.selections.CommsBannerContentSelections.__root).build()
  )
    private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("node", com.renrivex.mango.home.type.CommsBannerCarouselCommsNode.type)
        .selections(__node)
        .build()
  )
    private val __commsConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges",
            com.renrivex.mango.home.type.CommsBannerCarouselCommsEdge.type.list()
    ).selections(__edges)
        .build()
  )
    private val __system: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledFragment.Builder(
        typeCondition = "EntrySystemField",
        possibleTypes = listOf("EntrySystemField")
        ).selections(
          com.renrivex.mango.home.fragment.selections.SystemSelections.__root).build()
  )
    val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("commsConnection",
            com.renrivex.mango.home.type.CommsBannerCarouselCommsConnection.type
    ).selections(__commsConnection)
        .build(), 
    CompiledField.Builder("system", com.renrivex.mango.home.type.EntrySystemField.type).alias("systemData")
        .selections(__system)
        .build()
  )
}
