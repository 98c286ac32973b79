/*
 * Converts the JSON response of a remove-item mutation to and from the nested RemoveItemMutation
 * data classes, with one adapter object per response object. Data reads "removeItem" and hands it
 * to RemoveItem, which descends into Summary, Metadata, Limits, MaxAmount and Promotion. Each
 * fromJson matches field names against its RESPONSE_NAMES, keeps the values in nullable locals,
 * and then forces the required ones with !!, so a missing field throws. RemoveItem, Summary and
 * Promotion rewind the reader after their own fields and parse the same object again with a
 * fragment adapter. That second pass works only because their callers wrap them with obj(true).
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "RedundantSetter",
  "RedundantVisibilityModifier",
  "unused",
  "USELESS_CAST",
  "USELESS_ELVIS"
)

package com.renrivex.mango.bag.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.RemoveItemMutation
import com.renrivex.mango.bag.fragment.DeliveriesImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.PromotionFieldsImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.SummaryFieldsImpl_ResponseAdapter

public object RemoveItemMutation_ResponseAdapter {
  public object Data : Adapter<RemoveItemMutation.Data> {
    /**
     * selectName returns a position in this list, and the when branches are keyed by that
     * position, so reordering the list means reordering the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("removeItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveItemMutation.Data {
      var _removeItem: RemoveItemMutation.RemoveItem? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole removeItem object, which lets RemoveItem.fromJson call
          // rewind and read it a second time for the deliveries fragment.
          0 -> _removeItem = RemoveItem.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when "removeItem" never matched before selectName returned something other
      // than 0.
      return RemoveItemMutation.Data(
        removeItem = _removeItem!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveItemMutation.Data,
    ) {
      writer.name("removeItem")
      // No beginObject or endObject appears here, because the obj wrapper opens and closes the
      // nested object around RemoveItem's fields.
      RemoveItem.obj(true).toJson(writer, customScalarAdapters, value.removeItem)
    }
  }

  public object RemoveItem : Adapter<RemoveItemMutation.RemoveItem> {
    /**
     * Each position maps to a branch below. For example, "totalItems" is at position 3, so its
     * value is read with IntAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "summary", "metadata",
        "totalItems", "promotion")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveItemMutation.RemoveItem {
      var __typename: String? = null
      var summary: RemoveItemMutation.Summary? = null
      var metadata: RemoveItemMutation.Metadata? = null
      var totalItems: Int? = null
      var promotion: RemoveItemMutation.Promotion? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> summary = Summary.obj(true).fromJson(reader, customScalarAdapters)
          2 -> metadata = Metadata.obj().fromJson(reader, customScalarAdapters)
          3 -> totalItems = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null. That makes promotion the only field
          // here that is not forced with !!.
          4 -> promotion = Promotion.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The reader goes back to the start of this object so the Deliveries fragment can pick its
      // own fields out of the same JSON. Without the buffering from obj(true) at the call sites,
      // this second pass could not happen.
      reader.rewind()
      val deliveries = DeliveriesImpl_ResponseAdapter.Deliveries.fromJson(reader,
          customScalarAdapters)
      // Any required field that never matched stays null and fails here. For example, a response
      // without "summary" throws at summary!!, even when all the other fields are present.
      return RemoveItemMutation.RemoveItem(
        __typename = __typename!!,
        summary = summary!!,
        metadata = metadata!!,
        totalItems = totalItems!!,
        promotion = promotion,
        deliveries = deliveries
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveItemMutation.RemoveItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("summary")
      Summary.obj(true).toJson(writer, customScalarAdapters, value.summary)
      writer.name("metadata")
      Metadata.obj().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("totalItems")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItems)
      writer.name("promotion")
      Promotion.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.promotion)
      // Deliveries writes no field name of its own. Its fields land in the same object, after
      // promotion, mirroring how fromJson re-read that object.
      DeliveriesImpl_ResponseAdapter.Deliveries.toJson(writer, customScalarAdapters, value.deliveries)
    }
  }

  /**
   * Summary follows the same two-pass pattern as RemoveItem: it reads __typename first, then
   * rewinds so the summary fields fragment can read the object again.
   */
  public object Summary : Adapter<RemoveItemMutation.Summary> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveItemMutation.Summary {
      var __typename: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on the obj(true) wrapping at the call sites in RemoveItem's fromJson
      // and toJson.
      reader.rewind()
      val summaryFields =
          SummaryFieldsImpl_ResponseAdapter.SummaryFields.fromJson(reader, customScalarAdapters)
      return RemoveItemMutation.Summary(
        __typename = __typename!!,
        summaryFields = summaryFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveItemMutation.Summary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the summary object next to __typename, with no
      // wrapper of their own.
      SummaryFieldsImpl_ResponseAdapter.SummaryFields.toJson(writer, customScalarAdapters, value.summaryFields)
    }
  }

  /**
   * Metadata never rewinds, so its callers wrap it with plain obj() and need no buffering.
   */
  public object Metadata : Adapter<RemoveItemMutation.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("limitsExceeded", "limits")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveItemMutation.Metadata {
      var limitsExceeded: Boolean? = null
      var limits: RemoveItemMutation.Limits? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> limitsExceeded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> limits = Limits.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both limitsExceeded and limits are required, so either one missing throws here.
      return RemoveItemMutation.Metadata(
        limitsExceeded = limitsExceeded!!,
        limits = limits!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveItemMutation.Metadata,
    ) {
      writer.name("limitsExceeded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.limitsExceeded)
      writer.name("limits")
      Limits.obj().toJson(writer, customScalarAdapters, value.limits)
    }
  }

  /**
   * Limits holds a unit cap and a money cap. Both are required, and neither is checked against the
   * other in this adapter.
   */
  public object Limits : Adapter<RemoveItemMutation.Limits> {
    public val RESPONSE_NAMES: List<String> = listOf("maxUnits", "maxAmount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveItemMutation.Limits {
      var maxUnits: Int? = null
      var maxAmount: RemoveItemMutation.MaxAmount? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maxUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because MaxAmount reads its object in a single pass.
          1 -> maxAmount = MaxAmount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveItemMutation.Limits(
        maxUnits = maxUnits!!,
        maxAmount = maxAmount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveItemMutation.Limits,
    ) {
      writer.name("maxUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxUnits)
      writer.name("maxAmount")
      MaxAmount.obj().toJson(writer, customScalarAdapters, value.maxAmount)
    }
  }

  /**
   * The amount, currency and decimals fields are copied as they arrive. No rounding or scaling by
   * decimals happens in this adapter.
   */
  public object MaxAmount : Adapter<RemoveItemMutation.MaxAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "decimals")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveItemMutation.MaxAmount {
      var amount: Double? = null
      var currency: String? = null
      var decimals: Int? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> decimals = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a response that omits currency, for example, throws at
      // currency!!.
      return RemoveItemMutation.MaxAmount(
        amount = amount!!,
        currency = currency!!,
        decimals = decimals!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveItemMutation.MaxAmount,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("decimals")
      IntAdapter.toJson(writer, customScalarAdapters, value.decimals)
    }
  }

  /**
   * Promotion repeats the Summary pattern: __typename first, then a rewind and a second read for
   * the promotion fields fragment.
   */
  public object Promotion : Adapter<RemoveItemMutation.Promotion> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveItemMutation.Promotion {
      var __typename: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is possible only because RemoveItem wraps this adapter with obj(true) before
      // nullable().
      reader.rewind()
      val promotionFields =
          PromotionFieldsImpl_ResponseAdapter.PromotionFields.fromJson(reader, customScalarAdapters)
      return RemoveItemMutation.Promotion(
        __typename = __typename!!,
        promotionFields = promotionFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveItemMutation.Promotion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The promotion fields are merged into the same JSON object as __typename, so toJson yields
      // the shape that fromJson reads.
      PromotionFieldsImpl_ResponseAdapter.PromotionFields.toJson(writer, customScalarAdapters, value.promotionFields)
    }
  }
}
