/*
 * Converts the promotional banner fragment between JSON and its Kotlin model, with one nested
 * adapter object for each nested selection. PromotionalBanner.fromJson reads the scalar fields
 * itself and passes image, promotion and systemData to the Image, Promotion and SystemData
 * adapters. Promotion reads a list of edges through Edge, and each edge's node goes through Node.
 * Image, SystemData and Node read __typename, then rewind the reader and let a fragment adapter
 * read the same JSON object again, which is why they are wrapped with obj(true) while Promotion
 * and Edge are not. toJson walks the same tree in the same field order, writing only names and
 * values, while the caller or the obj wrapper opens and closes each object.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress(
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "PropertyName",
    "RedundantExplicitType",
    "RemoveEmptyParenthesesFromLambdaCall",
    "RemoveRedundantQualifierName",
    "SimplifiableCallChain",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNCHECKED_CAST",
)
object PromotionalBannerImpl_ResponseAdapter {
  object PromotionalBanner : Adapter<com.renrivex.mango.home.fragment.PromotionalBanner> {
    /**
     * Each name's index is the case number in fromJson's when, so reordering this list without
     * changing the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "contentColorType", "customContentColor", "showDefaultDiscount", "defaultDiscount", "image", "subtitleTop", "promotion", "systemData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.PromotionalBanner {
      // Every field starts as null and stays null when its key is absent, so a missing key and an
      // explicit JSON null give the same result.
      var _type: String? = null
      var _contentColorType: String? = null
      var _customContentColor: String? = null
      var _showDefaultDiscount: Boolean? = null
      var _defaultDiscount: String? = null
      var _image: com.renrivex.mango.home.fragment.PromotionalBanner.Image? = null
      var _subtitleTop: String? = null
      var _promotion: com.renrivex.mango.home.fragment.PromotionalBanner.Promotion? = null
      var _systemData: com.renrivex.mango.home.fragment.PromotionalBanner.SystemData? = null
      // Keys may arrive in any order, and a repeated key overwrites the earlier value; the loop
      // ends when selectName yields an index with no branch.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentColorType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _customContentColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _showDefaultDiscount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _defaultDiscount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object so Image.fromJson can rewind over it, and
          // nullable() turns a JSON null into a null field without calling Image.
          5 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _subtitleTop = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _promotion = Promotion.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _systemData = SystemData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.PromotionalBanner(
        type = _type,
        contentColorType = _contentColorType,
        customContentColor = _customContentColor,
        showDefaultDiscount = _showDefaultDiscount,
        defaultDiscount = _defaultDiscount,
        image = _image,
        subtitleTop = _subtitleTop,
        promotion = _promotion,
        systemData = _systemData
      )
    }

    /**
     * Writes every key in the same order as RESPONSE_NAMES, including keys whose value is null; no
     * beginObject or endObject is written here, so the caller must have opened the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.renrivex.mango.home.fragment.PromotionalBanner) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("contentColorType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentColorType)

      writer.name("customContentColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customContentColor)

      writer.name("showDefaultDiscount")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showDefaultDiscount)

      writer.name("defaultDiscount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultDiscount)

      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("subtitleTop")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitleTop)

      writer.name("promotion")
      Promotion.obj().nullable().toJson(writer, customScalarAdapters, value.promotion)

      writer.name("systemData")
      SystemData.obj(true).nullable().toJson(writer, customScalarAdapters, value.systemData)
    }
  }

  /**
   * Reads the image's __typename, then reads the same object again as ImageContent, so the result
   * holds both the type name and the fragment's fields taken from one JSON object.
   */
  object Image : Adapter<com.renrivex.mango.home.fragment.PromotionalBanner.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.PromotionalBanner.Image {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, ImageContent would start after the fields already consumed; the rewind
      // depends on the caller wrapping Image with obj(true).
      reader.rewind()
      val imageContent = ImageContentImpl_ResponseAdapter.ImageContent.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the object has no __typename key.
      return com.renrivex.mango.home.fragment.PromotionalBanner.Image(
        __typename = __typename!!,
        imageContent = imageContent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.renrivex.mango.home.fragment.PromotionalBanner.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // ImageContent writes its fields into the same object right after __typename, not under a
      // nested key.
      ImageContentImpl_ResponseAdapter.ImageContent.toJson(writer, customScalarAdapters, value.imageContent)
    }
  }

  object Promotion : Adapter<com.renrivex.mango.home.fragment.PromotionalBanner.Promotion> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.PromotionalBanner.Promotion {
      var _edges: List<com.renrivex.mango.home.fragment.PromotionalBanner.Edge?>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Both the edges list and each element may be null; for example [{...}, null] gives a
          // two-element list whose second entry is null.
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.PromotionalBanner.Promotion(
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.renrivex.mango.home.fragment.PromotionalBanner.Promotion) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<com.renrivex.mango.home.fragment.PromotionalBanner.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.PromotionalBanner.Edge {
      var _node: com.renrivex.mango.home.fragment.PromotionalBanner.Node? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each node is buffered because Node.fromJson may rewind it to parse PromotionContent.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.PromotionalBanner.Edge(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.renrivex.mango.home.fragment.PromotionalBanner.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<com.renrivex.mango.home.fragment.PromotionalBanner.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.PromotionalBanner.Node {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Image and SystemData, a missing __typename here raises an IllegalStateException
      // with a message, not a NullPointerException.
      var __typename0 = __typename
      if (__typename0 == null) {
        throw IllegalStateException("__typename was not found")
      }
      var promotionContent: PromotionContent? = null
      // The PromotionContent fields are read only when the type condition holds for this
      // __typename under the current variables; otherwise promotionContent stays null.
      if (possibleTypes("PromotionContent").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename0,
          customScalarAdapters.adapterContext,
          null
      )) {
        // Rewinding lets PromotionContent read from the object's first field again, including
        // fields the loop above already passed.
        reader.rewind()
        promotionContent = PromotionContentImpl_ResponseAdapter.PromotionContent.fromJson(reader, customScalarAdapters)
      }
      return com.renrivex.mango.home.fragment.PromotionalBanner.Node(
        __typename = __typename0,
        promotionContent = promotionContent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.renrivex.mango.home.fragment.PromotionalBanner.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Check for subtypes
      if (value.promotionContent != null) {
        // PromotionContent's fields go into the node object beside __typename, so a node whose
        // type did not match writes only __typename and reads back with a null promotionContent.
        PromotionContentImpl_ResponseAdapter.PromotionContent.toJson(writer, customScalarAdapters, value.promotionContent)
      }
    }
  }

  /**
   * Follows the same pattern as Image: reads __typename, rewinds, and parses the whole object
   * again as System, so the System fields sit beside __typename in one JSON object.
   */
  object SystemData : Adapter<com.renrivex.mango.home.fragment.PromotionalBanner.SystemData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.PromotionalBanner.SystemData {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val system = SystemImpl_ResponseAdapter.System.fromJson(reader, customScalarAdapters)
      // A missing __typename fails at !! with a NullPointerException, even though System itself
      // has no required field.
      return com.renrivex.mango.home.fragment.PromotionalBanner.SystemData(
        __typename = __typename!!,
        system = system
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.renrivex.mango.home.fragment.PromotionalBanner.SystemData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SystemImpl_ResponseAdapter.System.toJson(writer, customScalarAdapters, value.system)
    }
  }
}
