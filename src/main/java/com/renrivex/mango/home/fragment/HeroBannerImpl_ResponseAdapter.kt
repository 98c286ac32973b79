/*
 * Converts the banner fragment's JSON to and from HeroBanner model objects, with one Adapter
 * object per nested type. HeroBanner.fromJson reads the top-level keys and hands each nested
 * object to its own adapter, which may pass it on again, for example Cta to BrandIdSelector or
 * TitleImage to ImageUrl. Each leaf adapter that matches only __typename reads that name, rewinds
 * the reader to the start of the object, and parses the same object again with an adapter from
 * another fragment file. Every call site therefore wraps those adapters with obj(true), which
 * supplies a buffered reader that can rewind. toJson walks the same tree back out and writes every
 * key, nulls included.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters. None of them holds mutable state, so each one is a singleton object that
 * can be reused across parses.
 */
object HeroBannerImpl_ResponseAdapter {
  /**
   * Top-level adapter. Starting from its fromJson, every other adapter in this file is reached
   * through some chain of nested calls.
   */
  object HeroBanner : Adapter<com.renrivex.mango.home.fragment.HeroBanner> {
    /**
     * Keys the reader looks for. A key's position in this list is the number its when branch
     * matches, so reordering or inserting a name means renumbering the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("titleType", "titleKey", "titleImage", "customMobileTitleImage", "mobileTitleImage", "contentColor", "mediaType", "image", "video", "ctas", "systemData", "promotionName")

    /**
     * Builds a HeroBanner from the current JSON object. Every field starts as null and stays null
     * unless its key appears, so an object with none of these keys yields a banner whose twelve
     * fields are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner {
      var _titleType: String? = null
      var _titleKey: String? = null
      var _titleImage: com.renrivex.mango.home.fragment.HeroBanner.TitleImage? = null
      var _customMobileTitleImage: Boolean? = null
      var _mobileTitleImage: com.renrivex.mango.home.fragment.HeroBanner.MobileTitleImage? = null
      var _contentColor: String? = null
      var _mediaType: String? = null
      var _image: com.renrivex.mango.home.fragment.HeroBanner.Image? = null
      var _video: com.renrivex.mango.home.fragment.HeroBanner.Video? = null
      var _ctas: List<com.renrivex.mango.home.fragment.HeroBanner.Cta?>? = null
      var _systemData: com.renrivex.mango.home.fragment.HeroBanner.SystemData? = null
      var _promotionName: String? = null
      while (true) {
        // selectName returns the index of the next known key in RESPONSE_NAMES, and any other
        // result falls to else, which returns the banner built so far. If a key appears twice, the
        // later value wins, because each branch simply reassigns its variable.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _titleType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around TitleImage.fromJson. nullable()
          // lets a JSON null come back as null without reaching that adapter.
          2 -> _titleImage = TitleImage.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _customMobileTitleImage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mobileTitleImage = MobileTitleImage.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _contentColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object first, because Image.fromJson rewinds the reader to
          // read it twice. The systemData branch below needs this for the same reason.
          7 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the outside in. A null ctas gives null; otherwise the result
          // is a list whose entries may each be null. For example, [null, {"url": "x"}] gives two
          // entries: the first is null and the second is a Cta with only url set.
          9 -> _ctas = Cta.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _systemData = SystemData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> _promotionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return com.renrivex.mango.home.fragment.HeroBanner(
            titleType = _titleType,
            titleKey = _titleKey,
            titleImage = _titleImage,
            customMobileTitleImage = _customMobileTitleImage,
            mobileTitleImage = _mobileTitleImage,
            contentColor = _contentColor,
            mediaType = _mediaType,
            image = _image,
            video = _video,
            ctas = _ctas,
            systemData = _systemData,
            promotionName = _promotionName
          )
        }
      }
    }

    /**
     * Writes the keys in RESPONSE_NAMES order and always emits the name, even when the value is
     * null. A banner with only titleKey set therefore still produces twelve keys, eleven of them
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner) {
      writer.name("titleType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleType)
      writer.name("titleKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleKey)
      writer.name("titleImage")
      TitleImage.obj().nullable().toJson(writer, customScalarAdapters, value.titleImage)
      writer.name("customMobileTitleImage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.customMobileTitleImage)
      writer.name("mobileTitleImage")
      MobileTitleImage.obj().nullable().toJson(writer, customScalarAdapters, value.mobileTitleImage)
      writer.name("contentColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentColor)
      writer.name("mediaType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType)
      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
      writer.name("ctas")
      // Mirrors the read side: a null list is written as null, and null entries inside the list
      // are written as null elements.
      Cta.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ctas)
      writer.name("systemData")
      SystemData.obj(true).nullable().toJson(writer, customScalarAdapters, value.systemData)
      writer.name("promotionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionName)
    }
  }

  /**
   * Reads and writes one call-to-action entry of the ctas list. Its two selector fields are nested
   * objects, handled by BrandIdSelector and FeatureIdSelector.
   */
  object Cta : Adapter<com.renrivex.mango.home.fragment.HeroBanner.Cta> {
    val RESPONSE_NAMES: List<String> = listOf("labelKey", "sectionId", "isInspirational", "url", "editHash", "brandIdSelector", "featureIdSelector")

