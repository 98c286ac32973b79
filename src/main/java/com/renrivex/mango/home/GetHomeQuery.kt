/*
 * Describes one GraphQL query for home page content, together with the Kotlin shapes of its
 * answer. The query takes a locale and a type, which are sent as its variables. The adapters parse
 * the JSON response into the nested classes Data, Home, Item, SectionsConnection, Section and
 * SectionData. Each section carries its own banner fragment. The three constants in the companion
 * object supply the operation's id, name and text, which the overridden methods return.
 */
package com.renrivex.mango.home

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.home.adapter.GetHomeQuery_ResponseAdapter
import com.renrivex.mango.home.adapter.GetHomeQuery_VariablesAdapter
import com.renrivex.mango.home.fragment.CapsuleBanner
import com.renrivex.mango.home.fragment.CarouselBanner
import com.renrivex.mango.home.fragment.CommsBannerCarousel
import com.renrivex.mango.home.fragment.FamilyBanner
import com.renrivex.mango.home.fragment.HeroBanner
import com.renrivex.mango.home.fragment.HeroBannerSales
import com.renrivex.mango.home.fragment.PromotionalBanner
import com.renrivex.mango.home.selections.GetHomeQuerySelections

/**
 * Both variables are non-null here, matching the String! declarations in the query text. Because
 * it is a data class, two queries with equal locale and type compare equal.
 */
