/*
 * Converts CapsuleBanner values to and from JSON for the Apollo runtime. The CapsuleBanner adapter
 * reads the eight listed fields by name. It hands the image, ctaData and systemData objects to
 * nested adapters through buffered, nullable wrappers. Each nested adapter first reads only
 * __typename, then rewinds the buffered object so the ImageContent, CtaList or System fragment
 * adapter can read the same fields again. Writing mirrors this: fields are named in a fixed order,
 * and each nested wrapper emits __typename followed by its fragment's fields into one object.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CapsuleBannerImpl_ResponseAdapter {
  object CapsuleBanner : Adapter<com.renrivex.mango.home.fragment.CapsuleBanner> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.CapsuleBanner {
      // Each field starts as null, so a key absent from the JSON leaves that property null in the
      // result.
      var _type: String? = null
      var _titleKey: String? = null
      var _contentColor: String? = null
      var _tag: String? = null
      var _image: com.renrivex.mango.home.fragment.CapsuleBanner.Image? = null
      var _ctaData: com.renrivex.mango.home.fragment.CapsuleBanner.CtaData? = null
      var _promotionName: String? = null
      var _systemData: com.renrivex.mango.home.fragment.CapsuleBanner.SystemData? = null
      while(true) {
        // selectName yields the key's index in RESPONSE_NAMES, skips keys not in the list, and
        // returns -1 once the object has no more keys, which ends the loop. For example,
        // {"type":"A","foo":1,"image":null} gives 0, then 4 with a null image, then -1, leaving
        // every other field null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which is what lets Image.fromJson rewind it;
          // nullable() turns a JSON null into a null property without entering any object.
          4 -> _image = Image.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _ctaData = CtaData.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _promotionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _systemData = SystemData.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.CapsuleBanner(
        type = _type,
        titleKey = _titleKey,
        contentColor = _contentColor,
        tag = _tag,
        image = _image,
        ctaData = _ctaData,
        promotionName = _promotionName,
        systemData = _systemData
      )
    }
  
    /**
     * Writes every key, including those whose value is null, in the same order as RESPONSE_NAMES;
     * no braces are written here, so this must run inside an object the caller has already opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.home.fragment.CapsuleBanner,
    ) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("titleKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleKey)
      writer.name("contentColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentColor)
      writer.name("tag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)
      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.image)
      writer.name("ctaData")
      CtaData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.ctaData)
      writer.name("promotionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionName)
      writer.name("systemData")
      SystemData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.systemData)
    }
  
    /**
     * The position of each name here is the branch number matched in fromJson, so reordering or
     * inserting entries must be mirrored in the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "titleKey", "contentColor", "tag", "image", "ctaData", "promotionName", "systemData")
  }

  object CtaData : Adapter<com.renrivex.mango.home.fragment.CapsuleBanner.CtaData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.CapsuleBanner.CtaData {
      // Only __typename is picked out on this pass; all other keys are skipped, because the
      // CtaList fragment adapter reads them after the rewind.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object's buffered fields; without it the fragment
      // adapter would begin at the end of the object and read nothing.
      reader.rewind()
      val ctaList = CtaListImpl_ResponseAdapter.CtaList.fromJson(reader, customScalarAdapters)
      // The !! throws if the object had no __typename key, so every non-null ctaData object in a
      // response must include it.
      return com.renrivex.mango.home.fragment.CapsuleBanner.CtaData(
        __typename = __typename!!,
        ctaList = ctaList
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.home.fragment.CapsuleBanner.CtaData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename into the same object, with no
      // key of their own wrapping them.
      CtaListImpl_ResponseAdapter.CtaList.toJson(writer, customScalarAdapters, value.ctaList)
    }
  
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same two-pass read as CtaData, with ImageContent as the fragment that rereads the
   * buffered object.
   */
  object Image : Adapter<com.renrivex.mango.home.fragment.CapsuleBanner.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.CapsuleBanner.Image {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imageContent = ImageContentImpl_ResponseAdapter.ImageContent.fromJson(reader,
          customScalarAdapters)
      return com.renrivex.mango.home.fragment.CapsuleBanner.Image(
        __typename = __typename!!,
        imageContent = imageContent
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.home.fragment.CapsuleBanner.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageContentImpl_ResponseAdapter.ImageContent.toJson(writer, customScalarAdapters,
          value.imageContent)
    }
  
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same pattern for the System fragment; a systemData object lacking __typename fails at
   * the !! below.
   */
  object SystemData : Adapter<com.renrivex.mango.home.fragment.CapsuleBanner.SystemData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.CapsuleBanner.SystemData {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val system = SystemImpl_ResponseAdapter.System.fromJson(reader, customScalarAdapters)
      return com.renrivex.mango.home.fragment.CapsuleBanner.SystemData(
        __typename = __typename!!,
        system = system
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.home.fragment.CapsuleBanner.SystemData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SystemImpl_ResponseAdapter.System.toJson(writer, customScalarAdapters, value.system)
    }
  
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
