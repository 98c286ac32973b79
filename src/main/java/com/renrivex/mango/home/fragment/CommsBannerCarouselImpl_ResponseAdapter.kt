/*
 * Converts the carousel fragment between JSON and its Kotlin data classes, with one adapter object
 * per nested class. Reading goes top-down: the carousel adapter hands commsConnection to
 * CommsConnection, which reads a list of Edge objects, each of which reads one Node. Node and
 * SystemData first read __typename, then rewind the reader and pass the same object to another
 * fragment adapter, so they are wrapped with obj(true) to buffer the object and make that rewind
 * possible. Writing mirrors reading, with obj() opening and closing each JSON object around the
 * private toJson helpers.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object CommsBannerCarouselImpl_ResponseAdapter {
    /**
     * Top-level adapter; no fields are required, so a JSON object with neither key yields a
     * carousel whose two properties are both null.
     */
    object CommsBannerCarousel : Adapter<com.renrivex.mango.home.fragment.CommsBannerCarousel> {
        /**
         * The order fixes the indices that selectName returns and the when branches below match
         * on.
         */
        val RESPONSE_NAMES: List<String> = listOf("commsConnection", "systemData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerCarousel {
          return CommsBannerCarousel(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerCarousel) {
          value.toJson(writer, customScalarAdapters)
        }

        /**
         * Assumes the reader is already inside the object; the wrapping adapter opens it. A key
         * that appears twice overwrites the value read first.
         */
        private fun CommsBannerCarousel(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerCarousel {
          var _commsConnection: com.renrivex.mango.home.fragment.CommsBannerCarousel.CommsConnection? = null
          var _systemData: com.renrivex.mango.home.fragment.CommsBannerCarousel.SystemData? = null

          // Any result that is not an index into RESPONSE_NAMES ends the loop, once the object has
          // no more wanted keys.
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _commsConnection = CommsConnection.obj().nullable().fromJson(reader, customScalarAdapters)
              // obj(true) buffers the systemData object so that SystemData's rewind can replay it.
              1 -> _systemData = SystemData.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return com.renrivex.mango.home.fragment.CommsBannerCarousel(
            commsConnection = _commsConnection,
            systemData = _systemData
          )
        }

        /**
         * Always writes both keys, emitting JSON null for a null property rather than omitting it.
         */
        private fun com.renrivex.mango.home.fragment.CommsBannerCarousel.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
          writer.name("commsConnection")
          CommsConnection.obj().nullable().toJson(writer, customScalarAdapters, commsConnection)
          writer.name("systemData")
          SystemData.obj(true).nullable().toJson(writer, customScalarAdapters, systemData)
        }
    }

    object CommsConnection : Adapter<com.renrivex.mango.home.fragment.CommsBannerCarousel.CommsConnection> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerCarousel.CommsConnection {
          return CommsConnection(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerCarousel.CommsConnection) {
          value.toJson(writer, customScalarAdapters)
        }

        /**
         * Leaves edges null when the key is absent, the same as when the JSON holds null.
         */
        private fun CommsConnection(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerCarousel.CommsConnection {
          var _edges: List<com.renrivex.mango.home.fragment.CommsBannerCarousel.Edge?>? = null

          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Each list element may itself be null: for example, [{"node":null}, null] becomes a
              // list of Edge(node = null) followed by null.
              0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return com.renrivex.mango.home.fragment.CommsBannerCarousel.CommsConnection(
            edges = _edges
          )
        }

        private fun com.renrivex.mango.home.fragment.CommsBannerCarousel.CommsConnection.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
          writer.name("edges")
          // The write order of the wrappers must match the read order, or the list and null
          // handling would disagree.
          Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, edges)
        }
    }

    object Edge : Adapter<com.renrivex.mango.home.fragment.CommsBannerCarousel.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerCarousel.Edge {
          return Edge(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerCarousel.Edge) {
          value.toJson(writer, customScalarAdapters)
        }

        private fun Edge(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerCarousel.Edge {
          var _node: com.renrivex.mango.home.fragment.CommsBannerCarousel.Node? = null

          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Buffered like systemData, because Node rewinds to read the banner fragment from
              // the same object.
              0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return com.renrivex.mango.home.fragment.CommsBannerCarousel.Edge(
            node = _node
          )
        }

        private fun com.renrivex.mango.home.fragment.CommsBannerCarousel.Edge.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
          writer.name("node")
          Node.obj(true).nullable().toJson(writer, customScalarAdapters, node)
        }
    }

    object Node : Adapter<com.renrivex.mango.home.fragment.CommsBannerCarousel.Node> {
        /**
         * Only __typename is selected here; every other key in the node is left for the banner
         * fragment adapter to read after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerCarousel.Node {
          return Node(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerCarousel.Node) {
          value.toJson(writer, customScalarAdapters)
        }

        /**
         * Reads the type first, since it decides whether the banner fragment applies to this node.
         */
        private fun Node(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerCarousel.Node {
          var _commsBannerContent: CommsBannerContent? = null
          var __typename: String? = null

          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A node without __typename fails here with an IllegalStateException instead of
          // producing a Node.
          check(__typename != null) { "__typename was not found" }

          // The fragment is read again from the start of the object only when the type matches
          if (possibleTypes("CommBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            // For example, __typename "CommBanner" fills commsBannerContent, while any other type
            // name leaves it null.
            _commsBannerContent = CommsBannerContentImpl_ResponseAdapter.CommsBannerContent.fromJson(reader, customScalarAdapters)
          }
          return com.renrivex.mango.home.fragment.CommsBannerCarousel.Node(
            __typename = __typename,
            commsBannerContent = _commsBannerContent
          )
        }

        /**
         * __typename is written first; then the fragment adapter gets the same writer, with no new
         * key or object opened here, and only when content was parsed.
         */
        private fun com.renrivex.mango.home.fragment.CommsBannerCarousel.Node.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, this.__typename)
          commsBannerContent?.let {
            CommsBannerContentImpl_ResponseAdapter.CommsBannerContent.toJson(writer, customScalarAdapters, it)
          }
        }
    }

    object SystemData : Adapter<com.renrivex.mango.home.fragment.CommsBannerCarousel.SystemData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerCarousel.SystemData {
          return SystemData(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CommsBannerCarousel.SystemData) {
          value.toJson(writer, customScalarAdapters)
        }

        /**
         * Unlike Node, this always reads the system fragment, whatever the type name is.
         */
        private fun SystemData(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CommsBannerCarousel.SystemData {
          var __typename: String? = null

          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Rewinding lets SystemImpl_ResponseAdapter read the whole object from its first key,
          // including __typename again.
          reader.rewind()
          val _system = SystemImpl_ResponseAdapter.System.fromJson(reader, customScalarAdapters)
          // A missing __typename surfaces as a NullPointerException from the !! below, not through
          // check as in Node.
          return com.renrivex.mango.home.fragment.CommsBannerCarousel.SystemData(
            __typename = __typename!!,
            system = _system
          )
        }

        /**
         * Writes the type name and then passes the same writer to the system fragment adapter.
         */
        private fun com.renrivex.mango.home.fragment.CommsBannerCarousel.SystemData.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, this.__typename)
          SystemImpl_ResponseAdapter.System.toJson(writer, customScalarAdapters, system)
        }
    }
}
