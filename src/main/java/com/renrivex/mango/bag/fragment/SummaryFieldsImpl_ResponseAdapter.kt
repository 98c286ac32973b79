/*
 * Converts a bag summary between Apollo JSON and the SummaryFields model, one adapter object per
 * model type. The SummaryFields adapter drives parsing: it matches each key against its
 * RESPONSE_NAMES list and hands nested objects to the sibling adapters through obj(), which
 * handles the enclosing braces. After the loop, every field except savedDetails must have been
 * seen. toJson goes the other way, writing the keys in the same fixed order. SavedDetails is the
 * only nested object that may be null, and it reuses the amount-only shape through Saved1.
 */
package com.renrivex.mango.bag.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Each nested adapter reads and writes only the contents of its JSON object, so every use of one
 * here is wrapped in obj(), and nullable() is added where JSON null is allowed.
 */
object SummaryFieldsImpl_ResponseAdapter {

  object SummaryFields : Adapter<com.renrivex.mango.bag.fragment.SummaryFields> {
    /**
     * Keys may arrive in any order because each pass matches by name, not by position. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.SummaryFields {
      // Every local starts as null, so after the loop a null means the key was never read.
      // savedDetails can also be null because the server sent null.
      var _deliveryCost: com.renrivex.mango.bag.fragment.SummaryFields.DeliveryCost? = null
      var _freeShipping: Boolean? = null
      var _promoteShippingToStore: Boolean? = null
      var _subtotal: com.renrivex.mango.bag.fragment.SummaryFields.Subtotal? = null
      var _total: com.renrivex.mango.bag.fragment.SummaryFields.Total? = null
      var _remainingCostToBeFreeShipping: com.renrivex.mango.bag.fragment.SummaryFields.RemainingCostToBeFreeShipping? = null
      var _taxable: Boolean? = null
      var _saved: com.renrivex.mango.bag.fragment.SummaryFields.Saved? = null
      var _original: com.renrivex.mango.bag.fragment.SummaryFields.Original? = null
      var _savedDetails: com.renrivex.mango.bag.fragment.SummaryFields.SavedDetails? = null
      while (true) {
        // selectName gives the position of the current key within RESPONSE_NAMES. Any result
        // without a branch here, including the end-of-object signal, stops the loop. For example,
        // the key "taxable" yields 6 and fills _taxable.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the opening and closing braces of the nested object around
          // DeliveryCost's own field loop.
          0 -> _deliveryCost = DeliveryCost.obj().fromJson(reader, customScalarAdapters)
          1 -> _freeShipping = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _promoteShippingToStore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtotal = Subtotal.obj().fromJson(reader, customScalarAdapters)
          4 -> _total = Total.obj().fromJson(reader, customScalarAdapters)
          5 -> _remainingCostToBeFreeShipping = RemainingCostToBeFreeShipping.obj().fromJson(reader, customScalarAdapters)
          6 -> _taxable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _saved = Saved.obj().fromJson(reader, customScalarAdapters)
          8 -> _original = Original.obj().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null without calling SavedDetails. A
          // non-null object still goes through obj() as usual.
          9 -> _savedDetails = SavedDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks throw NullPointerException when a required key never appeared, so one
      // missing field, such as "total", fails the whole parse instead of producing a partial
      // model. savedDetails is passed on unchecked.
      return com.renrivex.mango.bag.fragment.SummaryFields(
        deliveryCost = _deliveryCost!!,
        freeShipping = _freeShipping!!,
        promoteShippingToStore = _promoteShippingToStore!!,
        subtotal = _subtotal!!,
        total = _total!!,
        remainingCostToBeFreeShipping = _remainingCostToBeFreeShipping!!,
        taxable = _taxable!!,
        saved = _saved!!,
        original = _original!!,
        savedDetails = _savedDetails
      )
    }

    /**
     * Writes only name/value pairs and no beginObject or endObject, so the caller must already
     * have opened the enclosing object. The key order matches RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.SummaryFields) {
      writer.name("deliveryCost")
      DeliveryCost.obj().toJson(writer, customScalarAdapters, value.deliveryCost)

      writer.name("freeShipping")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.freeShipping)

      writer.name("promoteShippingToStore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.promoteShippingToStore)

      writer.name("subtotal")
      Subtotal.obj().toJson(writer, customScalarAdapters, value.subtotal)

      writer.name("total")
      Total.obj().toJson(writer, customScalarAdapters, value.total)

      writer.name("remainingCostToBeFreeShipping")
      RemainingCostToBeFreeShipping.obj().toJson(writer, customScalarAdapters, value.remainingCostToBeFreeShipping)

      writer.name("taxable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.taxable)

      writer.name("saved")
      Saved.obj().toJson(writer, customScalarAdapters, value.saved)

      writer.name("original")
      Original.obj().toJson(writer, customScalarAdapters, value.original)

      // Because of the nullable wrapper, the "savedDetails" key is always written, and a null
      // value becomes an explicit JSON null rather than being left out.
      writer.name("savedDetails")
      SavedDetails.obj().nullable().toJson(writer, customScalarAdapters, value.savedDetails)
    }

    /**
     * Each entry's position must equal its branch number in fromJson. Inserting or reordering a
     * name without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("deliveryCost", "freeShipping", "promoteShippingToStore", "subtotal", "total", "remainingCostToBeFreeShipping", "taxable", "saved", "original", "savedDetails")
  }

  object DeliveryCost : Adapter<com.renrivex.mango.bag.fragment.SummaryFields.DeliveryCost> {
    /**
     * Reads a single required number. For example, {"deliveryAmount": 4.99} gives
     * DeliveryCost(deliveryAmount = 4.99), while {} fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.SummaryFields.DeliveryCost {
      var _deliveryAmount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deliveryAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.renrivex.mango.bag.fragment.SummaryFields.DeliveryCost(
          deliveryAmount = _deliveryAmount!!
      )
    }

    /**
     * Writes the one field, expecting the caller's obj() wrapper to supply the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.SummaryFields.DeliveryCost) {
      writer.name("deliveryAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.deliveryAmount)

    }

    val RESPONSE_NAMES = listOf("deliveryAmount")
  }

  object Subtotal : Adapter<com.renrivex.mango.bag.fragment.SummaryFields.Subtotal> {
    /**
     * The local is spelled _subToPrice, but the JSON key it reads is "subTotalPrice" at index 0.
     * The model property is subTotalPrice as well.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.SummaryFields.Subtotal {
      var _subToPrice: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subToPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"subTotalPrice": 25.0} becomes Subtotal(subTotalPrice = 25.0), and a missing
      // key throws at the !! check.
      return com.renrivex.mango.bag.fragment.SummaryFields.Subtotal(
          subTotalPrice = _subToPrice!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.SummaryFields.Subtotal) {
      writer.name("subTotalPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.subTotalPrice)
    }

    val RESPONSE_NAMES = listOf("subTotalPrice")
  }

  object Total : Adapter<com.renrivex.mango.bag.fragment.SummaryFields.Total> {
    /**
     * Parses the total price the same way as Subtotal: exactly one required Double under
     * "totalPrice".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.SummaryFields.Total {
      var _totalPrice: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.renrivex.mango.bag.fragment.SummaryFields.Total(
          totalPrice = _totalPrice!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.SummaryFields.Total) {
      writer.name("totalPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
    }

    val RESPONSE_NAMES = listOf("totalPrice")
  }

  object RemainingCostToBeFreeShipping : Adapter<com.renrivex.mango.bag.fragment.SummaryFields.RemainingCostToBeFreeShipping> {
    /**
     * Reads the amount still needed for free shipping from "untilFree". This is a plain Double
     * with no range check, so zero or negative values pass through unchanged.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.SummaryFields.RemainingCostToBeFreeShipping {
      var _untilFree: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _untilFree = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.renrivex.mango.bag.fragment.SummaryFields.RemainingCostToBeFreeShipping(
          untilFree = _untilFree!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.SummaryFields.RemainingCostToBeFreeShipping) {
      writer.name("untilFree")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.untilFree)
    }

    val RESPONSE_NAMES = listOf("untilFree")
  }

  /**
   * Reads the top-level "saved" object. It has the same shape as Saved1 and Original, but produces
   * a different model type, so these adapters cannot be swapped.
   */
  object Saved : Adapter<com.renrivex.mango.bag.fragment.SummaryFields.Saved> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.SummaryFields.Saved {
      var _amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.renrivex.mango.bag.fragment.SummaryFields.Saved(
          amount = _amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.SummaryFields.Saved) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES = listOf("amount")
  }