    /**
     * Uses the same key scan as HeroBanner.fromJson, over seven keys. An entry that carries only
     * labelKey gives a Cta whose other six fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.Cta {
      var _labelKey: String? = null
      var _sectionId: String? = null
      var _isInspirational: Boolean? = null
      var _url: String? = null
      var _editHash: String? = null
      var _brandIdSelector: com.renrivex.mango.home.fragment.HeroBanner.BrandIdSelector? = null
      var _featureIdSelector: com.renrivex.mango.home.fragment.HeroBanner.FeatureIdSelector? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _labelKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sectionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isInspirational = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _editHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _brandIdSelector = BrandIdSelector.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _featureIdSelector = FeatureIdSelector.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return com.renrivex.mango.home.fragment.HeroBanner.Cta(
            labelKey = _labelKey,
            sectionId = _sectionId,
            isInspirational = _isInspirational,
            url = _url,
            editHash = _editHash,
            brandIdSelector = _brandIdSelector,
            featureIdSelector = _featureIdSelector
          )
        }
      }
    }

    /**
     * Writes all seven keys in list order. A null selector becomes a JSON null, not an empty
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.Cta) {
      writer.name("labelKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelKey)
      writer.name("sectionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
      writer.name("isInspirational")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInspirational)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("editHash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.editHash)
      writer.name("brandIdSelector")
      BrandIdSelector.obj().nullable().toJson(writer, customScalarAdapters, value.brandIdSelector)
      writer.name("featureIdSelector")
      FeatureIdSelector.obj().nullable().toJson(writer, customScalarAdapters, value.featureIdSelector)
    }
  }

  /**
   * Wraps the single field brandId. An empty object here still yields a BrandIdSelector instance;
   * only its brandId is null.
   */
  object BrandIdSelector : Adapter<com.renrivex.mango.home.fragment.HeroBanner.BrandIdSelector> {
    val RESPONSE_NAMES: List<String> = listOf("brandId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.BrandIdSelector {
      var _brandId: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return com.renrivex.mango.home.fragment.HeroBanner.BrandIdSelector(
            brandId = _brandId
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.BrandIdSelector) {
      writer.name("brandId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
    }
  }

  /**
   * Has the same shape as BrandIdSelector, but for featureId. An empty object reads back as a
   * FeatureIdSelector with featureId null, which then writes back out as {"featureId": null}.
   */
  object FeatureIdSelector : Adapter<com.renrivex.mango.home.fragment.HeroBanner.FeatureIdSelector> {
    val RESPONSE_NAMES: List<String> = listOf("featureId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.FeatureIdSelector {
      var _featureId: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _featureId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return com.renrivex.mango.home.fragment.HeroBanner.FeatureIdSelector(
            featureId = _featureId
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.FeatureIdSelector) {
      writer.name("featureId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureId)
    }
  }

  /**
   * Pairs an image reference with a numeric maxWidth. TitleImage and MobileTitleImage differ only
   * in which ImageUrl adapter they call and which model type they build.
   */
  object TitleImage : Adapter<com.renrivex.mango.home.fragment.HeroBanner.TitleImage> {
    val RESPONSE_NAMES: List<String> = listOf("imageUrl", "maxWidth")

    /**
     * maxWidth is read with the double adapter, so an integer such as 320 in the JSON comes back
     * as 320.0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.TitleImage {
      var _imageUrl: com.renrivex.mango.home.fragment.HeroBanner.ImageUrl? = null
      var _maxWidth: Double? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Wrapped with obj(true), because ImageUrl.fromJson rewinds the reader to read this
          // object a second time.
          0 -> _imageUrl = ImageUrl.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _maxWidth = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> return com.renrivex.mango.home.fragment.HeroBanner.TitleImage(
            imageUrl = _imageUrl,
            maxWidth = _maxWidth
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.TitleImage) {
      writer.name("imageUrl")
      ImageUrl.obj(true).nullable().toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("maxWidth")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxWidth)
    }
  }

  /**
   * Reads one object twice: first for its __typename, then again from the start through
   * FileImpl_ResponseAdapter.File, and keeps both results side by side. ImageUrl1, VideoPortrait
   * and VideoPlaceholder repeat this pattern for their own model types.
   */
  object ImageUrl : Adapter<com.renrivex.mango.home.fragment.HeroBanner.ImageUrl> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is matched here. The loop breaks instead of returning, because the same
     * object still has to be read a second time below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.ImageUrl {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves the reader back to the first key of this object, which relies on the
      // buffered reader that obj(true) provides at each call site. The File adapter then sees
      // every key, including __typename.
      val file = reader.run {
        rewind()
        FileImpl_ResponseAdapter.File.fromJson(reader, customScalarAdapters)
      }
      // The !! makes __typename required. An object without it throws NullPointerException here,
      // after the File reparse has already run.
      return com.renrivex.mango.home.fragment.HeroBanner.ImageUrl(
        __typename = __typename!!,
        file = file
      )
    }

    /**
     * Writes __typename, then lets the File adapter add its own fields to the same open object
     * without a key of its own. This merges the two parts back into the one object they were read
     * from.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.ImageUrl) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FileImpl_ResponseAdapter.File.toJson(writer, customScalarAdapters, value.file)
    }
  }

  /**
   * Has the same structure as TitleImage, but its imageUrl goes through ImageUrl1, which builds a
   * separate model type.
   */
  object MobileTitleImage : Adapter<com.renrivex.mango.home.fragment.HeroBanner.MobileTitleImage> {
    val RESPONSE_NAMES: List<String> = listOf("imageUrl", "maxWidth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.MobileTitleImage {
      var _imageUrl: com.renrivex.mango.home.fragment.HeroBanner.ImageUrl1? = null
      var _maxWidth: Double? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageUrl = ImageUrl1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _maxWidth = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> return com.renrivex.mango.home.fragment.HeroBanner.MobileTitleImage(
            imageUrl = _imageUrl,
            maxWidth = _maxWidth
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.MobileTitleImage) {
      writer.name("imageUrl")
      ImageUrl1.obj(true).nullable().toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("maxWidth")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxWidth)
    }
  }

  /**
   * Repeats ImageUrl's two-pass read for the MobileTitleImage model: it reads __typename, then
   * rewinds and reparses the same object with File.
   */
  object ImageUrl1 : Adapter<com.renrivex.mango.home.fragment.HeroBanner.ImageUrl1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.ImageUrl1 {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val file = reader.run {
        rewind()
        FileImpl_ResponseAdapter.File.fromJson(reader, customScalarAdapters)
      }
      return com.renrivex.mango.home.fragment.HeroBanner.ImageUrl1(
        __typename = __typename!!,
        file = file
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.ImageUrl1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FileImpl_ResponseAdapter.File.toJson(writer, customScalarAdapters, value.file)
    }
  }

  /**
   * Holds a portrait video and a placeholder. Both are File-backed objects, each parsed by its own
   * two-pass adapter.
   */
  object Video : Adapter<com.renrivex.mango.home.fragment.HeroBanner.Video> {
    val RESPONSE_NAMES: List<String> = listOf("videoPortrait", "videoPlaceholder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.Video {
      var _videoPortrait: com.renrivex.mango.home.fragment.HeroBanner.VideoPortrait? = null
      var _videoPlaceholder: com.renrivex.mango.home.fragment.HeroBanner.VideoPlaceholder? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Both fields use obj(true), because VideoPortrait and VideoPlaceholder rewind the
          // reader to reparse their objects.
          0 -> _videoPortrait = VideoPortrait.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _videoPlaceholder = VideoPlaceholder.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> return com.renrivex.mango.home.fragment.HeroBanner.Video(
            videoPortrait = _videoPortrait,
            videoPlaceholder = _videoPlaceholder
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.Video) {
      writer.name("videoPortrait")
      VideoPortrait.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoPortrait)
      writer.name("videoPlaceholder")
      VideoPlaceholder.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoPlaceholder)
    }
  }

  /**
   * Follows the same two-pass read as ImageUrl and keeps __typename alongside the File result.
   */
  object VideoPortrait : Adapter<com.renrivex.mango.home.fragment.HeroBanner.VideoPortrait> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.VideoPortrait {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val file = reader.run {
        rewind()
        FileImpl_ResponseAdapter.File.fromJson(reader, customScalarAdapters)
      }
      return com.renrivex.mango.home.fragment.HeroBanner.VideoPortrait(
        __typename = __typename!!,
        file = file
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.VideoPortrait) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FileImpl_ResponseAdapter.File.toJson(writer, customScalarAdapters, value.file)
    }
  }

  /**
   * Works like VideoPortrait: a missing __typename makes fromJson throw at the !! after the File
   * reparse.
   */
  object VideoPlaceholder : Adapter<com.renrivex.mango.home.fragment.HeroBanner.VideoPlaceholder> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.VideoPlaceholder {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val file = reader.run {
        rewind()
        FileImpl_ResponseAdapter.File.fromJson(reader, customScalarAdapters)
      }
      return com.renrivex.mango.home.fragment.HeroBanner.VideoPlaceholder(
        __typename = __typename!!,
        file = file
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.VideoPlaceholder) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FileImpl_ResponseAdapter.File.toJson(writer, customScalarAdapters, value.file)
    }
  }

  /**
   * A two-pass adapter like ImageUrl, except that the second pass goes through
   * ImageContentImpl_ResponseAdapter.ImageContent instead of File.
   */
  object Image : Adapter<com.renrivex.mango.home.fragment.HeroBanner.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.Image {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds again so that ImageContent reads the whole object from its first key. The
      // buffering comes from obj(true) where HeroBanner calls this adapter.
      val imageContent = reader.run {
        rewind()
        ImageContentImpl_ResponseAdapter.ImageContent.fromJson(reader, customScalarAdapters)
      }
      return com.renrivex.mango.home.fragment.HeroBanner.Image(
        __typename = __typename!!,
        imageContent = imageContent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageContentImpl_ResponseAdapter.ImageContent.toJson(writer, customScalarAdapters, value.imageContent)
    }
  }

  /**
   * A two-pass adapter whose second read goes through SystemImpl_ResponseAdapter.System.
   * HeroBanner calls it through obj(true), which supplies the buffered reader that the rewind
   * needs.
   */
  object SystemData : Adapter<com.renrivex.mango.home.fragment.HeroBanner.SystemData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.HeroBanner.SystemData {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the rewind, the System adapter reads the object from its first key, so it can pick
      // up fields that the loop above did not match.
      val system = reader.run {
        rewind()
        SystemImpl_ResponseAdapter.System.fromJson(reader, customScalarAdapters)
      }
      return com.renrivex.mango.home.fragment.HeroBanner.SystemData(
        __typename = __typename!!,
        system = system
      )
    }

    /**
     * As with the other two-pass adapters, System writes its fields into the same object after
     * __typename, without a key of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.HeroBanner.SystemData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SystemImpl_ResponseAdapter.System.toJson(writer, customScalarAdapters, value.system)
    }
  }
}
