/*
 * Converts the JSON response of the find-by-user query into FindByUserQuery objects and writes
 * those objects back as JSON. Data reads the top-level findByUser object and hands it to
 * FindByUser. FindByUser reads its own scalar and object fields, then rewinds and lets the
 * Deliveries fragment adapter read the same object again. Summary, Promotion and Item follow the
 * same pattern with their own fragment adapters and keep only __typename themselves, while
 * Metadata reads one boolean. Each fromJson loops over selectName until a result other than a
 * matched index stops it, then rejects missing required fields, and each toJson writes names in a
 * fixed order.
 */
package com.renrivex.mango.bag.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.FindByUserQuery
import com.renrivex.mango.bag.fragment.Deliveries
import com.renrivex.mango.bag.fragment.DeliveriesImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.ItemsFields
import com.renrivex.mango.bag.fragment.ItemsFieldsImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.PromotionFields
import com.renrivex.mango.bag.fragment.PromotionFieldsImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.SummaryFields
import com.renrivex.mango.bag.fragment.SummaryFieldsImpl_ResponseAdapter

internal object FindByUserQuery_ResponseAdapter {
    object Data : Adapter<FindByUserQuery.Data> {
        /**
         * Field names matched by selectName; the index of a match picks the branch in fromJson, so
         * reordering this list means renumbering the when branches.
         */
        val RESPONSE_NAMES = listOf("findByUser")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindByUserQuery.Data {
            var _findByUser: FindByUserQuery.FindByUser? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole findByUser object, which FindByUser.fromJson
                    // needs because it calls reader.rewind to read the object a second time for
                    // the Deliveries fragment.
                    0 -> _findByUser = FindByUser.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! throws a NullPointerException when the response had no findByUser field, so a
            // missing field fails the parse instead of yielding a partial Data.
            return FindByUserQuery.Data(
                    findByUser = _findByUser!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindByUserQuery.Data) {
            writer.name("findByUser")
            FindByUser.obj(true).toJson(writer, customScalarAdapters, value.findByUser)
        }
    }

    object FindByUser : Adapter<FindByUserQuery.FindByUser> {
        /**
         * Six names are read directly; the Deliveries fragment's fields are not listed here and
         * are picked up only by the second pass after rewind.
         */
        val RESPONSE_NAMES = listOf("__typename", "items", "summary", "totalItems", "metadata", "promotion")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindByUserQuery.FindByUser {
            var ___typename: String? = null
            var _items: List<FindByUserQuery.Item?>? = null
            var _summary: FindByUserQuery.Summary? = null
            var _totalItems: Int? = null
            var _metadata: FindByUserQuery.Metadata? = null
            var _promotion: FindByUserQuery.Promotion? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The list itself is required but its entries may be null; each non-null entry
                    // is buffered so Item can rewind into it for its fragment.
                    1 -> _items = Item.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    2 -> _summary = Summary.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> _totalItems = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Metadata has no fragment and never rewinds, so it is read without buffering.
                    4 -> _metadata = Metadata.obj().fromJson(reader, customScalarAdapters)
                    // promotion may be null in the response; it is the only field here passed to
                    // the constructor without !!, so a null or missing promotion leaves the
                    // property null.
                    5 -> _promotion = Promotion.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read again from the start of the object
            reader.rewind()
            // The second pass starts at the object's first name, so the order of fields in the
            // JSON does not matter to the fragment; this works only because the enclosing adapter
            // buffered this object with obj(true).
            val _deliveries: Deliveries = DeliveriesImpl_ResponseAdapter.Deliveries.fromJson(reader, customScalarAdapters)
            // Every field except promotion is required: a missing __typename, items, summary,
            // totalItems or metadata makes the matching !! throw.
            return FindByUserQuery.FindByUser(
                    __typename = ___typename!!,
                    items = _items!!,
                    summary = _summary!!,
                    totalItems = _totalItems!!,
                    metadata = _metadata!!,
                    promotion = _promotion,
                    deliveries = _deliveries
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindByUserQuery.FindByUser) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("items")
            Item.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
            writer.name("summary")
            Summary.obj(true).toJson(writer, customScalarAdapters, value.summary)
            writer.name("totalItems")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalItems)
            writer.name("metadata")
            Metadata.obj().toJson(writer, customScalarAdapters, value.metadata)
            writer.name("promotion")
            Promotion.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotion)
            // The fragment writes its fields into the same object after promotion, under no name
            // of its own, so the output carries the fragment fields flat beside the direct ones.
            DeliveriesImpl_ResponseAdapter.Deliveries.toJson(writer, customScalarAdapters, value.deliveries)
        }
    }

    object Summary : Adapter<FindByUserQuery.Summary> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindByUserQuery.Summary {
            var _typename : String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read again from the start of the object
            reader.rewind()
            // Summary reads only __typename itself; every other field of the summary object comes
            // from the SummaryFields fragment reading the rewound object.
            val _summaryFields: SummaryFields = SummaryFieldsImpl_ResponseAdapter.SummaryFields.fromJson(reader, customScalarAdapters)
            return FindByUserQuery.Summary(
                    __typename = _typename!!,
                    summaryFields = _summaryFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindByUserQuery.Summary) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SummaryFieldsImpl_ResponseAdapter.SummaryFields.toJson(writer, customScalarAdapters, value.summaryFields)
        }
    }

    object Promotion : Adapter<FindByUserQuery.Promotion> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindByUserQuery.Promotion {
            var _typename : String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read again from the start of the object
            reader.rewind()
            // The nullable wrapper in FindByUser handles a null promotion before this method is
            // reached, so here the object is present.
            val _promotionFields: PromotionFields = PromotionFieldsImpl_ResponseAdapter.PromotionFields.fromJson(reader, customScalarAdapters)
            return FindByUserQuery.Promotion(
                    __typename = _typename!!,
                    promotionFields = _promotionFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindByUserQuery.Promotion) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PromotionFieldsImpl_ResponseAdapter.PromotionFields.toJson(writer, customScalarAdapters, value.promotionFields)
        }
    }

    object Item : Adapter<FindByUserQuery.Item> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindByUserQuery.Item {
            var _typename : String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read again from the start of the object
            reader.rewind()
            // Called once for each non-null element of the items list, each time on that element's
            // own buffered object.
            val _itemsFields: ItemsFields = ItemsFieldsImpl_ResponseAdapter.ItemsFields.fromJson(reader, customScalarAdapters)
            return FindByUserQuery.Item(
                    __typename = _typename!!,
                    itemsFields = _itemsFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindByUserQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // __typename is written first, and then the fragment appends the rest of the item's
            // fields to the same object.
            ItemsFieldsImpl_ResponseAdapter.ItemsFields.toJson(writer, customScalarAdapters, value.itemsFields)
        }
    }

    object Metadata : Adapter<FindByUserQuery.Metadata> {
        val RESPONSE_NAMES = listOf("limitsExceeded")

        /**
         * Unlike the other adapters in this object, this one never rewinds, since all of its data
         * comes from the single limitsExceeded field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindByUserQuery.Metadata {
            var _limitsExceeded: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _limitsExceeded = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing limitsExceeded makes !! throw, so a metadata object without that flag is
            // rejected.
            return FindByUserQuery.Metadata(
                    limitsExceeded = _limitsExceeded!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindByUserQuery.Metadata) {
            writer.name("limitsExceeded")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.limitsExceeded)
        }
    }
}
