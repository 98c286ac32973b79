/*
 * Converts the hero banner sales fragment between JSON and its Kotlin model with Apollo adapters,
 * one object per nested selection. HeroBannerSales.fromJson walks the banner object field by
 * field. It hands each nested object to a sibling adapter through obj() and nullable() wrappers,
 * which open and close the object and map JSON null to Kotlin null. Image, both video adapters,
 * SystemData and Node read __typename, rewind, then read the same object again through a separate
 * fragment adapter, which is why their callers wrap them with obj(true). Each toJson mirrors its
 * reader and writes every field in a fixed order.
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

/**
 * Groups the adapters. None of them holds mutable state, so each object can be reused across
 * parses.
 */
object HeroBannerSalesImpl_ResponseAdapter {
  /**
   * Top-level adapter. It neither begins nor ends the JSON object itself, so the reader or writer
   * must already be positioned inside the banner object when it is called.
   */
  object HeroBannerSales : Adapter<com.renrivex.mango.home.fragment.HeroBannerSales> {
    /**
     * The position of each name is the number matched in the when branches of fromJson. Reordering
     * this list without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentColor", "mediaType", "image", "video", "promotion", "subtitleTop", "subtitleGroup", "showInfo", "systemData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBannerSales {
      // Every field starts as null and stays null when its key is absent from the response. The
      // model constructor below takes all nine as nullable.
      var contentColor: String? = null
      var mediaType: String? = null
      var image: com.renrivex.mango.home.fragment.HeroBannerSales.Image? = null
      var video: com.renrivex.mango.home.fragment.HeroBannerSales.Video? = null
      var promotion: com.renrivex.mango.home.fragment.HeroBannerSales.Promotion? = null
      var subtitleTop: String? = null
      var subtitleGroup: List<com.renrivex.mango.home.fragment.HeroBannerSales.SubtitleGroup?>? = null
      var showInfo: Boolean? = null
      var systemData: com.renrivex.mango.home.fragment.HeroBannerSales.SystemData? = null
      // The loop ends on the first selectName result outside 0 to 8. If a key appears twice, the
      // later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object, which the rewind inside Image.fromJson relies on
          // to read the object a second time.
          2 -> image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> promotion = Promotion.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> subtitleTop = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable array of nullable objects. For example, null gives null, and [null,
          // {"title":"A"}] gives a list of null and SubtitleGroup(subtitle = null, title = "A").
          6 -> subtitleGroup = SubtitleGroup.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> showInfo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Buffered like image because SystemData.fromJson also rewinds.
          8 -> systemData = SystemData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model straight from the collected locals. No field is required, so an empty
      // object {} still parses into an instance with every field null.
      return com.renrivex.mango.home.fragment.HeroBannerSales(
        contentColor = contentColor,
        mediaType = mediaType,
        image = image,
        video = video,
        promotion = promotion,
        subtitleTop = subtitleTop,
        subtitleGroup = subtitleGroup,
        showInfo = showInfo,
        systemData = systemData
      )
    }

    /**
     * Writes the nine keys in the same order as RESPONSE_NAMES. Null values go out as explicit
     * JSON nulls through the nullable adapters rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBannerSales) {
      writer.name("contentColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentColor)
      writer.name("mediaType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType)
      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
      writer.name("promotion")
      Promotion.obj().nullable().toJson(writer, customScalarAdapters, value.promotion)
      writer.name("subtitleTop")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitleTop)
      writer.name("subtitleGroup")
      // Uses the same wrapper chain as the matching read in fromJson, so the written shape is the
      // one fromJson expects.
      SubtitleGroup.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.subtitleGroup)
      writer.name("showInfo")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showInfo)
      writer.name("systemData")
      SystemData.obj(true).nullable().toJson(writer, customScalarAdapters, value.systemData)
    }
  }

  /**
   * Reads an image object whose content fields come from a separate fragment adapter, read over
   * the same JSON object.
   */
  object Image : Adapter<com.renrivex.mango.home.fragment.HeroBannerSales.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBannerSales.Image {
      var __typename: String? = null
      // Only the __typename key is picked out here. The loop stops once selectName no longer
      // returns 0.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment fields are read from the same buffered object
      reader.rewind()
      val imageContent = ImageContentImpl_ResponseAdapter.ImageContent.fromJson(reader,
          customScalarAdapters)
      // The !! throws a NullPointerException when the object had no __typename, so a missing type
      // name fails the whole parse.
      return com.renrivex.mango.home.fragment.HeroBannerSales.Image(
        imageContent = imageContent,
        __typename = __typename!!
      )
    }

    /**
     * The fragment adapter writes its fields into the same object right after __typename, with no
     * key of its own. This keeps the fragment flat, the same way it is read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBannerSales.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageContentImpl_ResponseAdapter.ImageContent.toJson(writer, customScalarAdapters,
          value.imageContent)
    }
  }

  /**
   * Video does no type check and no rewind, so its caller wraps it with plain obj(). Its two
   * children are buffered because each of them rewinds.
   */
  object Video : Adapter<com.renrivex.mango.home.fragment.HeroBannerSales.Video> {
    val RESPONSE_NAMES: List<String> = listOf("videoPortrait", "videoPlaceholder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBannerSales.Video {
      var videoPortrait: com.renrivex.mango.home.fragment.HeroBannerSales.VideoPortrait? = null
      var videoPlaceholder: com.renrivex.mango.home.fragment.HeroBannerSales.VideoPlaceholder? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both children go through obj(true) because VideoPortrait and VideoPlaceholder each
          // rewind to read their file fragment.
          0 -> videoPortrait = VideoPortrait.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> videoPlaceholder = VideoPlaceholder.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.HeroBannerSales.Video(
        videoPortrait = videoPortrait,
        videoPlaceholder = videoPlaceholder
      )
    }

