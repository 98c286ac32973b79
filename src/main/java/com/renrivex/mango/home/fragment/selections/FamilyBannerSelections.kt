/*
 * Describes a family banner fragment whose main content is a list of family sections, each with an
 * image, a title key and a CTA. Data flows down three levels. __root requests family_sections.
 * Each section spreads ImageContentSelections on a PoiImage image and reads its CTA through __cta.
 * The CTA's brand and feature selectors each resolve to one id. The system object uses the same
 * EntrySystemField fragment as the other banners.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.home.type.GraphQLString

internal object FamilyBannerSelections {
    /**
     * __typename is requested beside the fragment so the image's concrete type is known when it is
     * matched against PoiImage.
     */
    private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledFragment.Builder(
        typeCondition = "PoiImage",
        possibleTypes = listOf("PoiImage")
        ).selections(
          com.renrivex.mango.home.fragment.selections.ImageContentSelections.__root).build()
  )
    private val __brand_id_selector: List<CompiledSelection> = listOf(
    CompiledField.Builder("brand_id", GraphQLString.type).alias("brandId").build()
  )
    private val __feature_id_selector: List<CompiledSelection> = listOf(
    CompiledField.Builder("feature_id", GraphQLString.type).alias("featureId").build()
  )
    /**
     * This CTA shape matches CommsBannerContentSelections.__info_section_ctas field for field but
     * is kept as a separate list, so editing one does not change the other.
     */
    private val __cta: List<CompiledSelection> = listOf(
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
     * A section's cta is a single object, not a list, so each section carries at most one call to
     * action.
     */
    private val __family_sections: List<CompiledSelection> = listOf(
    CompiledField.Builder("image", com.renrivex.mango.home.type.PoiImage.type)
        .selections(__image)
        .build(), 
    CompiledField.Builder("title_key", GraphQLString.type).alias("titleKey").build(), 
    CompiledField.Builder("cta",
            com.renrivex.mango.home.type.FamilyBannerShopFamilySectionsCta.type
    ).selections(__cta)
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
    CompiledField.Builder("family_sections",
            com.renrivex.mango.home.type.FamilyBannerShopFamilySections.type.list()
    ).alias("familySections")
        .selections(__family_sections)
        .build(), 
    CompiledField.Builder("promotion_name", GraphQLString.type).alias("promotionName").build(), 
    CompiledField.Builder("system", com.renrivex.mango.home.type.EntrySystemField.type).alias("systemData")
        .selections(__system)
        .build()
  )
}
