/*
 * Lists the fields selected for a shop hero banner: title type and key, desktop and mobile title
 * images, colour, media type, image, videos, call-to-action buttons, system data and a promotion
 * name. Child selections are private lists declared before __root and nested through selections().
 * Every polymorphic child pairs a non-null __typename with a CompiledFragment whose fields come
 * from FileSelections, ImageContentSelections or SystemSelections. Aliases rename most schema
 * fields, so consumers read camelCase keys such as titleKey instead of title_key.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.home.type.BrandIdSelector
import com.renrivex.mango.home.type.EntrySystemField
import com.renrivex.mango.home.type.FeatureIdSelector
import com.renrivex.mango.home.type.GraphQLBoolean
import com.renrivex.mango.home.type.GraphQLFloat
import com.renrivex.mango.home.type.GraphQLString
import com.renrivex.mango.home.type.HeroBannerShopCtas
import com.renrivex.mango.home.type.HeroBannerShopMobileTitleImage
import com.renrivex.mango.home.type.HeroBannerShopTitleImage
import com.renrivex.mango.home.type.HeroBannerShopVideo
import com.renrivex.mango.home.type.PoiImage
import com.renrivex.mango.home.type.SysAssetConnection

object HeroBannerSelections {
  /**
   * Body of the desktop title image's SVG connection; its asset edges come from
   * FileSelections.__root.
   */
  private val __svg_imageConnection: List<CompiledSelection> = listOf(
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
   * Both title image objects rename svg_imageConnection to imageUrl and mobile_width to maxWidth,
   * so the desktop and mobile images arrive with the same keys.
   */
  private val __title_image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "svg_imageConnection",
      type = SysAssetConnection.type
    ).alias("imageUrl")
    .selections(__svg_imageConnection).build(),
    CompiledField.Builder(
      name = "mobile_width",
      type = GraphQLFloat.type
    ).alias("maxWidth")
    .build()
  )

  /**
   * Identical to __svg_imageConnection. The 1 suffix keeps the two property names apart, since two
   * parent fields share the schema name svg_imageConnection.
   */
  private val __svg_imageConnection1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SysAssetConnection",
      possibleTypes = listOf("SysAssetConnection")
    ).selections(FileSelections.__root).build()
  )

  private val __mobile_title_image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "svg_imageConnection",
      type = SysAssetConnection.type
    ).alias("imageUrl")
    .selections(__svg_imageConnection1).build(),
    CompiledField.Builder(
      name = "mobile_width",
      type = GraphQLFloat.type
    ).alias("maxWidth")
    .build()
  )

  /**
   * Image fields come from ImageContentSelections through a PoiImage fragment, matched using the
   * __typename selected beside it.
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
   * Same shape as the video selections in HeroBannerSalesSelections; each connection yields
   * FileSelections asset edges.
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
   * Response keys here are videoPortrait and videoPlaceholder, each a connection that carries its
   * own __typename.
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
   * Each selector object carries one string, renamed to brandId here and to featureId below.
   */
  private val __brand_id_selector: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "brand_id",
      type = GraphQLString.type
    ).alias("brandId")
    .build()
  )

  private val __feature_id_selector: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feature_id",
      type = GraphQLString.type
    ).alias("featureId")
    .build()
  )

  /**
   * Every call-to-action entry exposes seven keys after aliasing: labelKey, sectionId,
   * isInspirational, url, editHash, brandIdSelector and featureIdSelector. url is the only one
   * left unaliased.
   */
  private val __ctas: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label_key",
      type = GraphQLString.type
    ).alias("labelKey")
    .build(),
    CompiledField.Builder(
      name = "section_id",
      type = GraphQLString.type
    ).alias("sectionId")
    .build(),
    CompiledField.Builder(
      name = "is_inspirational",
      type = GraphQLBoolean.type
    ).alias("isInspirational")
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "edit_hash",
      type = GraphQLString.type
    ).alias("editHash")
    .build(),
    CompiledField.Builder(
      name = "brand_id_selector",
      type = BrandIdSelector.type
    ).alias("brandIdSelector")
    .selections(__brand_id_selector).build(),
    CompiledField.Builder(
      name = "feature_id_selector",
      type = FeatureIdSelector.type
    ).alias("featureIdSelector")
    .selections(__feature_id_selector).build()
  )

  /**
   * System data is read only through an EntrySystemField fragment whose fields come from
   * SystemSelections.__root.
   */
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
   * There are twelve top-level fields, and ctas is the only list among them, so a banner with
   * three buttons yields three ctas entries, each shaped by __ctas. extra_mobile_title_image is a
   * separate boolean, renamed customMobileTitleImage, and is selected beside the mobile title
   * image object rather than inside it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title_type",
      type = GraphQLString.type
    ).alias("titleType")
    .build(),
    CompiledField.Builder(
      name = "title_key",
      type = GraphQLString.type
    ).alias("titleKey")
    .build(),
    CompiledField.Builder(
      name = "title_image",
      type = HeroBannerShopTitleImage.type
    ).alias("titleImage")
    .selections(__title_image).build(),
    CompiledField.Builder(
      name = "extra_mobile_title_image",
      type = GraphQLBoolean.type
    ).alias("customMobileTitleImage")
    .build(),
    CompiledField.Builder(
      name = "mobile_title_image",
      type = HeroBannerShopMobileTitleImage.type
    ).alias("mobileTitleImage")
    .selections(__mobile_title_image).build(),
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
      type = HeroBannerShopVideo.type
    ).selections(__video).build(),
    CompiledField.Builder(
      name = "ctas",
      type = HeroBannerShopCtas.type.list()
    ).selections(__ctas).build(),
    CompiledField.Builder(
      name = "system",
      type = EntrySystemField.type
    ).alias("systemData")
    .selections(__system).build(),
    CompiledField.Builder(
      name = "promotion_name",
      type = GraphQLString.type
    ).alias("promotionName")
    .build()
  )
}
