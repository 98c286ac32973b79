package com.renrivex.mango.bag.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @generated from {
 *   deliveries {
 *     order
 *     items {
 *       __typename ... ItemsFields
 *     }
 *   } }
 */
object DeliveriesImpl_ResponseAdapter {
  object Deliveries : Adapter<com.renrivex.mango.bag.fragment.Deliveries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.Deliveries {
      var _deliveries: List<com.renrivex.mango.bag.fragment.Deliveries.Delivery?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deliveries =
              com.renrivex.mango.bag.fragment.DeliveriesImpl_ResponseAdapter.Delivery.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.bag.fragment.Deliveries(_deliveries!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.bag.fragment.Deliveries
    ) {
      writer.name("deliveries")
      com.renrivex.mango.bag.fragment.DeliveriesImpl_ResponseAdapter.Delivery.obj().nullable().list().toJson(writer, customScalarAdapters, value.deliveries)
    }

    val RESPONSE_NAMES : List<String> = listOf("deliveries")
  }

  /**
   * @generated from {
   *   order
   *   items {
   *     __typename ... ItemsFields
   *   } }
   */
  object Delivery : Adapter<com.renrivex.mango.bag.fragment.Deliveries.Delivery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.Deliveries.Delivery {
      var _order: Int? = null
      var _items: List<com.renrivex.mango.bag.fragment.Deliveries.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _items =
              com.renrivex.mango.bag.fragment.DeliveriesImpl_ResponseAdapter.Item.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.bag.fragment.Deliveries.Delivery(
        order = _order!!,
        items = _items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.bag.fragment.Deliveries.Delivery
    ) {
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("items")
      com.renrivex.mango.bag.fragment.DeliveriesImpl_ResponseAdapter.Item.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES : List<String> = listOf("order", "items")
  }

  /**
   * @generated from {
   *   __typename
   *   ... ItemsFields
   *   }
   */
  object Item : Adapter<com.renrivex.mango.bag.fragment.Deliveries.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.Deliveries.Item {
      var _0_typename : String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0_typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _1_itemsFields = ItemsFieldsImpl_ResponseAdapter.ItemsFields.fromJson(reader, customScalarAdapters)

      return com.renrivex.mango.bag.fragment.Deliveries.Item(
        __typename = _0_typename!!,
        itemsFields = _1_itemsFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.renrivex.mango.bag.fragment.Deliveries.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ItemsFieldsImpl_ResponseAdapter.ItemsFields.toJson(writer, customScalarAdapters, value.itemsFields)
    }

    val RESPONSE_NAMES : List<String> = listOf("__typename")
  }
}
