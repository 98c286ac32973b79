/*
 * Converts the File data classes to and from JSON, with one adapter object per class. Reading
 * walks down the tree: File reads its edges array through Edge, Edge reads its node through Node,
 * and Node passes its nested objects to Dimension and SystemData, so each level builds its data
 * class only after its fields are read. Every fromJson loops over selectName with its
 * RESPONSE_NAMES, and each index maps to the name at that position, so the list order and the when
 * branches must stay in step. The adapters share no state, and the obj() wrapper supplies the
 * object braces around each nested call.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object FileImpl_ResponseAdapter {
  public object File : Adapter<com.renrivex.mango.home.fragment.File> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.File {
      // Stays null when the input has no edges field, so an absent field and an explicit null both
      // give File(null).
      var _edges: List<com.renrivex.mango.home.fragment.File.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the inside out: each element is a nullable Edge object, and the
          // array itself may be null. For example, [null,{"node":null}] gives a list holding null
          // and Edge(null).
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.renrivex.mango.home.fragment.File(_edges)
    }

    /**
     * Writes only the field and not the enclosing braces, so the caller must already have opened
     * an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.home.fragment.File
    ) {
      // The name is always written, so a null edges list comes out as edges: null rather than
      // being left out.
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<com.renrivex.mango.home.fragment.File.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.File.Edge {
      var _node: com.renrivex.mango.home.fragment.File.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the node name appears twice, the later value replaces the earlier one, because each
          // branch simply reassigns its variable.
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.renrivex.mango.home.fragment.File.Edge(_node)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.home.fragment.File.Edge
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<com.renrivex.mango.home.fragment.File.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "dimension", "systemData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.File.Node {
      var _url: String? = null
      var _dimension: com.renrivex.mango.home.fragment.File.Dimension? = null
      var _systemData: com.renrivex.mango.home.fragment.File.SystemData? = null
      while (true) {
        // Fields may arrive in any order. Each index sets only its own variable, and any field
        // never seen stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _dimension = Dimension.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _systemData = SystemData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.renrivex.mango.home.fragment.File.Node(_url, _dimension, _systemData)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.home.fragment.File.Node
    ) {
      // Output order is fixed as url, dimension, systemData, whatever order the input had.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("dimension")
      Dimension.obj().nullable().toJson(writer, customScalarAdapters, value.dimension)
      writer.name("systemData")
      SystemData.obj().nullable().toJson(writer, customScalarAdapters, value.systemData)
    }
  }

  public object Dimension : Adapter<com.renrivex.mango.home.fragment.File.Dimension> {
    public val RESPONSE_NAMES: List<String> = listOf("height", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.File.Dimension {
      var _height: Int? = null
      var _width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"width":640} only branch 1 runs, giving Dimension(height = null, width = 640).
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.renrivex.mango.home.fragment.File.Dimension(_height, _width)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.home.fragment.File.Dimension
    ) {
      // Both fields are written even when null, so reading {"width":640} and writing it back
      // produces height: null alongside width: 640.
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  public object SystemData : Adapter<com.renrivex.mango.home.fragment.File.SystemData> {
    public val RESPONSE_NAMES: List<String> = listOf("uid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.File.SystemData {
      var _uid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing uid or an explicit null both leave _uid null, giving SystemData(null).
          0 -> _uid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.renrivex.mango.home.fragment.File.SystemData(_uid)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.home.fragment.File.SystemData
    ) {
      writer.name("uid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }
  }
}