  /**
   * Same single "amount" field as Saved, but builds SummaryFields.Saved1, the type
   * SavedDetails.saved expects. This is the adapter the nested "saved" key inside savedDetails
   * uses.
   */
  object Saved1 : Adapter<com.renrivex.mango.bag.fragment.SummaryFields.Saved1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.SummaryFields.Saved1 {
      var _amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.renrivex.mango.bag.fragment.SummaryFields.Saved1(
          amount = _amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.SummaryFields.Saved1) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES = listOf("amount")
  }

  /**
   * Reads the required "amount" of the top-level "original" object. For example, {"amount": 59.99}
   * becomes Original(amount = 59.99).
   */
  object Original : Adapter<com.renrivex.mango.bag.fragment.SummaryFields.Original> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.SummaryFields.Original {
      var _amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.renrivex.mango.bag.fragment.SummaryFields.Original(
          amount = _amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.SummaryFields.Original) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES = listOf("amount")
  }

  object SavedDetails : Adapter<com.renrivex.mango.bag.fragment.SummaryFields.SavedDetails> {
    /**
     * Unlike the other nested adapters, both fields here are optional. Nothing is asserted after
     * the loop, so a missing key and an explicit null both leave the property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.bag.fragment.SummaryFields.SavedDetails {
      var _saved: com.renrivex.mango.bag.fragment.SummaryFields.Saved1? = null
      var _hasAnyItemPricePromotionalOrSale: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses Saved1 here, not Saved, and nullable() lets "saved": null pass through as null.
          0 -> _saved = Saved1.obj().nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts true, false or JSON null, whereas BooleanAdapter above
          // is used only for required flags.
          1 -> _hasAnyItemPricePromotionalOrSale = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object {} produces SavedDetails(saved = null, hasAnyItemPricePromotionalOrSale =
      // null).
      return com.renrivex.mango.bag.fragment.SummaryFields.SavedDetails(
          saved = _saved,
          hasAnyItemPricePromotionalOrSale = _hasAnyItemPricePromotionalOrSale
      )
    }

    /**
     * Both keys are written even when their values are null, so serialising a model parsed from {}
     * gives explicit nulls for both.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.bag.fragment.SummaryFields.SavedDetails) {
      writer.name("saved")
      Saved1.obj().nullable().toJson(writer, customScalarAdapters, value.saved)

      writer.name("hasAnyItemPricePromotionalOrSale")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAnyItemPricePromotionalOrSale)
    }

    /**
     * Index 0 selects the nested "saved" object and index 1 the promotion flag, matching the
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("saved", "hasAnyItemPricePromotionalOrSale")
  }
}
