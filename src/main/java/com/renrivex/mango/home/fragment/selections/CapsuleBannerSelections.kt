/*
 * Describes, as Apollo compiled selections, which fields a capsule banner fragment requests and
 * under which response keys they come back. Scalars sit directly in __root. The image, ctas and
 * system objects each point to a private list that asks for __typename and then spreads a named
 * fragment limited to one concrete type. __root is built last because it reads those private lists
 * while the object initializes.
 */
package com.renrivex.mango.home.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.home.type.GraphQLString

internal object CapsuleBannerSelections {
    /**
     * __typename is requested next to the PoiImage fragment so the object's concrete type is known
     * when the type condition is matched before the ImageContentSelections fields apply.
     */
    private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledFragment.Builder(
        typeCondition = "PoiImage",
        possibleTypes = listOf("PoiImage")
        ).selections(
          com.renrivex.mango.home.fragment.selections.ImageContentSelections.__root).build()
  )
    private val __ctas: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledFragment.Builder(
        typeCondition = "CtaList",
        possibleTypes = listOf("CtaList")
        ).selections(
          com.renrivex.mango.home.fragment.selections.CtaListSelections.__root).build()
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
    CompiledField.Builder("type", GraphQLString.type).build(), 
    CompiledField.Builder("title_key", GraphQLString.type).alias("titleKey").build(), 
    CompiledField.Builder("content_color", GraphQLString.type).alias("contentColor").build(), 
    CompiledField.Builder("tag", GraphQLString.type).build(), 
    CompiledField.Builder("image", com.renrivex.mango.home.type.PoiImage.type)
        .selections(__image)
        .build(), 
    CompiledField.Builder("ctas", com.renrivex.mango.home.type.CtaList.type).alias("ctaData")
        .selections(__ctas)
        .build(), 
    CompiledField.Builder("promotion_name", GraphQLString.type).alias("promotionName").build(), 
    CompiledField.Builder("system", com.renrivex.mango.home.type.EntrySystemField.type).alias("systemData")
        .selections(__system)
        .build()
  )
}
