/*
 * Reads and writes the response of the merge-bags mutation: Data expects one mergeFrom object, and
 * MergeFrom reads the totalItems count from it. Neither adapter rewinds, so both nested objects
 * are read without buffering.
 */
package com.renrivex.mango.bag.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.MergeBagsMutation

internal object MergeBagsMutation_ResponseAdapter {
    object Data : Adapter<MergeBagsMutation.Data> {
        /**
         * Only mergeFrom is matched; selectName returning anything other than 0 ends the loop.
         */
        val RESPONSE_NAMES = listOf("mergeFrom")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MergeBagsMutation.Data {
            var _mergeFrom: MergeBagsMutation.MergeFrom? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() is enough here because MergeFrom reads in one pass and never
                    // calls rewind.
                    0 -> _mergeFrom = MergeFrom.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the response had no mergeFrom field, the !! throws and fails the whole parse.
            return MergeBagsMutation.Data(
                    mergeFrom = _mergeFrom!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MergeBagsMutation.Data) {
            writer.name("mergeFrom")
            MergeFrom.obj().toJson(writer, customScalarAdapters, value.mergeFrom)
        }
    }

    object MergeFrom : Adapter<MergeBagsMutation.MergeFrom> {
        val RESPONSE_NAMES = listOf("totalItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MergeBagsMutation.MergeFrom {
            var _totalItems: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalItems = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // totalItems is required; without it the !! throws instead of building a MergeFrom
            // with no count.
            return MergeBagsMutation.MergeFrom(
                    totalItems = _totalItems!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MergeBagsMutation.MergeFrom) {
            // Writes only totalItems, matching the single name that fromJson accepts.
            writer.name("totalItems")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalItems)
        }
    }
}
