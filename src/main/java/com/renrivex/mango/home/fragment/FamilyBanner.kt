/*
 * Immutable Apollo fragment data: a banner holds a nullable colour, promotion name, system data
 * and sections, and each section carries an image, a title key and a call-to-action.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class FamilyBanner(
    val contentColor: String?,
    val familySections: List<FamilySection?>?,
    val promotionName: String?,
    val systemData: SystemData?
) : Fragment.Data {
    data class FamilySection(
        val image: Image?,
        val titleKey: String?,
        val cta: Cta?
    )

    data class Image(
        val __typename: String,
        val imageContent: ImageContent
    )

    data class SystemData(
        val __typename: String,
        val system: System
    )

    /**
     * Every field is nullable, so a call-to-action may carry any mix of label, section id, URL and
     * brand or feature selector.
     */
    data class Cta(
        val labelKey: String?,
        val sectionId: String?,
        val url: String?,
        val brandIdSelector: BrandIdSelector?,
        val featureIdSelector: FeatureIdSelector?
    )

    data class FeatureIdSelector(
        val featureId: String?
    )

    data class BrandIdSelector(
        val brandId: String?
    )
}
