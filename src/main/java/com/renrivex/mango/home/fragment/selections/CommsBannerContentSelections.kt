/*
 * Describes every field of a single communications banner, the fragment that
 * CommsBannerCarouselSelections applies to each CommBanner node. Most entries are nullable scalars
 * renamed by alias, so readers see keys such as bannerType and countDownDays instead of the schema
 * names. Two nested paths carry structure. info_section_ctas is a list of CTAs whose brand and
 * feature selectors are single-field objects. promotionConnection is an edges-and-node connection
 * whose PromotionContent nodes take the PromotionContentSelections fragment.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.home.type.GraphQLBoolean
import com.renrivex.mango.home.type.GraphQLFloat
import com.renrivex.mango.home.type.GraphQLString

internal object CommsBannerContentSelections {
    /**
     * The two selector lists each pull one id out of a wrapper object, so brand_id_selector is
     * read as brandIdSelector.brandId and feature_id_selector as featureIdSelector.featureId.
     */
    private val __brand_id_selector: List<CompiledSelection> = listOf(
    CompiledField.Builder("brand_id", GraphQLString.type).alias("brandId").build()
  )
    private val __feature_id_selector: List<CompiledSelection> = listOf(
    CompiledField.Builder("feature_id", GraphQLString.type).alias("featureId").build()
  )
    private val __info_section_ctas: List<CompiledSelection> = listOf(
    CompiledField.Builder("label_key", GraphQLString.type).alias("labelKey").build(), 
    CompiledField.Builder("section_id", GraphQLString.type).alias("sectionId").build(), 
    CompiledField.Builder("url", GraphQLString.type).build(), 
    CompiledField.Builder("brand_id_selector", com.renrivex.mango.home.type.BrandIdSelector.type)
        .alias("brandIdSelector")
        .selections(__brand_id_selector)
        .build(), 
    CompiledField.Builder("feature_id_selector",
            com.renrivex.mango.home.type.FeatureIdSelector.type
    ).alias("featureIdSelector")
        .selections(__feature_id_selector)
        .build()
  )
    /**
     * As in the carousel, the type condition gates the spread: a node is filled from
     * PromotionContentSelections only when its __typename is PromotionContent.
     */
    private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledFragment.Builder(
        typeCondition = "PromotionContent",
        possibleTypes = listOf("PromotionContent")
        ).selections(
          com.renrivex.mango.home.fragment.selections.PromotionContentSelections.__root).build()
  )
    private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("node", com.renrivex.mango.home.type.CommBannerPromotionNode.type)
        .selections(__node)
        .build()
  )
    private val __promotionConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges",
            com.renrivex.mango.home.type.CommBannerPromotionEdge.type.list()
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
    CompiledField.Builder("content_color", GraphQLString.type).alias("contentColor").build(), 
    CompiledField.Builder("type", GraphQLString.type).alias("bannerType").build(), 
    CompiledField.Builder("background_color_type", GraphQLString.type).alias("backgroundColor").build(), 
    CompiledField.Builder("closable", GraphQLBoolean.type).build(), 
    CompiledField.Builder("show_countdown", GraphQLBoolean.type).alias("showCountDown").build(), 
    CompiledField.Builder("time_before_end_to_show_coundown", GraphQLFloat.type).alias("countDownDays").build(), 
    CompiledField.Builder("show_info", GraphQLBoolean.type).alias("showInfo").build(), 
    CompiledField.Builder("info_title", GraphQLString.type).alias("infoTitle").build(), 
    CompiledField.Builder("info_subtitle", GraphQLString.type).alias("infoSubtitle").build(), 
    CompiledField.Builder("info_section_ctas",
            com.renrivex.mango.home.type.CommBannerInfoSectionCtas.type.list()
    ).alias("infoCtas")
        .selections(__info_section_ctas)
        .build(), 
    CompiledField.Builder("custom_background_color", GraphQLString.type).alias("customBackgroundColor").build(), 
    CompiledField.Builder("promotionConnection",
            com.renrivex.mango.home.type.CommBannerPromotionConnection.type
    ).alias("promotion")
        .selections(__promotionConnection)
        .build(), 
    CompiledField.Builder("info_promotion_name", GraphQLString.type).alias("promotionName").build(), 
    CompiledField.Builder("system", com.renrivex.mango.home.type.EntrySystemField.type).alias("systemData")
        .selections(__system)
        .build()
  )
}