    /**
     * Writes both keys every time; a null child becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBannerSales.Video) {
      writer.name("videoPortrait")
      VideoPortrait.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoPortrait)
      writer.name("videoPlaceholder")
      VideoPlaceholder.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoPlaceholder)
    }
  }

  /**
   * Holds only a nullable list of edges, read in a single pass without buffering.
   */
  object Promotion : Adapter<com.renrivex.mango.home.fragment.HeroBannerSales.Promotion> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBannerSales.Promotion {
      var edges: List<com.renrivex.mango.home.fragment.HeroBannerSales.Edge?>? = null
      // If edges is absent, the loop exits at once and edges stays null. An empty array gives an
      // empty list.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
      }
      return com.renrivex.mango.home.fragment.HeroBannerSales.Promotion(
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBannerSales.Promotion) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Each edge wraps one optional node. A JSON null node and a missing node both give node = null.
   */
  object Edge : Adapter<com.renrivex.mango.home.fragment.HeroBannerSales.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBannerSales.Edge {
      var node: com.renrivex.mango.home.fragment.HeroBannerSales.Node? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        // Buffered because Node.fromJson rewinds when the type check passes.
        node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return com.renrivex.mango.home.fragment.HeroBannerSales.Edge(
        node = node
      )
    }

    /**
     * Writes node through the same buffered wrapper used for reading, and a null node as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBannerSales.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * The only adapter here that checks the type before reading its fragment. As a result,
   * promotionContent can be null even when the node itself is present.
   */
  object Node : Adapter<com.renrivex.mango.home.fragment.HeroBannerSales.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBannerSales.Node {
      var __typename__: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename__ = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Unlike the other adapters, a missing type name raises an IllegalStateException with a
      // message instead of a bare NullPointerException.
      val __typename = checkNotNull(__typename__) { "__typename was not found" }

      // The PromotionContent fragment only applies to matching types
      val promotionContent =
      if (possibleTypes("PromotionContent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // For example, __typename "PromotionContent" passes the check, and the object is read a
        // second time into the fragment. Any other type name skips the rewind and leaves
        // promotionContent null.
        reader.rewind()
        PromotionContentImpl_ResponseAdapter.PromotionContent.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return com.renrivex.mango.home.fragment.HeroBannerSales.Node(
        __typename = __typename,
        promotionContent = promotionContent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBannerSales.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written only when present, so a node of another type is written as
      // just its __typename.
      if(value.promotionContent != null) {
        PromotionContentImpl_ResponseAdapter.PromotionContent.toJson(writer, customScalarAdapters,
            value.promotionContent)
      }
    }
  }

  /**
   * Reads a portrait video as its __typename plus file fields taken from the file fragment
   * adapter.
   */
  object VideoPortrait : Adapter<com.renrivex.mango.home.fragment.HeroBannerSales.VideoPortrait> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBannerSales.VideoPortrait {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Same rewind pattern as Image. It depends on the buffered wrapper Video uses for this
      // field.
      reader.rewind()
      val file = FileImpl_ResponseAdapter.File.fromJson(reader, customScalarAdapters)
      // The !! fails the parse when __typename was missing, as in Image.
      return com.renrivex.mango.home.fragment.HeroBannerSales.VideoPortrait(
        file = file,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBannerSales.VideoPortrait) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // File fields follow __typename inside the same object, with no separate key.
      FileImpl_ResponseAdapter.File.toJson(writer, customScalarAdapters, value.file)
    }
  }

  /**
   * Same shape as VideoPortrait. It differs only in the model type it builds.
   */
  object VideoPlaceholder : Adapter<com.renrivex.mango.home.fragment.HeroBannerSales.VideoPlaceholder> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBannerSales.VideoPlaceholder {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val file = FileImpl_ResponseAdapter.File.fromJson(reader, customScalarAdapters)
      return com.renrivex.mango.home.fragment.HeroBannerSales.VideoPlaceholder(
        file = file,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBannerSales.VideoPlaceholder) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FileImpl_ResponseAdapter.File.toJson(writer, customScalarAdapters, value.file)
    }
  }

  /**
   * Reads the system data object as __typename plus system fields from the system fragment, using
   * the same read, rewind and reread pattern as Image.
   */
  object SystemData : Adapter<com.renrivex.mango.home.fragment.HeroBannerSales.SystemData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBannerSales.SystemData {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val system = SystemImpl_ResponseAdapter.System.fromJson(reader, customScalarAdapters)
      return com.renrivex.mango.home.fragment.HeroBannerSales.SystemData(
        system = system,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBannerSales.SystemData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SystemImpl_ResponseAdapter.System.toJson(writer, customScalarAdapters, value.system)
    }
  }

  /**
   * Subtitle entries carry two nullable strings and no __typename, so they need no buffering and
   * are read in one pass.
   */
  object SubtitleGroup : Adapter<com.renrivex.mango.home.fragment.HeroBannerSales.SubtitleGroup> {
    val RESPONSE_NAMES: List<String> = listOf("subtitle", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBannerSales.SubtitleGroup {
      var subtitle: String? = null
      var title: String? = null
      // Any unmatched result ends the loop, so an empty object {} gives SubtitleGroup(subtitle =
      // null, title = null).
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.HeroBannerSales.SubtitleGroup(
        subtitle = subtitle,
        title = title
      )
    }

    /**
     * Both keys are always written, with null values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBannerSales.SubtitleGroup) {
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
