/*
 * Converts the JSON response of the promotional-code removal mutation to and from its typed model,
 * one adapter object per nested type. Data reads the single root field and hands it to
 * CancelShoppingCartPromotionalCode, which reads its own fields and calls the Item, Summary,
 * Metadata and Promotion adapters for the nested objects. Item, Summary, Promotion and
 * CancelShoppingCartPromotionalCode each read their own listed names first, then rewind the reader
 * and pass the same object to a fragment adapter. The fragment's fields sit in the same JSON
 * object, so toJson writes them inline after the object's own names.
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
import com.renrivex.mango.bag.RemoveShoppingBagPromotionalCodeMutation
import com.renrivex.mango.bag.fragment.Deliveries
import com.renrivex.mango.bag.fragment.DeliveriesImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.ItemsFieldsImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.PromotionFieldsImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.SummaryFieldsImpl_ResponseAdapter

object RemoveShoppingBagPromotionalCodeMutation_ResponseAdapter {
  /**
   * @see [com.renrivex.mango.bag.RemoveShoppingBagPromotionalCodeMutation.Data]
   */
  object Data: Adapter<RemoveShoppingBagPromotionalCodeMutation.Data> {
    /**
     * Index order matters: selectName returns the position in this list, and fromJson's when
     * branches are keyed to those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("cancelShoppingCartPromotionalCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveShoppingBagPromotionalCodeMutation.Data {
      // Stays null if the root field never appears, so the !! below throws NullPointerException
      // instead of building Data.
      var _cancelShoppingCartPromotionalCode: RemoveShoppingBagPromotionalCodeMutation.CancelShoppingCartPromotionalCode? = null
      while (true) {
        // Fields are matched by name, so their order in the JSON does not matter; any result other
        // than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cancelShoppingCartPromotionalCode = CancelShoppingCartPromotionalCode.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveShoppingBagPromotionalCodeMutation.Data(
        cancelShoppingCartPromotionalCode = _cancelShoppingCartPromotionalCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveShoppingBagPromotionalCodeMutation.Data
    ) {
      writer.name("cancelShoppingCartPromotionalCode")
      // obj(true) asks for the nested object to be buffered, which
      // CancelShoppingCartPromotionalCode needs because its fromJson calls rewind.
      CancelShoppingCartPromotionalCode.obj(true).toJson(writer, customScalarAdapters, value.cancelShoppingCartPromotionalCode)
    }
  }

  /**
   * @see [com.renrivex.mango.bag.RemoveShoppingBagPromotionalCodeMutation.CancelShoppingCartPromotionalCode]
   */
  object CancelShoppingCartPromotionalCode: Adapter<RemoveShoppingBagPromotionalCodeMutation.CancelShoppingCartPromotionalCode> {
    /**
     * Positions 0 to 5 map to the when branches in fromJson. Deliveries is missing here because it
     * is a fragment read after the rewind, not a named field.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "items", "summary", "totalItems", "metadata", "promotion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveShoppingBagPromotionalCodeMutation.CancelShoppingCartPromotionalCode {
      var __typename: String? = null
      var items: List<RemoveShoppingBagPromotionalCodeMutation.Item?>? = null
      var summary: RemoveShoppingBagPromotionalCodeMutation.Summary? = null
      var totalItems: Int? = null
      var metadata: RemoveShoppingBagPromotionalCodeMutation.Metadata? = null
      var promotion: RemoveShoppingBagPromotionalCodeMutation.Promotion? = null
      // Declared with the other locals but only assigned after the loop, from the fragment
      // adapter.
      var deliveries: Deliveries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Decodes a JSON array whose entries may each be null; each non-null entry is read by
          // Item, buffered so Item can rewind. The list itself is required, checked by items!!
          // below.
          1 -> items = Item.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          2 -> summary = Summary.obj(true).fromJson(reader, customScalarAdapters)
          3 -> totalItems = IntAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() with no buffering, since Metadata reads only its own field and never
          // rewinds.
          4 -> metadata = Metadata.obj().fromJson(reader, customScalarAdapters)
          // The promotion field may be JSON null; that yields a null promotion instead of a
          // failure.
          5 -> promotion = Promotion.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fragment fields are read from the start of the same object
      reader.rewind()
      // Reads the whole object again from its first field, so the Deliveries adapter sees all
      // names, including ones already consumed above.
      deliveries = DeliveriesImpl_ResponseAdapter.Deliveries.fromJson(reader, customScalarAdapters)
      // Each !! throws NullPointerException if that required field was absent. For example, a
      // response without totalItems fails here even when every other field parsed. Promotion and
      // deliveries are passed on as they are, null or not.
      return RemoveShoppingBagPromotionalCodeMutation.CancelShoppingCartPromotionalCode(
        __typename = __typename!!,
        items = items!!,
        summary = summary!!,
        totalItems = totalItems!!,
        metadata = metadata!!,
        promotion = promotion,
        deliveries = deliveries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveShoppingBagPromotionalCodeMutation.CancelShoppingCartPromotionalCode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("items")
      // Writes the list in the same shape fromJson accepts: null entries stay null, and the others
      // go through Item.
      Item.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("summary")
      Summary.obj(true).toJson(writer, customScalarAdapters, value.summary)
      writer.name("totalItems")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItems)
      writer.name("metadata")
      Metadata.obj().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("promotion")
      Promotion.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotion)
      // No name is written first: the fragment writes its own fields into the current object,
      // mirroring how fromJson read them back after the rewind.
      DeliveriesImpl_ResponseAdapter.Deliveries.toJson(writer, customScalarAdapters, value.deliveries)
    }
  }

  /**
   * @see [com.renrivex.mango.bag.RemoveShoppingBagPromotionalCodeMutation.Item]
   */
  object Item: Adapter<RemoveShoppingBagPromotionalCodeMutation.Item> {
    /**
     * Only __typename is named here; every other field of an item is left to the ItemsFields
     * fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveShoppingBagPromotionalCodeMutation.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the reader to be buffered, which holds because CancelShoppingCartPromotionalCode
      // reads items with obj(true).
      reader.rewind()
      // The fragment adapter reads from the first field of the object, so __typename is seen by
      // both this loop and the fragment.
      val itemsFields = ItemsFieldsImpl_ResponseAdapter.ItemsFields.fromJson(reader, customScalarAdapters)
      return RemoveShoppingBagPromotionalCodeMutation.Item(
        __typename = __typename!!,
        itemsFields = itemsFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveShoppingBagPromotionalCodeMutation.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are appended to the same object after __typename, so the output is one
      // flat object rather than a nested one.
      ItemsFieldsImpl_ResponseAdapter.ItemsFields.toJson(writer, customScalarAdapters, value.itemsFields)
    }
  }

  /**
   * @see [com.renrivex.mango.bag.RemoveShoppingBagPromotionalCodeMutation.Summary]
   */
  object Summary: Adapter<RemoveShoppingBagPromotionalCodeMutation.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveShoppingBagPromotionalCodeMutation.Summary
        {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind-then-fragment pattern as Item. The buffering comes from obj(true) in the
      // Summary call above.
      reader.rewind()
      val summaryFields = SummaryFieldsImpl_ResponseAdapter.SummaryFields.fromJson(reader, customScalarAdapters)
      return RemoveShoppingBagPromotionalCodeMutation.Summary(
        __typename = __typename!!,
        summaryFields = summaryFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveShoppingBagPromotionalCodeMutation.Summary
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the summary fragment's fields inline after __typename, with no wrapping name.
      SummaryFieldsImpl_ResponseAdapter.SummaryFields.toJson(writer, customScalarAdapters, value.summaryFields)
    }
  }

  /**
   * @see [com.renrivex.mango.bag.RemoveShoppingBagPromotionalCodeMutation.Metadata]
   */
  object Metadata: Adapter<RemoveShoppingBagPromotionalCodeMutation.Metadata> {
    /**
     * Metadata has no fragment, so only this one name is read and no rewind follows.
     */
    val RESPONSE_NAMES: List<String> = listOf("limitsExceeded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveShoppingBagPromotionalCodeMutation.Metadata
        {
      var limitsExceeded: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> limitsExceeded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing limitsExceeded throws NullPointerException here; a JSON null is left to
      // BooleanAdapter to handle.
      return RemoveShoppingBagPromotionalCodeMutation.Metadata(
        limitsExceeded = limitsExceeded!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveShoppingBagPromotionalCodeMutation.Metadata
    ) {
      writer.name("limitsExceeded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.limitsExceeded)
    }
  }

  /**
   * @see [com.renrivex.mango.bag.RemoveShoppingBagPromotionalCodeMutation.Promotion]
   */
  object Promotion: Adapter<RemoveShoppingBagPromotionalCodeMutation.Promotion> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveShoppingBagPromotionalCodeMutation.Promotion
        {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Promotion is read with obj(true), so the rewind can return to the first field before the
      // fragment adapter runs.
      reader.rewind()
      val promotionFields = PromotionFieldsImpl_ResponseAdapter.PromotionFields.fromJson(reader, customScalarAdapters)
      return RemoveShoppingBagPromotionalCodeMutation.Promotion(
        __typename = __typename!!,
        promotionFields = promotionFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveShoppingBagPromotionalCodeMutation.Promotion
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the promotion fragment's fields inline after __typename. A null promotion never
      // reaches this method, because the caller's nullable() handles the null.
      PromotionFieldsImpl_ResponseAdapter.PromotionFields.toJson(writer, customScalarAdapters, value.promotionFields)
    }
  }
}
