/*
 * Describes the whole home query tree. all_home_shop, returned under home, holds a list of shop
 * items, and each item has a priority and a paged sections connection whose nodes are banners of
 * several kinds. The locale and type query variables are bound as arguments at the root, while the
 * section limit is fixed in the selection. Each section node resolves to one banner fragment by
 * its __typename and reuses the per-banner selection objects, so each banner shape is defined in
 * one place.
 */
package com.renrivex.mango.home.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.home.fragment.selections.CapsuleBannerSelections
import com.renrivex.mango.home.fragment.selections.CarouselBannerSelections
import com.renrivex.mango.home.fragment.selections.CommsBannerCarouselSelections
import com.renrivex.mango.home.fragment.selections.FamilyBannerSelections
import com.renrivex.mango.home.fragment.selections.HeroBannerSalesSelections
import com.renrivex.mango.home.fragment.selections.HeroBannerSelections
import com.renrivex.mango.home.fragment.selections.PromotionalBannerSelections
import com.renrivex.mango.home.type.AllHomeShop
import com.renrivex.mango.home.type.GraphQLFloat
import com.renrivex.mango.home.type.GraphQLString
import com.renrivex.mango.home.type.HomeShop
import com.renrivex.mango.home.type.HomeShopSectionsConnection
import com.renrivex.mango.home.type.HomeShopSectionsEdge
import com.renrivex.mango.home.type.HomeShopSectionsNode

public object GetHomeQuerySelections {
  /**
   * Holds seven fragments, one per banner type, each with exactly one possible type. A node whose
   * __typename matches none of them yields only __typename and none of the banner fields. The
   * notNull __typename is what makes this choice possible.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HeroBannerShop",
      possibleTypes = listOf("HeroBannerShop")
    ).selections(HeroBannerSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FamilyBannerShop",
      possibleTypes = listOf("FamilyBannerShop")
    ).selections(FamilyBannerSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HeroBannerSalesShop",
      possibleTypes = listOf("HeroBannerSalesShop")
    ).selections(HeroBannerSalesSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CommsBannerCarousel",
      possibleTypes = listOf("CommsBannerCarousel")
    ).selections(CommsBannerCarouselSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionalBanner",
      possibleTypes = listOf("PromotionalBanner")
    ).selections(PromotionalBannerSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CarouselBanner",
      possibleTypes = listOf("CarouselBanner")
    ).selections(CarouselBannerSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CapsuleBanner",
      possibleTypes = listOf("CapsuleBanner")
    ).selections(CapsuleBannerSelections.__root)
    .build()
  )

  /**
   * The edge's node is returned under sectionData, so a section reads as sections[i].sectionData.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = HomeShopSectionsNode.type
    ).alias("sectionData")
    .selections(__node)
    .build()
  )

  /**
   * edges is renamed to sections. Both the list and its elements are nullable, since neither type
   * is marked notNull.
   */
  private val __sectionsConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = HomeShopSectionsEdge.type.list()
    ).alias("sections")
    .selections(__edges)
    .build()
  )

  /**
   * limit is the literal 15, not a variable, so every request passes limit 15 for each item's
   * sections and callers cannot change it through variables. priority is a nullable float that
   * sits beside the sections.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sectionsConnection",
      type = HomeShopSectionsConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = 15
        ).build()
      ))
    .selections(__sectionsConnection)
    .build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * items is a nullable list of HomeShop, and each element uses the selection above.
   */
  private val __all_home_shop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = HomeShop.type.list()
    ).selections(__items)
    .build()
  )

  /**
   * CompiledVariable marks values that are filled from the operation's variables when the query
   * runs. locale passes straight through, and type is wrapped in a where object, so a type of X
   * becomes where: {type: X}. As the only public list, this is the entry point of the query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "all_home_shop",
      type = AllHomeShop.type
    ).alias("home")
    .arguments(listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "where",
          value = mapOf("type" to CompiledVariable("type"))
        ).build()
      ))
    .selections(__all_home_shop)
    .build()
  )
}
