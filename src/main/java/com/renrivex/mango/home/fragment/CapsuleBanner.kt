/*
 * Holds one capsule banner parsed from a GraphQL response: every top-level field may be null, and
 * each nested wrapper pairs its __typename with one fragment value.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class CapsuleBanner(
  val type: String?,
  val titleKey: String?,
  val contentColor: String?,
  val tag: String?,
  val image: Image?,
  val ctaData: CtaData?,
  val promotionName: String?,
  val systemData: SystemData?,
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val imageContent: ImageContent,
  )

  data class CtaData(
    val __typename: String,
    val ctaList: CtaList,
  )

  data class SystemData(
    val __typename: String,
    val system: System,
  )
}