data class GetHomeQuery(
  val locale: String,
  val type: String,
) : Query<GetHomeQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string as is. Apollo exposes it as the operation id, for
   * example for persisted queries.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes locale and type into the JSON object that the
   * writer is currently building.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetHomeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The obj() wrapper turns the field-level Data adapter into one that reads and writes a whole
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = GetHomeQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a description of the selection tree, rooted at a field named data of the schema's Query
   * type. Code that walks the response field by field, such as a normalized cache, reads this tree
   * rather than the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.renrivex.mango.home.type.Query.type
      ).selections(GetHomeQuerySelections.__root).build()

  /**
   * Holds the aliased all_home_shop result as home. It is null when the server returns no object
   * for it.
   */
  data class Data(
    val home: Home?,
  ) : Query.Data

  /**
   * Nullable at two levels. The list itself may be absent, and any entry in it may be null, so
   * callers must handle both.
   */
  data class Home(
    val items: List<Item?>?,
  )

  /**
   * Priority is kept as a nullable Double and is not used anywhere in this file.
   */
  data class Item(
    val sectionsConnection: SectionsConnection?,
    val priority: Double?,
  )

  /**
   * Because of the alias sections: edges, this list holds the connection's edges. The query
   * requests at most 15 sections per item.
   */
  data class SectionsConnection(
    val sections: List<Section?>?,
  )

  /**
   * The alias sectionData: node maps each edge's node onto this field.
   */
  data class Section(
    val sectionData: SectionData?,
  )

  /**
   * The __typename field names the concrete type of the node. A GraphQL fragment spread only
   * applies when the node's type matches the fragment's type condition. For example, a node of
   * type CarouselBanner can only satisfy the CarouselBanner fragment, so the other six fragment
   * fields stay null for it.
   */
  data class SectionData(
    val __typename: String,
    val heroBanner: HeroBanner?,
    val familyBanner: FamilyBanner?,
    val heroBannerSales: HeroBannerSales?,
    val commsBannerCarousel: CommsBannerCarousel?,
    val promotionalBanner: PromotionalBanner?,
    val carouselBanner: CarouselBanner?,
    val capsuleBanner: CapsuleBanner?,
  )

  companion object {
    const val OPERATION_ID: String =
        "329b9ec0624d7e15e1615d82bd66c555d844911bbd6419417cbb81942748f549"

    /**
     * Exposed through a getter that returns the same literal on every access. The text sends all
     * fragment definitions with the query, including nested ones such as File, ImageContent,
     * System, PromotionContent, CommsBannerContent and CtaList. The $ signs are escaped so that
     * Kotlin does not treat them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetHome(\$locale: String!, \$type: String!) { home: all_home_shop(locale: \$locale, where: { type: \$type } ) { items { sectionsConnection(limit: 15) { sections: edges { sectionData: node { __typename ...HeroBanner ...FamilyBanner ...HeroBannerSales ...CommsBannerCarousel ...PromotionalBanner ...CarouselBanner ...CapsuleBanner } } } priority } } }  fragment File on SysAssetConnection { edges { node { url dimension { height width } systemData: system { uid } } } }  fragment ImageContent on PoiImage { fileConnection { __typename ...File } roiHorizontal: horizontal roiVertical: vertical }  fragment System on EntrySystemField { contentType: content_type_uid uid tags }  fragment HeroBanner on HeroBannerShop { titleType: title_type titleKey: title_key titleImage: title_image { imageUrl: svg_imageConnection { __typename ...File } maxWidth: mobile_width } customMobileTitleImage: extra_mobile_title_image mobileTitleImage: mobile_title_image { imageUrl: svg_imageConnection { __typename ...File } maxWidth: mobile_width } contentColor: content_color mediaType: type image { __typename ...ImageContent } video { videoPortrait: video_portraitConnection { __typename ...File } videoPlaceholder: video_placeholderConnection { __typename ...File } } ctas { labelKey: label_key sectionId: section_id isInspirational: is_inspirational url editHash: edit_hash brandIdSelector: brand_id_selector { brandId: brand_id } featureIdSelector: feature_id_selector { featureId: feature_id } } systemData: system { __typename ...System } promotionName: promotion_name }  fragment FamilyBanner on FamilyBannerShop { contentColor: content_color familySections: family_sections { image { __typename ...ImageContent } titleKey: title_key cta { labelKey: label_key sectionId: section_id url brandIdSelector: brand_id_selector { brandId: brand_id } featureIdSelector: feature_id_selector { featureId: feature_id } } } promotionName: promotion_name systemData: system { __typename ...System } }  fragment PromotionContent on PromotionContent { titleKey: promotion_title strategySales: subtitle subtitleGroup: subtitles_group { subtitle: subtitle_key title: title_key } startDate: start_date endDate: end_date code: discount ctas: section_ctas { labelKey: label_key sectionId: section_id url brandIdSelector: brand_id_selector { brandId: brand_id } featureIdSelector: feature_id_selector { featureId: feature_id } } infoText: info_text promotionName: promotion_name }  fragment HeroBannerSales on HeroBannerSalesShop { contentColor: content_color mediaType: type image { __typename ...ImageContent } video { videoPortrait: video_portraitConnection { __typename ...File } videoPlaceholder: video_placeholderConnection { __typename ...File } } promotion: promotionConnection { edges { node { __typename ...PromotionContent } } } subtitleTop: subtitle_top_key subtitleGroup: subtitles_bottom_group { subtitle: subtitle_key title: title_key } showInfo: show_info systemData: system { __typename ...System } }  fragment CommsBannerContent on CommBanner { contentColor: content_color bannerType: type backgroundColor: background_color_type closable showCountDown: show_countdown countDownDays: time_before_end_to_show_coundown showInfo: show_info infoTitle: info_title infoSubtitle: info_subtitle infoCtas: info_section_ctas { labelKey: label_key sectionId: section_id url brandIdSelector: brand_id_selector { brandId: brand_id } featureIdSelector: feature_id_selector { featureId: feature_id } } customBackgroundColor: custom_background_color promotion: promotionConnection { edges { node { __typename ...PromotionContent } } } promotionName: info_promotion_name systemData: system { __typename ...System } }  fragment CommsBannerCarousel on CommsBannerCarousel { commsConnection { edges { node { __typename ...CommsBannerContent } } } systemData: system { __typename ...System } }  fragment PromotionalBanner on PromotionalBanner { type contentColorType: content_color_type customContentColor: custom_content_color showDefaultDiscount: show_default_discount defaultDiscount: default_discount image { __typename ...ImageContent } subtitleTop: subtitle_top_key promotion: promotionConnection { edges { node { __typename ...PromotionContent } } } systemData: system { __typename ...System } }  fragment CarouselBanner on CarouselBanner { title: title_key type imageType: image_type showCta: show_cta cta { labelKey: label_key sectionId: section_id } products { productId: product_id colorId: color_id lookId: look_id } promotionName: promotion_name systemData: system { __typename ...System } }  fragment CtaList on CtaList { ctas { labelKey: label_key sectionId: section_id isInspirational: is_inspirational url: edit_url editHash: edit_hash brandId: brand_id_selector featureId: feature_id_selector } }  fragment CapsuleBanner on CapsuleBanner { type titleKey: title_key contentColor: content_color tag image { __typename ...ImageContent } ctaData: ctas { __typename ...CtaList } promotionName: promotion_name systemData: system { __typename ...System } }"

    /**
     * Must match the name GetHome declared in OPERATION_DOCUMENT, since name() returns this value
     * for the operation.
     */
    const val OPERATION_NAME: String = "GetHome"
  }
}
