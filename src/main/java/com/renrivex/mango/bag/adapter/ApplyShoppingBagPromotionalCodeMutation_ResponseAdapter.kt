/*
 * Converts the JSON response of the apply-promotional-code mutation to and from its Kotlin result
 * objects. Data reads the single top-level field and hands it to ApplyShoppingCartPromotionalCode,
 * which reads its own listed fields and hands each nested object to the adapter for Item, Summary,
 * Metadata or Promotion. For the cart, Item, Summary and Promotion, the reader is rewound after
 * the first pass so a fragment adapter can read the same JSON object again. Each toJson writes the
 * same fields in a fixed order, and the fragment adapter appends its fields into the same object.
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
import com.renrivex.mango.bag.ApplyShoppingBagPromotionalCodeMutation
import com.renrivex.mango.bag.fragment.DeliveriesImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.ItemsFieldsImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.PromotionFieldsImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.SummaryFieldsImpl_ResponseAdapter

/**
 * Groups one Adapter per object level of the response, and each nested adapter is reached only
 * through the parent's fromJson or toJson.
 */
object ApplyShoppingBagPromotionalCodeMutation_ResponseAdapter {
  object Data: Adapter<ApplyShoppingBagPromotionalCodeMutation.Data> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "applyShoppingCartPromotionalCode"
    )

    /**
     * Reads known names until selectName yields an index with no branch. If the field never
     * appears, the result keeps null, because the field is declared nullable.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyShoppingBagPromotionalCodeMutation.Data {
      var _applyShoppingCartPromotionalCode: ApplyShoppingBagPromotionalCodeMutation.ApplyShoppingCartPromotionalCode?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the nested adapter needs before it can call
          // rewind.
          0 -> _applyShoppingCartPromotionalCode =
              ApplyShoppingCartPromotionalCode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing top-level field gives Data with a null value rather than an exception.
      return ApplyShoppingBagPromotionalCodeMutation.Data(
        applyShoppingCartPromotionalCode = _applyShoppingCartPromotionalCode
      )
    }

    /**
     * Writes only the field name and value. The enclosing object's begin and end come from the
     * caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyShoppingBagPromotionalCodeMutation.Data,
    ) {
      writer.name("applyShoppingCartPromotionalCode")
      ApplyShoppingCartPromotionalCode.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.applyShoppingCartPromotionalCode)
    }
  }

  object ApplyShoppingCartPromotionalCode: Adapter<ApplyShoppingBagPromotionalCodeMutation.ApplyShoppingCartPromotionalCode> {
    /**
     * Example: a JSON name "totalItems" sits at index 3 here, so selectName returns 3 and branch 3
     * reads it with IntAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename", "items", "summary", "totalItems", "metadata", "promotion"
    )

    /**
     * The first pass collects the listed fields. The second pass, after rewind, lets the
     * deliveries fragment read whatever fields it needs from the same object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyShoppingBagPromotionalCodeMutation.ApplyShoppingCartPromotionalCode {
      var _typename: String? = null
      var _items: List<ApplyShoppingBagPromotionalCodeMutation.Item?>? = null
      var _summary: ApplyShoppingBagPromotionalCodeMutation.Summary? = null
      var _totalItems: Int? = null
      var _metadata: ApplyShoppingBagPromotionalCodeMutation.Metadata? = null
      var _promotion: ApplyShoppingBagPromotionalCodeMutation.Promotion? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Items is a required list whose entries may each be null, and every non-null entry is
          // buffered so Item can rewind.
          1 -> _items = Item.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // Summary is buffered for its rewind but not wrapped in nullable, so a JSON null here is
          // not accepted.
          2 -> _summary = Summary.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _totalItems = IntAdapter.fromJson(reader, customScalarAdapters)
          // Metadata is read without buffering because its adapter never rewinds.
          4 -> _metadata = Metadata.obj().fromJson(reader, customScalarAdapters)
          // Promotion is the only nullable field of this object, so its absence is allowed when
          // the object is built below.
          5 -> _promotion = Promotion.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start where the first pass stopped and see
      // none of the object's fields.
      reader.rewind()
      val deliveries = DeliveriesImpl_ResponseAdapter.Deliveries.fromJson(reader, customScalarAdapters)
      // Each !! throws a NullPointerException if its field was absent from the JSON, so every
      // field except promotion must be present.
      return ApplyShoppingBagPromotionalCodeMutation.ApplyShoppingCartPromotionalCode(
        __typename = _typename!!,
        items = _items!!,
        summary = _summary!!,
        totalItems = _totalItems!!,
        metadata = _metadata!!,
        promotion = _promotion,
        deliveries = deliveries
      )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES and then lets the deliveries fragment add
     * its own fields into this object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyShoppingBagPromotionalCodeMutation.ApplyShoppingCartPromotionalCode,
    ) {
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
      // No name is written before this call, so the fragment's fields go straight into the current
      // object instead of into a nested one.
      DeliveriesImpl_ResponseAdapter.Deliveries.toJson(writer, customScalarAdapters, value.deliveries)
    }
  }

  /**
   * Reads the type name first, then rewinds so ItemsFields can read the rest of the same item
   * object.
   */
  object Item: Adapter<ApplyShoppingBagPromotionalCodeMutation.Item> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyShoppingBagPromotionalCodeMutation.Item {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This relies on the list entry having been buffered by Item.obj(true) in the parent.
      reader.rewind()
      val itemsFields = ItemsFieldsImpl_ResponseAdapter.ItemsFields.fromJson(reader, customScalarAdapters)
      return ApplyShoppingBagPromotionalCodeMutation.Item(
        __typename = _typename!!,
        itemsFields = itemsFields
      )
    }

    /**
     * The type name is written before the fragment's fields, which go into the same JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyShoppingBagPromotionalCodeMutation.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ItemsFieldsImpl_ResponseAdapter.ItemsFields.toJson(writer, customScalarAdapters, value.itemsFields)
    }
  }

  /**
   * Uses the same two-pass read as Item, with SummaryFields supplying the remaining summary data.
   */
  object Summary: Adapter<ApplyShoppingBagPromotionalCodeMutation.Summary> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyShoppingBagPromotionalCodeMutation.Summary {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is backed by the buffering of Summary.obj(true) in the cart adapter.
      reader.rewind()
      val summaryFields = SummaryFieldsImpl_ResponseAdapter.SummaryFields.fromJson(reader, customScalarAdapters)
      return ApplyShoppingBagPromotionalCodeMutation.Summary(
        __typename = _typename!!,
        summaryFields = summaryFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyShoppingBagPromotionalCodeMutation.Summary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SummaryFieldsImpl_ResponseAdapter.SummaryFields.toJson(writer, customScalarAdapters, value.summaryFields)
    }
  }

  /**
   * Holds a single required flag and, unlike its siblings, has no fragment, so it makes one pass
   * with no rewind.
   */
  object Metadata: Adapter<ApplyShoppingBagPromotionalCodeMutation.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "limitsExceeded"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyShoppingBagPromotionalCodeMutation.Metadata {
      var _limitsExceeded: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _limitsExceeded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing limitsExceeded throws here, because the flag is not nullable.
      return ApplyShoppingBagPromotionalCodeMutation.Metadata(
        limitsExceeded = _limitsExceeded!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyShoppingBagPromotionalCodeMutation.Metadata,
    ) {
      writer.name("limitsExceeded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.limitsExceeded)
    }
  }

  /**
   * Reads the promotion with the same two-pass pattern as Item and Summary, but this adapter is
   * reached only when the parent's promotion value is not null.
   */
  object Promotion: Adapter<ApplyShoppingBagPromotionalCodeMutation.Promotion> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyShoppingBagPromotionalCodeMutation.Promotion {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is backed by Promotion.obj(true) in the parent.
      reader.rewind()
      val promotionFields = PromotionFieldsImpl_ResponseAdapter.PromotionFields.fromJson(reader, customScalarAdapters)
      return ApplyShoppingBagPromotionalCodeMutation.Promotion(
        __typename = _typename!!,
        promotionFields = promotionFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyShoppingBagPromotionalCodeMutation.Promotion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The PromotionFields fragment writes its fields after __typename, into the same promotion
      // object.
      PromotionFieldsImpl_ResponseAdapter.PromotionFields.toJson(writer, customScalarAdapters, value.promotionFields)
    }
  }
}
