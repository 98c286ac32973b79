/*
 * Converts the JSON response of the clear-item mutation to and from the nested types of
 * ClearItemMutation. Data's adapter reads the top-level clearItem object, which descends into
 * Summary, Metadata (then Limits, then MaxAmount), totalItems and an optional Promotion. Each
 * level fills local variables in a selectName loop, then builds its type and fails if a required
 * field was absent. ClearItem, Summary and Promotion are read through obj(true), which buffers
 * their objects, because after reading their own fields they rewind the reader and hand the same
 * object to a fragment adapter. toJson walks the same tree, writing names in RESPONSE_NAMES order
 * and letting each fragment adapter add its fields to the same object.
 */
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
import com.renrivex.mango.bag.ClearItemMutation
import com.renrivex.mango.bag.fragment.DeliveriesImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.PromotionFieldsImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.SummaryFieldsImpl_ResponseAdapter

@Suppress("unused", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")
public object ClearItemMutation_ResponseAdapter {
  public object ClearItem : Adapter<ClearItemMutation.ClearItem> {
    /**
     * A name's position in this list is the index selectName returns, so it must match the when
     * branches below; for example "totalItems" is index 3 and is read by IntAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "summary", "metadata",
        "totalItems", "promotion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClearItemMutation.ClearItem {
      // Every field starts as null, so a field missing from the JSON is still null when the object
      // is built and is caught by !!.
      var __typename: String? = null
      var summary: ClearItemMutation.Summary? = null
      var metadata: ClearItemMutation.Metadata? = null
      var totalItems: Int? = null
      var promotion: ClearItemMutation.Promotion? = null
      // Fields may arrive in any order; selectName returns the index of each matched name, and any
      // other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested summary object so that Summary.fromJson can rewind it for
          // its fragment.
          1 -> summary = Summary.obj(true).fromJson(reader, customScalarAdapters)
          2 -> metadata = Metadata.obj().fromJson(reader, customScalarAdapters)
          3 -> totalItems = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null promotion, the only field of this object
          // allowed to be null.
          4 -> promotion = Promotion.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment adapter reads the whole object again and picks out its own fields, so it must
      // come after rewind; rewinding works only because Data reads clearItem through obj(true).
      val fragments =
          DeliveriesImpl_ResponseAdapter.Deliveries.fromJson(reader, customScalarAdapters)
      // !! throws NullPointerException when the response lacked a required field; promotion is
      // passed through and may be null.
      return ClearItemMutation.ClearItem(
        __typename = __typename!!,
        summary = summary!!,
        metadata = metadata!!,
        totalItems = totalItems!!,
        promotion = promotion,
        deliveries = fragments
      )
    }

    /**
     * No beginObject or endObject here: the obj wrapper used by callers writes the braces, so this
     * method only emits names and values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClearItemMutation.ClearItem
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
      Promotion.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotion)

      // The deliveries fields get no name of their own; they are written flat into the clearItem
      // object after the fields above.
      DeliveriesImpl_ResponseAdapter.Deliveries.toJson(writer, customScalarAdapters,
          value.deliveries)
    }
  }

  public object Data : Adapter<ClearItemMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("clearItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClearItemMutation.Data {
      var clearItem: ClearItemMutation.ClearItem? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so that ClearItem.fromJson can rewind after reading its own fields.
          0 -> clearItem = ClearItem.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response without clearItem fails here with NullPointerException.
      return ClearItemMutation.Data(
        clearItem = clearItem!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClearItemMutation.Data
    ) {
      writer.name("clearItem")
      ClearItem.obj(true).toJson(writer, customScalarAdapters, value.clearItem)
    }
  }

  /**
   * Limits pairs a required maxUnits count with a required nested maxAmount.
   */
  public object Limits : Adapter<ClearItemMutation.Limits> {
    public val RESPONSE_NAMES: List<String> = listOf("maxUnits", "maxAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClearItemMutation.Limits {
      var maxUnits: Int? = null
      var maxAmount: ClearItemMutation.MaxAmount? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maxUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          // Read unbuffered because MaxAmount never rewinds.
          1 -> maxAmount = MaxAmount.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ClearItemMutation.Limits(
        maxUnits = maxUnits!!,
        maxAmount = maxAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClearItemMutation.Limits
    ) {
      writer.name("maxUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxUnits)

      writer.name("maxAmount")
      MaxAmount.obj().toJson(writer, customScalarAdapters, value.maxAmount)
    }
  }

  /**
   * MaxAmount carries amount as a Double with its currency and decimals; all three are required
   * and are written back in the same order they are listed.
   */
  public object MaxAmount : Adapter<ClearItemMutation.MaxAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "decimals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClearItemMutation.MaxAmount {
      var amount: Double? = null
      var currency: String? = null
      var decimals: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> decimals = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ClearItemMutation.MaxAmount(
        amount = amount!!,
        currency = currency!!,
        decimals = decimals!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClearItemMutation.MaxAmount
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
   * Metadata combines the limitsExceeded flag with the Limits object; both are required.
   */
  public object Metadata : Adapter<ClearItemMutation.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("limitsExceeded", "limits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClearItemMutation.Metadata {
      var limitsExceeded: Boolean? = null
      var limits: ClearItemMutation.Limits? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> limitsExceeded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Limits is read unbuffered since it does not rewind.
          1 -> limits = Limits.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ClearItemMutation.Metadata(
        limitsExceeded = limitsExceeded!!,
        limits = limits!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClearItemMutation.Metadata
    ) {
      writer.name("limitsExceeded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.limitsExceeded)

      writer.name("limits")
      Limits.obj().toJson(writer, customScalarAdapters, value.limits)
    }
  }

  /**
   * Promotion reads only __typename itself and leaves every other field to the PromotionFields
   * fragment.
   */
  public object Promotion : Adapter<ClearItemMutation.Promotion> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClearItemMutation.Promotion {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewind succeeds only because ClearItem reads this object through obj(true); an unbuffered
      // reader could not go back.
      reader.rewind()
      val fragments =
          PromotionFieldsImpl_ResponseAdapter.PromotionFields.fromJson(reader, customScalarAdapters)
      return ClearItemMutation.Promotion(
        __typename = __typename!!,
        promotionFields = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClearItemMutation.Promotion
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // PromotionFields writes its fields flat into the promotion object right after __typename.
      PromotionFieldsImpl_ResponseAdapter.PromotionFields.toJson(writer, customScalarAdapters,
          value.promotionFields)
    }
  }

  /**
   * Summary follows the same pattern as Promotion but delegates to SummaryFields, and unlike
   * promotion it is required in ClearItem.
   */
  public object Summary : Adapter<ClearItemMutation.Summary> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClearItemMutation.Summary {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Returns the reader to the start of the buffered summary object so SummaryFields sees all
      // its fields.
      reader.rewind()
      val fragments =
          SummaryFieldsImpl_ResponseAdapter.SummaryFields.fromJson(reader, customScalarAdapters)
      return ClearItemMutation.Summary(
        __typename = __typename!!,
        summaryFields = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClearItemMutation.Summary
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written flat after __typename, inside the braces opened by the obj
      // wrapper.
      SummaryFieldsImpl_ResponseAdapter.SummaryFields.toJson(writer, customScalarAdapters,
          value.summaryFields)
    }
  }
}
