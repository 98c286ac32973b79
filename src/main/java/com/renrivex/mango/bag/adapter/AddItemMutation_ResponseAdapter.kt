/*
 * Converts the JSON response of the add-item mutation to and from AddItemMutation model objects
 * through Apollo's Adapter interface. Data reads the top-level "addItem" field and hands it to
 * AddItem, which delegates to Summary, Metadata and Promotion; Metadata nests Limits, and Limits
 * nests MaxAmount. Each fromJson loops on selectName against its RESPONSE_NAMES, storing each
 * matched field by index until selectName returns an index outside the list. AddItem, Promotion
 * and Summary then rewind the reader and parse the same object again with a fragment adapter.
 * Required fields are asserted with !!, so a missing one throws when the model is built.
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
import com.renrivex.mango.bag.AddItemMutation
import com.renrivex.mango.bag.fragment.Deliveries
import com.renrivex.mango.bag.fragment.DeliveriesImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.PromotionFields
import com.renrivex.mango.bag.fragment.PromotionFieldsImpl_ResponseAdapter
import com.renrivex.mango.bag.fragment.SummaryFields
import com.renrivex.mango.bag.fragment.SummaryFieldsImpl_ResponseAdapter

object AddItemMutation_ResponseAdapter {
  object AddItem : Adapter<AddItemMutation.AddItem> {
    /**
     * The position of each name is the index matched in the when below, so reordering this list
     * means renumbering the branches; deliveries is absent because it comes from the fragment pass
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "summary", "metadata",
        "totalItems", "promotion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddItemMutation.AddItem {
      var __typename: String? = null
      var summary: AddItemMutation.Summary? = null
      var metadata: AddItemMutation.Metadata? = null
      var totalItems: Int? = null
      var promotion: AddItemMutation.Promotion? = null
      var deliveries: Deliveries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Summary.fromJson can call rewind() on it
          // and read it a second time.
          1 -> summary = Summary.obj(true).fromJson(reader, customScalarAdapters)
          // Metadata never rewinds, so the plain unbuffered obj() is enough here.
          2 -> metadata = Metadata.obj().fromJson(reader, customScalarAdapters)
          3 -> totalItems = IntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here leaves promotion null, and it is passed on unchanged as the only
          // optional field of AddItem.
          4 -> promotion = Promotion.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the loop the reader sits at the end of the object; rewind() returns it to the start
      // so the Deliveries fragment adapter sees every field, including ones the loop already
      // consumed.
      reader.rewind()
      deliveries = DeliveriesImpl_ResponseAdapter.Deliveries.fromJson(reader, customScalarAdapters)

      // A field the server left out stays null and the matching !! throws NullPointerException, so
      // summary, metadata, totalItems, __typename and deliveries must all be present.
      return AddItemMutation.AddItem(
        __typename = __typename!!,
        summary = summary!!,
        metadata = metadata!!,
        totalItems = totalItems!!,
        promotion = promotion,
        deliveries = deliveries!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddItemMutation.AddItem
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
      // No writer.name call precedes this, so the fragment's fields are written into the same
      // addItem object rather than under a key of their own.
      DeliveriesImpl_ResponseAdapter.Deliveries.toJson(writer, customScalarAdapters,
          value.deliveries)
    }
  }

  object Data : Adapter<AddItemMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddItemMutation.Data {
      var addItem: AddItemMutation.AddItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because AddItem rewinds; for {"addItem": null} selectName returns 0,
          // nullable() yields null, the next selectName ends the loop, and the result is
          // Data(addItem = null).
          0 -> addItem = AddItem.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddItemMutation.Data(
        addItem = addItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddItemMutation.Data
    ) {
      writer.name("addItem")
      // The same buffered, nullable adapter is used to write, so a null addItem is written as a
      // JSON null value under the "addItem" name.
      AddItem.obj(true).nullable().toJson(writer, customScalarAdapters, value.addItem)
    }
  }

  object Limits : Adapter<AddItemMutation.Limits> {
    val RESPONSE_NAMES: List<String> = listOf("maxUnits", "maxAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddItemMutation.Limits {
      var maxUnits: Int? = null
      var maxAmount: AddItemMutation.MaxAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maxUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          // MaxAmount has no fragment, so no buffering is needed for this nested object.
          1 -> maxAmount = MaxAmount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both limit values are required; a missing maxUnits or maxAmount throws instead of
      // producing a partial Limits.
      return AddItemMutation.Limits(
        maxUnits = maxUnits!!,
        maxAmount = maxAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddItemMutation.Limits
    ) {
      writer.name("maxUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxUnits)
      writer.name("maxAmount")
      MaxAmount.obj().toJson(writer, customScalarAdapters, value.maxAmount)
    }
  }

  object MaxAmount : Adapter<AddItemMutation.MaxAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "decimals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddItemMutation.MaxAmount {
      var amount: Double? = null
      var currency: String? = null
      var decimals: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount, currency and decimals are stored as three separate values exactly as read; no
          // rounding or formatting happens in this adapter.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> decimals = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddItemMutation.MaxAmount(
        amount = amount!!,
        currency = currency!!,
        decimals = decimals!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddItemMutation.MaxAmount
    ) {
      writer.name("amount")
      // Fields are written in the same order as RESPONSE_NAMES, though fromJson does not depend on
      // that order since it matches by name.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("decimals")
      IntAdapter.toJson(writer, customScalarAdapters, value.decimals)
    }
  }

  object Metadata : Adapter<AddItemMutation.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf("limitsExceeded", "limits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddItemMutation.Metadata {
      var limitsExceeded: Boolean? = null
      var limits: AddItemMutation.Limits? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // limitsExceeded is a required boolean, so a null or absent value fails at the !! below
          // instead of defaulting to false.
          0 -> limitsExceeded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> limits = Limits.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddItemMutation.Metadata(
        limitsExceeded = limitsExceeded!!,
        limits = limits!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddItemMutation.Metadata
    ) {
      writer.name("limitsExceeded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.limitsExceeded)
      writer.name("limits")
      Limits.obj().toJson(writer, customScalarAdapters, value.limits)
    }
  }

  object Promotion : Adapter<AddItemMutation.Promotion> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddItemMutation.Promotion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is read by the loop; rewind() lets the PromotionFields fragment adapter
      // read the whole object from its start, which needs the buffering that Promotion.obj(true)
      // supplies in AddItem.
      reader.rewind()
      val promotionFields: PromotionFields =
          PromotionFieldsImpl_ResponseAdapter.PromotionFields.fromJson(reader, customScalarAdapters)

      // promotionFields is assigned directly without !!, since the fragment adapter returns a
      // non-null PromotionFields or fails itself.
      return AddItemMutation.Promotion(
        __typename = __typename!!,
        promotionFields = promotionFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddItemMutation.Promotion
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written without a name after __typename, so the fragment's fields merge into this same
      // promotion object.
      PromotionFieldsImpl_ResponseAdapter.PromotionFields.toJson(writer, customScalarAdapters,
          value.promotionFields)
    }
  }

  object Summary : Adapter<AddItemMutation.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddItemMutation.Summary {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass pattern as Promotion: rewind to the object start so SummaryFields can parse
      // all of its fields, relying on the buffering from Summary.obj(true) in AddItem.
      reader.rewind()
      val summaryFields: SummaryFields =
          SummaryFieldsImpl_ResponseAdapter.SummaryFields.fromJson(reader, customScalarAdapters)

      return AddItemMutation.Summary(
        __typename = __typename!!,
        summaryFields = summaryFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddItemMutation.Summary
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go directly into the summary object after __typename, mirroring how
      // fromJson read them from the same object.
      SummaryFieldsImpl_ResponseAdapter.SummaryFields.toJson(writer, customScalarAdapters,
          value.summaryFields)
    }
  }
}
