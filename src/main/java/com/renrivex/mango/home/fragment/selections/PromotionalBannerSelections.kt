/*
 * Describes the promotional banner shape and links it to shared fragment selections for image
 * content, promotion content and system metadata. Each polymorphic field (image, node and system)
 * selects __typename plus one fragment limited to a single concrete type, so the fragment's fields
 * are read only when the returned __typename matches. Promotions are reached through a connection,
 * then edges, then node, which is the shape of a paged list. The private lists are built from the
 * bottom up, and __root ties them together.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.home.type.EntrySystemField
import com.renrivex.mango.home.type.GraphQLBoolean
import com.renrivex.mango.home.type.GraphQLString
import com.renrivex.mango.home.type.PoiImage
import com.renrivex.mango.home.type.PromotionalBannerPromotionConnection
import com.renrivex.mango.home.type.PromotionalBannerPromotionEdge
import com.renrivex.mango.home.type.PromotionalBannerPromotionNode

public object PromotionalBannerSelections {
  /**
   * __typename is notNull because the fragment's type condition is checked against it. An image
   * whose type is not PoiImage keeps only that name.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PoiImage",
      possibleTypes = listOf("PoiImage")
    ).selections(ImageContentSelections.__root)
    .build()
  )

  /**
   * Pulls in the full promotion content fields only when the node's __typename is
   * PromotionContent.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionContent",
      possibleTypes = listOf("PromotionContent")
    ).selections(PromotionContentSelections.__root)
    .build()
  )

  /**
   * Each edge carries one nullable node, which uses the selection above.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = PromotionalBannerPromotionNode.type
    ).selections(__node)
    .build()
  )

  /**
   * edges is a nullable list with nullable elements, since neither the list nor its element type
   * is marked notNull.
   */
  private val __promotionConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = PromotionalBannerPromotionEdge.type.list()
    ).selections(__edges)
    .build()
  )

  /**
   * Adds the shared entry system fields when the object is an EntrySystemField.
   */
  private val __system: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EntrySystemField",
      possibleTypes = listOf("EntrySystemField")
    ).selections(SystemSelections.__root)
    .build()
  )

  /**
   * Mixes scalar banner settings with the three nested objects. promotionConnection is returned
   * under promotion and system under systemData, while type keeps its server name. Every field
   * here is nullable, including the showDefaultDiscount boolean.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "content_color_type",
      type = GraphQLString.type
    ).alias("contentColorType")
    .build(),
    CompiledField.Builder(
      name = "custom_content_color",
      type = GraphQLString.type
    ).alias("customContentColor")
    .build(),
    CompiledField.Builder(
      name = "show_default_discount",
      type = GraphQLBoolean.type
    ).alias("showDefaultDiscount")
    .build(),
    CompiledField.Builder(
      name = "default_discount",
      type = GraphQLString.type
    ).alias("defaultDiscount")
    .build(),
    CompiledField.Builder(
      name = "image",
      type = PoiImage.type
    ).selections(__image)
    .build(),
    CompiledField.Builder(
      name = "subtitle_top_key",
      type = GraphQLString.type
    ).alias("subtitleTop")
    .build(),
    CompiledField.Builder(
      name = "promotionConnection",
      type = PromotionalBannerPromotionConnection.type
    ).alias("promotion")
    .selections(__promotionConnection)
    .build(),
    CompiledField.Builder(
      name = "system",
      type = EntrySystemField.type
    ).alias("systemData")
    .selections(__system)
    .build()
  )
}
