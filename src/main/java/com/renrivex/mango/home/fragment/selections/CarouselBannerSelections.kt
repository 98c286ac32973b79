/*
 * Lists the fields of a carousel banner fragment for Apollo: plain scalars, an inline cta object,
 * a list of product references, and a system object resolved through the shared EntrySystemField
 * fragment. The other banners spread fragments for their objects, but cta and products are spelled
 * out field by field here. Adding a field to either one means editing its list in this object.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.home.type.GraphQLBoolean
import com.renrivex.mango.home.type.GraphQLString

internal object CarouselBannerSelections {
    /**
     * These nested lists are declared above __root, which reads them while the object initializes.
     */
    private val __cta: List<CompiledSelection> = listOf(
    CompiledField.Builder("label_key", GraphQLString.type).alias("labelKey").build(), 
    CompiledField.Builder("section_id", GraphQLString.type).alias("sectionId").build()
  )
    private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder("product_id", GraphQLString.type).alias("productId").build(), 
    CompiledField.Builder("color_id", GraphQLString.type).alias("colorId").build(), 
    CompiledField.Builder("look_id", GraphQLString.type).alias("lookId").build()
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
    CompiledField.Builder("title_key", GraphQLString.type).alias("title").build(), 
    CompiledField.Builder("type", GraphQLString.type).build(), 
    CompiledField.Builder("image_type", GraphQLString.type).alias("imageType").build(), 
    CompiledField.Builder("show_cta", GraphQLBoolean.type).alias("showCta").build(), 
    CompiledField.Builder("cta", com.renrivex.mango.home.type.CarouselBannerCta.type)
        .selections(__cta)
        .build(), 
    CompiledField.Builder("products",
            com.renrivex.mango.home.type.Product.type.list()
    ).selections(__products)
        .build(), 
    CompiledField.Builder("promotion_name", GraphQLString.type).alias("promotionName").build(), 
    CompiledField.Builder("system", com.renrivex.mango.home.type.EntrySystemField.type).alias("systemData")
        .selections(__system)
        .build()
  )
}
