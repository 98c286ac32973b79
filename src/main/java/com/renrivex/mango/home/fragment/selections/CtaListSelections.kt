/*
 * Defines the CtaList fragment as one nullable list, ctas, whose items are flat records of strings
 * and a boolean. CapsuleBannerSelections spreads this fragment for its ctas field.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.renrivex.mango.home.type.GraphQLBoolean
import com.renrivex.mango.home.type.GraphQLString

internal object CtaListSelections {
    private val __ctas: List<CompiledSelection> = listOf(
    CompiledField.Builder("label_key", GraphQLString.type).alias("labelKey").build(), 
    CompiledField.Builder("section_id", GraphQLString.type).alias("sectionId").build(), 
    CompiledField.Builder("is_inspirational", GraphQLBoolean.type).alias("isInspirational").build(), 
    CompiledField.Builder("edit_url", GraphQLString.type).alias("url").build(), 
    CompiledField.Builder("edit_hash", GraphQLString.type).alias("editHash").build(), 
    CompiledField.Builder("brand_id_selector", GraphQLString.type).alias("brandId").build(), 
    CompiledField.Builder("feature_id_selector", GraphQLString.type).alias("featureId").build()
  )
    val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ctas",
            com.renrivex.mango.home.type.CtaListCtas.type.list()
    ).selections(__ctas)
        .build()
  )
}
