/*
 * Converts the image-content fragment between JSON and its data classes with Apollo adapters.
 * ImageContent's reader fills three nullable locals by matching field names and passes the
 * fileConnection object to the FileConnection adapter. That adapter reads __typename, then rewinds
 * so the File fragment adapter can read the same object. Writing follows the same order: the
 * fileConnection object gets __typename, then the File fragment fields in the same object.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ImageContentImpl_ResponseAdapter {
  object ImageContent : Adapter<com.renrivex.mango.home.fragment.ImageContent> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below match
     * those indexes as 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("fileConnection",
        "roiHorizontal", "roiVertical")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.ImageContent {
      // Fields absent from the response stay null, so a missing roi value yields null rather than
      // zero.
      var fileConnection: com.renrivex.mango.home.fragment.ImageContent.FileConnection? = null
      var roiHorizontal: Double? = null
      var roiVertical: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets FileConnection rewind it, and nullable
          // maps a JSON null to a null property.
          0 -> fileConnection = FileConnection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> roiHorizontal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> roiVertical = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.renrivex.mango.home.fragment.ImageContent(
        fileConnection = fileConnection,
        roiHorizontal = roiHorizontal,
        roiVertical = roiVertical
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.home.fragment.ImageContent
    ) {
      // No begin or end object calls appear here, so the enclosing object braces are left to the
      // caller.
      writer.name("fileConnection")
      FileConnection.obj(true).nullable().toJson(writer, customScalarAdapters, value.fileConnection)
      writer.name("roiHorizontal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.roiHorizontal)
      writer.name("roiVertical")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.roiVertical)
    }
  }

  object FileConnection : Adapter<com.renrivex.mango.home.fragment.ImageContent.FileConnection> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.ImageContent.FileConnection {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The file fragment reads its fields from the same object, so start over
      reader.rewind()
      val file = FileImpl_ResponseAdapter.File.fromJson(reader, customScalarAdapters)

      // The !! on __typename throws if the response lacked that field, since the property is
      // non-null.
      return com.renrivex.mango.home.fragment.ImageContent.FileConnection(
        __typename = __typename!!,
        file = file
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.home.fragment.ImageContent.FileConnection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the File fields, so they land inside the same fileConnection
      // object.
      FileImpl_ResponseAdapter.File.toJson(writer, customScalarAdapters, value.file)
    }
  }
}
