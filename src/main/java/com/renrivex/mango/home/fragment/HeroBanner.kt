/*
 * Holds a hero banner's GraphQL fragment data as nested immutable data classes, marked as Apollo
 * Fragment.Data so it can be read from query results. All top-level fields are nullable, so
 * callers must handle missing titles, media and calls to action.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class HeroBanner(
  val titleType: String?,
  val titleKey: String?,
  val titleImage: TitleImage?,
  val customMobileTitleImage: Boolean?,
  val mobileTitleImage: MobileTitleImage?,
  val contentColor: String?,
  val mediaType: String?,
  val image: Image?,
  val video: Video?,
  val ctas: List<Cta?>?,
  val systemData: SystemData?,
  val promotionName: String?
) : Fragment.Data {
  data class TitleImage(
    val imageUrl: ImageUrl?,
    val maxWidth: Double?
  )

  data class ImageUrl(
    val __typename: String,
    val file: File
  )

  data class MobileTitleImage(
    val imageUrl: ImageUrl1?,
    val maxWidth: Double?
  )

  /**
   * This has the same shape as ImageUrl but is a distinct type, so the mobile and regular title
   * image URLs are not interchangeable.
   */
  data class ImageUrl1(
    val __typename: String,
    val file: File
  )

  data class Image(
    val __typename: String,
    val imageContent: ImageContent
  )

  data class Video(
    val videoPortrait: VideoPortrait?,
    val videoPlaceholder: VideoPlaceholder?
  )

  data class VideoPortrait(
    val __typename: String,
    val file: File
  )

  data class VideoPlaceholder(
    val __typename: String,
    val file: File
  )

  /**
   * The ctas list and each entry in it may be null.
   */
  data class Cta(
    val labelKey: String?,
    val sectionId: String?,
    val isInspirational: Boolean?,
    val url: String?,
    val editHash: String?,
    val brandIdSelector: BrandIdSelector?,
    val featureIdSelector: FeatureIdSelector?
  )

  data class BrandIdSelector(
    val brandId: String?
  )

  data class FeatureIdSelector(
    val featureId: String?
  )

  /**
   * Unlike the outer fields, __typename and system are non-null here.
   */
  data class SystemData(
    val __typename: String,
    val system: System
  )
}
