/*
 * Describes the promotion content shape: which server fields are selected and the response key
 * each one is stored under, including nested lists for subtitle groups and call-to-action buttons.
 * The private lists are leaf selections that __root plugs into its list fields through
 * selections(), and each CTA nests one level deeper into brand and feature selector objects. Only
 * __root is public, and PromotionalBannerSelections reuses it inside a PromotionContent fragment.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.renrivex.mango.home.type.BrandIdSelector
import com.renrivex.mango.home.type.DateTime
import com.renrivex.mango.home.type.FeatureIdSelector
import com.renrivex.mango.home.type.GraphQLString
import com.renrivex.mango.home.type.PromotionContentSectionCtas
import com.renrivex.mango.home.type.PromotionContentSubtitlesGroup

public object PromotionContentSelections {
  /**
   * Applied to each element of the subtitles_group list; the aliases mean the server's
   * subtitle_key comes back under the key subtitle and title_key under title.
   */
  private val __subtitles_group: List<CompiledSelection> = listOf(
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

  /**
   * Single-field selection for the brand selector object nested inside each CTA, returned under
   * brandId.
   */
  private val __brand_id_selector: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "brand_id",
      type = GraphQLString.type
    ).alias("brandId")
    .build()
  )

  /**
   * Feature counterpart of the brand selector, returned under featureId.
   */
  private val __feature_id_selector: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feature_id",
      type = GraphQLString.type
    ).alias("featureId")
    .build()
  )

  /**
   * Selection for each section_ctas element. url keeps its server name because it has no alias,
   * while the two selector fields reach into the single-field lists above.
   */
  private val __section_ctas: List<CompiledSelection> = listOf(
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
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "brand_id_selector",
      type = BrandIdSelector.type
    ).alias("brandIdSelector")
    .selections(__brand_id_selector)
    .build(),
    CompiledField.Builder(
      name = "feature_id_selector",
      type = FeatureIdSelector.type
    ).alias("featureIdSelector")
    .selections(__feature_id_selector)
    .build()
  )

  /**
   * Declared after the private lists because object properties initialise from top to bottom, and
   * each selections() call needs its list to be set already. Several aliases rename fields rather
   * than just camel-casing them: discount arrives as code, subtitle as strategySales and
   * promotion_title as titleKey. Response parsing therefore has to use the alias keys.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promotion_title",
      type = GraphQLString.type
    ).alias("titleKey")
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).alias("strategySales")
    .build(),
    CompiledField.Builder(
      name = "subtitles_group",
      type = PromotionContentSubtitlesGroup.type.list()
    ).alias("subtitleGroup")
    .selections(__subtitles_group)
    .build(),
    CompiledField.Builder(
      name = "start_date",
      type = DateTime.type
    ).alias("startDate")
    .build(),
    CompiledField.Builder(
      name = "end_date",
      type = DateTime.type
    ).alias("endDate")
    .build(),
    CompiledField.Builder(
      name = "discount",
      type = GraphQLString.type
    ).alias("code")
    .build(),
    CompiledField.Builder(
      name = "section_ctas",
      type = PromotionContentSectionCtas.type.list()
    ).alias("ctas")
    .selections(__section_ctas)
    .build(),
    CompiledField.Builder(
      name = "info_text",
      type = GraphQLString.type
    ).alias("infoText")
    .build(),
    CompiledField.Builder(
      name = "promotion_name",
      type = GraphQLString.type
    ).alias("promotionName")
    .build()
  )
}
