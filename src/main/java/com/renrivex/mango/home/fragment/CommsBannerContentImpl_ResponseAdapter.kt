/*
 * Converts the JSON of a communications-banner fragment to and from its Kotlin model, using one
 * adapter object per nested type. Parsing starts at CommsBannerContent and goes down the tree:
 * InfoCta holds BrandIdSelector and FeatureIdSelector, and Promotion holds Edge, which holds Node.
 * Node and SystemData read __typename first, then rewind the reader and pass the same object to an
 * adapter from another fragment. Each fromJson collects fields into local nullable variables and
 * builds the model once at the end. Each toJson writes the same field names in a fixed order.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Holds only stateless nested adapter objects, so any one of them can be used from any caller
 * without setup.
 */
public object CommsBannerContentImpl_ResponseAdapter {
  /**
   * Field order in the input does not matter when reading, because each name is matched against
   * RESPONSE_NAMES and not by position.
   */
  public object CommsBannerContent : Adapter<com.renrivex.mango.home.fragment.CommsBannerContent> {
    /**
     * The list index of each name is the branch number in the matching fromJson, so adding,
     * removing or reordering an entry means renumbering the branches in the when block.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "contentColor",
      "bannerType",
      "backgroundColor",
      "closable",
      "showCountDown",
      "countDownDays",
      "showInfo",
      "infoTitle",
      "infoSubtitle",
      "infoCtas",
      "customBackgroundColor",
      "promotion",
      "promotionName",
      "systemData"
    )

    /**
     * Every field is nullable, so a field missing from the input stays null; for example, input
     * {"closable":true} yields closable = true and null for all thirteen other fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerContent {
      var contentColor: String? = null
      var bannerType: String? = null
      var backgroundColor: String? = null
      var closable: Boolean? = null
      var showCountDown: Boolean? = null
      var countDownDays: Double? = null
      var showInfo: Boolean? = null
      var infoTitle: String? = null
      var infoSubtitle: String? = null
      var infoCtas: List<com.renrivex.mango.home.fragment.CommsBannerContent.InfoCta?>? = null
      var customBackgroundColor: String? = null
      var promotion: com.renrivex.mango.home.fragment.CommsBannerContent.Promotion? = null
      var promotionName: String? = null
      var systemData: com.renrivex.mango.home.fragment.CommsBannerContent.SystemData? = null

      // The loop keeps reading while selectName returns an index from 0 to 13, and any other
      // result ends it, so the model is built from whatever was assigned before that.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bannerType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> closable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> showCountDown = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // countDownDays is read as a Double, so a JSON number such as 3 is stored as 3.0.
          5 -> countDownDays = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> showInfo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> infoTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> infoSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: each element is an object or null, the list
          // itself may be null, so both [null, {...}] and a missing array are accepted.
          9 -> infoCtas = InfoCta.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> customBackgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> promotion = Promotion.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> promotionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the whole SystemData object before passing it on; SystemData.fromJson
          // rewinds the reader and reads it a second time.
          13 -> systemData = SystemData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments tie each local variable to its constructor parameter, so reordering the
      // parameters of the model does not mismatch values.
      return com.renrivex.mango.home.fragment.CommsBannerContent(
        contentColor = contentColor,
        bannerType = bannerType,
        backgroundColor = backgroundColor,
        closable = closable,
        showCountDown = showCountDown,
        countDownDays = countDownDays,
        showInfo = showInfo,
        infoTitle = infoTitle,
        infoSubtitle = infoSubtitle,
        infoCtas = infoCtas,
        customBackgroundColor = customBackgroundColor,
        promotion = promotion,
        promotionName = promotionName,
        systemData = systemData
      )
    }

    /**
     * Always writes all fourteen names, with nulls written as JSON null and not left out, in the
     * same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerContent) {
      writer.name("contentColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentColor)
      writer.name("bannerType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerType)
      writer.name("backgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
      writer.name("closable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.closable)
      writer.name("showCountDown")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showCountDown)
      writer.name("countDownDays")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.countDownDays)
      writer.name("showInfo")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showInfo)
      writer.name("infoTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoTitle)
      writer.name("infoSubtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoSubtitle)
      writer.name("infoCtas")
      // Uses the same adapter chain as fromJson, so the shape written matches what is read back.
      InfoCta.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.infoCtas)
      writer.name("customBackgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customBackgroundColor)
      writer.name("promotion")
      Promotion.obj().nullable().toJson(writer, customScalarAdapters, value.promotion)
      writer.name("promotionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionName)
      writer.name("systemData")
      SystemData.obj(true).nullable().toJson(writer, customScalarAdapters, value.systemData)
    }
  }

  /**
   * Reads one call-to-action entry of the infoCtas list; each of its five fields may be absent or
   * null.
   */
  public object InfoCta : Adapter<com.renrivex.mango.home.fragment.CommsBannerContent.InfoCta> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "labelKey",
      "sectionId",
      "url",
      "brandIdSelector",
      "featureIdSelector"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerContent.InfoCta {
      var labelKey: String? = null
      var sectionId: String? = null
      var url: String? = null
      var brandIdSelector: com.renrivex.mango.home.fragment.CommsBannerContent.BrandIdSelector? = null
      var featureIdSelector: com.renrivex.mango.home.fragment.CommsBannerContent.FeatureIdSelector? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> labelKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sectionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both selectors are nested objects wrapped in nullable(), so a JSON null becomes a null
          // reference rather than an empty selector.
          3 -> brandIdSelector = BrandIdSelector.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> featureIdSelector = FeatureIdSelector.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.CommsBannerContent.InfoCta(
        labelKey = labelKey,
        sectionId = sectionId,
        url = url,
        brandIdSelector = brandIdSelector,
        featureIdSelector = featureIdSelector
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerContent.InfoCta) {
      writer.name("labelKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelKey)
      writer.name("sectionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("brandIdSelector")
      BrandIdSelector.obj().nullable().toJson(writer, customScalarAdapters, value.brandIdSelector)
      writer.name("featureIdSelector")
      FeatureIdSelector.obj().nullable().toJson(writer, customScalarAdapters, value.featureIdSelector)
    }
  }

  /**
   * A single-field wrapper: a missing or null brandId leaves brandId null.
   */
  public object BrandIdSelector : Adapter<com.renrivex.mango.home.fragment.CommsBannerContent.BrandIdSelector> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "brandId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerContent.BrandIdSelector {
      var brandId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.CommsBannerContent.BrandIdSelector(
        brandId = brandId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerContent.BrandIdSelector) {
      writer.name("brandId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
    }
  }

  /**
   * Same single-field pattern as BrandIdSelector, keyed on featureId.
   */
  public object FeatureIdSelector : Adapter<com.renrivex.mango.home.fragment.CommsBannerContent.FeatureIdSelector> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "featureId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerContent.FeatureIdSelector {
      var featureId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> featureId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.CommsBannerContent.FeatureIdSelector(
        featureId = featureId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerContent.FeatureIdSelector) {
      writer.name("featureId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureId)
    }
  }

  /**
   * Wraps the list of edges; an empty JSON array yields an empty list, while a missing or null
   * edges field yields null.
   */
  public object Promotion : Adapter<com.renrivex.mango.home.fragment.CommsBannerContent.Promotion> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerContent.Promotion {
      var edges: List<com.renrivex.mango.home.fragment.CommsBannerContent.Edge?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each edge element may itself be null, matching the nullable Edge type in the list.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.CommsBannerContent.Promotion(
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerContent.Promotion) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Each edge holds at most one node, which is read with a buffered object adapter so that Node
   * can rewind.
   */
  public object Edge : Adapter<com.renrivex.mango.home.fragment.CommsBannerContent.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerContent.Edge {
      var node: com.renrivex.mango.home.fragment.CommsBannerContent.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true to obj buffers the node object; without it the rewind in Node.fromJson
          // would have nothing to go back to.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.CommsBannerContent.Edge(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerContent.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads the type name of a node and, only when that type matches PromotionContent, also parses
   * the promotion fields from the same object.
   */
  public object Node : Adapter<com.renrivex.mango.home.fragment.CommsBannerContent.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerContent.Node {
      var __typename: String? = null

      // Stays null unless the type check below passes, so a node of any other type comes back with
      // only __typename set.
      var promotionContent: PromotionContent? = null
      // Only __typename is matched here; any other key ends the loop, and the fragment adapter
      // reads the rest of the fields after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Unlike the other fields, __typename is required here: if it is missing, check throws an
      // IllegalStateException and the node is not built.
      check(__typename != null) { "__typename was not found" }

      // Asks whether the type named by __typename belongs to the possible types of
      // PromotionContent, using the variables from the adapter context.
      if (possibleTypes("PromotionContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        // Moves the buffered reader back to the start of the node object so the PromotionContent
        // adapter sees every field, including those already skipped.
        reader.rewind()
        promotionContent = PromotionContentImpl_ResponseAdapter.PromotionContent.fromJson(reader, customScalarAdapters)
      }

      return com.renrivex.mango.home.fragment.CommsBannerContent.Node(
        __typename = __typename,
        promotionContent = promotionContent
      )
    }

    /**
     * Writes __typename first and then, if present, the promotion fields into the same JSON
     * object, so the output is one flat object and not a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerContent.Node) {

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // When promotionContent is null, nothing beyond __typename is written for this node.
      value.promotionContent?.let { PromotionContentImpl_ResponseAdapter.PromotionContent.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Unlike Node, always parses the System fragment, with no type check, so every SystemData
   * carries a system value.
   */
  public object SystemData : Adapter<com.renrivex.mango.home.fragment.CommsBannerContent.SystemData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerContent.SystemData {
      var __typename: String? = null

      // Same type-name scan as in Node; the loop stops at the first key other than __typename.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewinding is needed because the System adapter must read the whole object from its first
      // field; this relies on the buffering set up by obj(true) in the parent adapter.
      reader.rewind()
      // A missing __typename is only caught on the next line, where the non-null assertion throws
      // a NullPointerException after System has already been parsed.
      val system = SystemImpl_ResponseAdapter.System.fromJson(reader, customScalarAdapters)
      return com.renrivex.mango.home.fragment.CommsBannerContent.SystemData(
        `__typename` = __typename!!,
        system = system
      )

    }

    /**
     * Mirrors fromJson: __typename and then the System fields are written into the same JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerContent.SystemData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SystemImpl_ResponseAdapter.System.toJson(writer, customScalarAdapters, value.system)
    }
  }
}
