/*
 * Converts the promotion fragment between JSON and the PromotionFields data classes, with one
 * adapter object per type. The top adapter matches each known key by its index in RESPONSE_NAMES
 * and hands nested objects to the Code, Discount and ApplyPromoCodeResult adapters. Those adapters
 * are wrapped with obj() for the object braces and nullable() for JSON null. Writing goes the
 * other way, emitting every key in list order, null ones included. Fields never read stay null,
 * and the nested adapters throw when that happens to a required value.
 */
package com.renrivex.mango.bag.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Inside this object, the short names PromotionFields, Code, Discount and ApplyPromoCodeResult
 * resolve to the adapter objects, so the data classes must be named by their full package path.
 */
object PromotionFieldsImpl_ResponseAdapter {
  object PromotionFields : Adapter<com.renrivex.mango.bag.fragment.PromotionFields> {
    /**
     * Each name's position here is the number matched in fromJson, so reordering this list
     * requires reordering the when branches too.
     */
    val RESPONSE_NAMES = listOf(
      "isApplied",
      "code",
      "discount",
      "applyPromoCodeResult"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.PromotionFields {
      var isApplied: Boolean? = null
      var code: com.renrivex.mango.bag.fragment.PromotionFields.Code? = null
      var discount: com.renrivex.mango.bag.fragment.PromotionFields.Discount? = null
      var applyPromoCodeResult: com.renrivex.mango.bag.fragment.PromotionFields.ApplyPromoCodeResult? = null
      // Keys may arrive in any order, and each is matched to its index. The loop stops once
      // selectName yields any value outside 0 to 3.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isApplied = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Code here is the adapter object below. obj() consumes the nested braces, and
          // nullable() turns a JSON null into a Kotlin null without calling that adapter.
          1 -> code = Code.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> applyPromoCodeResult = ApplyPromoCodeResult.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key absent from the response leaves its field null: a body holding only isApplied gives
      // null code, discount and applyPromoCodeResult.
      return com.renrivex.mango.bag.fragment.PromotionFields(
        isApplied, code, discount, applyPromoCodeResult
      )
    }

    /**
     * Every key is written even when its value is null, so the output always carries all four
     * names. No braces are written here, only names and values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.PromotionFields) {
      writer.name("isApplied")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isApplied)

      writer.name("code")
      Code.obj().nullable().toJson(writer, customScalarAdapters, value.code)

      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)

      writer.name("applyPromoCodeResult")
      ApplyPromoCodeResult.obj().nullable().toJson(writer, customScalarAdapters, value.applyPromoCodeResult)
    }
  }

  object Code : Adapter<com.renrivex.mango.bag.fragment.PromotionFields.Code> {
    val RESPONSE_NAMES = listOf(
      "name",
      "type"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.PromotionFields.Code {
      var name: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.bag.fragment.PromotionFields.Code(
        name, type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.PromotionFields.Code) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Discount : Adapter<com.renrivex.mango.bag.fragment.PromotionFields.Discount> {
    val RESPONSE_NAMES = listOf(
      "amount",
      "currency",
      "decimals"
    )
    /**
     * Locals start null so that a missing key is still visible after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.PromotionFields.Discount {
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
      // Every Discount field is required. For input {"amount":5.0,"currency":"EUR"}, decimals
      // stays null and !! throws a NullPointerException instead of building a partial Discount.
      return com.renrivex.mango.bag.fragment.PromotionFields.Discount(
        amount!!, currency!!, decimals!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.PromotionFields.Discount) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("decimals")
      IntAdapter.toJson(writer, customScalarAdapters, value.decimals)
    }
  }

  object ApplyPromoCodeResult : Adapter<com.renrivex.mango.bag.fragment.PromotionFields.ApplyPromoCodeResult> {
    val RESPONSE_NAMES = listOf(
      "hasFailed",
      "exception"
    )
    /**
     * Only hasFailed is required here; exception may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.PromotionFields.ApplyPromoCodeResult {
      var hasFailed: Boolean? = null
      var exception: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasFailed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> exception = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking hasFailed throws at this !!, while a missing exception simply stays
      // null.
      return com.renrivex.mango.bag.fragment.PromotionFields.ApplyPromoCodeResult(
        hasFailed!!, exception
      )
    }

    /**
     * hasFailed is written through the non-null adapter and exception through the nullable one,
     * mirroring how fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.PromotionFields.ApplyPromoCodeResult) {
      writer.name("hasFailed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFailed)

      writer.name("exception")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.exception)
    }
  }
}
