/*
 * Lists the entry system metadata fields: the content type uid, returned as contentType, the entry
 * uid, and a nullable list of string tags. PromotionalBannerSelections reuses these through an
 * EntrySystemField fragment.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.renrivex.mango.home.type.GraphQLString

public object SystemSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content_type_uid",
      type = GraphQLString.type
    ).alias("contentType")
    .build(),
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.list()
    ).build()
  )
}
