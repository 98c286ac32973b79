/*
 * Lists the fields selected for a sales hero banner entry: colour, media type, an image, portrait
 * and placeholder videos, a connection of promotions, subtitles and system data. Nested objects
 * are built as private lists above __root and attached with selections(). Polymorphic parts pair a
 * non-null __typename field with a CompiledFragment whose body comes from ImageContentSelections,
 * FileSelections, PromotionContentSelections or SystemSelections. Most fields carry an alias, so
 * response keys differ from schema names; for example show_info is read as showInfo.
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
import com.renrivex.mango.home.type.HeroBannerSalesShopPromotionConnection
import com.renrivex.mango.home.type.HeroBannerSalesShopPromotionEdge
import com.renrivex.mango.home.type.HeroBannerSalesShopPromotionNode
import com.renrivex.mango.home.type.HeroBannerSalesShopSubtitlesBottomGroup
import com.renrivex.mango.home.type.HeroBannerSalesShopVideo
import com.renrivex.mango.home.type.PoiImage
import com.renrivex.mango.home.type.SysAssetConnection

object HeroBannerSalesSelections {
  /**
   * __typename is selected next to the fragment so the concrete type of the object is known and
   * the PoiImage condition can be matched against it; the fragment's fields come from
   * ImageContentSelections.__root.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PoiImage",
      possibleTypes = listOf("PoiImage")
    ).selections(ImageContentSelections.__root).build()
  )

  /**
   * Portrait and placeholder videos hold identical selections but are kept as separate lists, one
   * per parent field.
   */
  private val __video_portraitConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SysAssetConnection",
      possibleTypes = listOf("SysAssetConnection")
    ).selections(FileSelections.__root).build()
  )

  private val __video_placeholderConnection: List<CompiledSelection> = listOf(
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
   * Both connections are aliased, so a response carries them under videoPortrait and
   * videoPlaceholder, each holding the asset edges described in FileSelections.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video_portraitConnection",
      type = SysAssetConnection.type
    ).alias("videoPortrait")
    .selections(__video_portraitConnection).build(),
    CompiledField.Builder(
      name = "video_placeholderConnection",
      type = SysAssetConnection.type
    ).alias("videoPlaceholder")
    .selections(__video_placeholderConnection).build()
  )

  /**
   * A promotion node is expanded only through a PromotionContent fragment, so its fields apply
   * when the selected __typename reports PromotionContent.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionContent",
      possibleTypes = listOf("PromotionContent")
    ).selections(PromotionContentSelections.__root).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = HeroBannerSalesShopPromotionNode.type
    ).selections(__node).build()
  )

  /**
   * Traced from the root, a promotion sits at promotion.edges[i].node, because promotionConnection
   * is aliased to promotion and edges is a list.
   */
  private val __promotionConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = HeroBannerSalesShopPromotionEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * Each subtitle group entry has its keys renamed: subtitle_key arrives as subtitle and title_key
   * as title.
   */
  private val __subtitles_bottom_group: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subtitle_key",
      type = GraphQLString.type
    ).alias("subtitle")
    .build(),
    CompiledField.Builder(
      name = "title_key",
      type = GraphQLString.type
    ).alias("title")
    .build()
  )

  private val __system: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EntrySystemField",
      possibleTypes = listOf("EntrySystemField")
    ).selections(SystemSelections.__root).build()
  )

  /**
   * After aliasing, the top-level response keys are contentColor, mediaType, image, video,
   * promotion, subtitleTop, subtitleGroup, showInfo and systemData. Only subtitleGroup is a list
   * at this level.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content_color",
      type = GraphQLString.type
    ).alias("contentColor")
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).alias("mediaType")
    .build(),
    CompiledField.Builder(
      name = "image",
      type = PoiImage.type
    ).selections(__image).build(),
    CompiledField.Builder(
      name = "video",
      type = HeroBannerSalesShopVideo.type
    ).selections(__video).build(),
    CompiledField.Builder(
      name = "promotionConnection",
      type = HeroBannerSalesShopPromotionConnection.type
    ).alias("promotion")
    .selections(__promotionConnection).build(),
    CompiledField.Builder(
      name = "subtitle_top_key",
      type = GraphQLString.type
    ).alias("subtitleTop")
    .build(),
    CompiledField.Builder(
      name = "subtitles_bottom_group",
      type = HeroBannerSalesShopSubtitlesBottomGroup.type.list()
    ).alias("subtitleGroup")
    .selections(__subtitles_bottom_group).build(),
    CompiledField.Builder(
      name = "show_info",
      type = GraphQLBoolean.type
    ).alias("showInfo")
    .build(),
    CompiledField.Builder(
      name = "system",
      type = EntrySystemField.type
    ).alias("systemData")
    .selections(__system).build()
  )
}
