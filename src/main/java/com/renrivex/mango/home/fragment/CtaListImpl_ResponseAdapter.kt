/*
 * Converts CtaList and its Cta entries to and from JSON using Apollo's streaming reader and
 * writer. The outer CtaList adapter handles the single ctas field and passes each list element to
 * the Cta adapter. The Cta adapter is wrapped so that null entries, the list and the object
 * boundary are handled around it. Reading loops over field names matched by their position in
 * RESPONSE_NAMES. Each value goes into a local variable that stays null if its key never appears.
 * Writing emits every field in a fixed order, nulls included.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CtaListImpl_ResponseAdapter {

  object CtaList : Adapter<com.renrivex.mango.home.fragment.CtaList> {
    /**
     * Each name's index here is the branch number the read loop matches, so this order must stay
     * in step with the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "ctas"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters  ): com.renrivex.mango.home.fragment.CtaList {
      // Stays null when the response has no ctas key.
      var _ctas: List<com.renrivex.mango.home.fragment.CtaList.Cta?>? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, and any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters apply from the inside out: each element is read as a Cta object or null,
          // then gathered into a list that may itself be null. For example, [null, {...}] gives a
          // two-entry list whose first entry is null.
          0 -> _ctas = Cta.obj().nullable().list().nullable()
        .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.CtaList(
        ctas = _ctas
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.home.fragment.CtaList
    ) {
      writer.name("ctas")
      // Uses the same wrapped chain as reading, so the written output has the same shape the
      // reader expects.
      Cta.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.ctas)
    }

  }

  object Cta : Adapter<com.renrivex.mango.home.fragment.CtaList.Cta> {
    /**
     * This order matches branches 0 to 6 in fromJson and must change together with them.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "labelKey",
        "sectionId",
        "isInspirational",
        "url",
        "editHash",
        "brandId",
        "featureId"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters  ): com.renrivex.mango.home.fragment.CtaList.Cta {
      // Each local starts as null, so a missing key leaves its field null, and a repeated key
      // keeps the last value read.
      var _labelKey: String? = null
      var _sectionId: String? = null
      var _isInspirational: Boolean? = null
      var _url: String? = null
      var _editHash: String? = null
      var _brandId: String? = null
      var _featureId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _labelKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sectionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This is the only Boolean field; every other field is read as a nullable string.
          2 -> _isInspirational = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _editHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _featureId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.CtaList.Cta(
        labelKey = _labelKey,
        sectionId = _sectionId,
        isInspirational = _isInspirational,
        url = _url,
        editHash = _editHash,
        brandId = _brandId,
        featureId = _featureId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.home.fragment.CtaList.Cta
    ) {
      // Writes names and values only; the enclosing object is begun and ended by the obj() wrapper
      // around this adapter.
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
      writer.name("brandId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
      writer.name("featureId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureId)
    }

  }
}
