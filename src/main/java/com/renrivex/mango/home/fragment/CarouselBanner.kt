/*
 * Carousel banner data returned as a GraphQL fragment. Every field may be null, the products list
 * may hold null entries, and systemData pairs a required __typename with a nested System value.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class CarouselBanner(
    val title: String?,
    val type: String?,
    val imageType: String?,
    val showCta: Boolean?,
    val cta: Cta?,
    val products: List<Product?>?,
    val promotionName: String?,
    val systemData: SystemData?
) : Fragment.Data {

    data class Cta(
        val labelKey: String?,
        val sectionId: String?
    )

    data class Product(
        val productId: String?,
        val colorId: String?,
        val lookId: String?
    )

    data class SystemData(
        val __typename: String,
        val system: System
    )
}
