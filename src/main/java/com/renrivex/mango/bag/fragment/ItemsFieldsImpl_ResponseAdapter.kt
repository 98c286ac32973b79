/*
 * Converts the ItemsFields fragment and the objects nested inside it between JSON and Kotlin
 * objects, with one Adapter object per type. ItemsFields.fromJson reads the top-level keys and
 * hands each nested object to the matching adapter, wrapped with obj() and, where the field is
 * optional, nullable(). Reading therefore descends Price → Current and Previous → Lowest and
 * Original → Promo, Sale and Shop, and separately Promotion → Price1. Each fromJson gathers values
 * into local nullable holders while selectName yields indexes, then builds the result, failing on
 * any required field that never arrived. Each toJson writes its keys in RESPONSE_NAMES order into
 * an object that the caller has already opened.
 */
package com.renrivex.mango.bag.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ItemsFieldsImpl_ResponseAdapter {
  /**
   * Adapter for one bag item and the entry point of this file: it is the only adapter here that
   * dispatches to the nested price and promotion adapters.
   */
  public object ItemsFields : Adapter<com.renrivex.mango.bag.fragment.ItemsFields> {
    /**
     * Positions in this list are the indexes selectName returns, so the order must match the when
     * branches in fromJson. Inserting a name in the middle would shift every later branch onto the
     * wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "colorId",
      "productId",
      "sizeId",
      "look",
      "quantity",
      "outOfStock",
      "hasLowStock",
      "price",
      "promotion"
    )

    /**
     * Reads names straight away without opening braces, so the reader must already be inside the
     * item's JSON object. Keys may come in any order, and if a key repeats, the later value
     * overwrites the earlier one in its holder.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.ItemsFields {
      // Each holder starts as null, so after the loop a null means the key never appeared or, for
      // the nullable fields, arrived as a JSON null.
      var _colorId: String? = null

      var _productId: String? = null

      var _sizeId: String? = null

      var _look: String? = null

      var _quantity: Int? = null

      var _outOfStock: Boolean? = null

      var _hasLowStock: Boolean? = null

      var _price: com.renrivex.mango.bag.fragment.ItemsFields.Price? = null

      var _promotion: com.renrivex.mango.bag.fragment.ItemsFields.Promotion? = null

      // selectName returns an index into RESPONSE_NAMES, or -1 once the object has no more known fields
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _colorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sizeId = StringAdapter.fromJson(reader, customScalarAdapters)
          // look and outOfStock go through the nullable adapters, so a JSON null is kept as null
          // instead of going through the non-null adapters used for the other scalars.
          3 -> _look = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _outOfStock = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _hasLowStock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // price is required, so it uses obj() alone; promotion on the next line adds nullable(),
          // which lets a JSON null become a null field.
          7 -> _price = Price.obj().fromJson(reader, customScalarAdapters)
          8 -> _promotion = Promotion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: if the response lacks "price", _price is still null and price = _price!! throws a
      // NullPointerException, which fails the whole item. A missing "look" or "promotion" just
      // yields null.
      return com.renrivex.mango.bag.fragment.ItemsFields(
        colorId = _colorId!!,
        productId = _productId!!,
        sizeId = _sizeId!!,
        look = _look,
        quantity = _quantity!!,
        outOfStock = _outOfStock,
        hasLowStock = _hasLowStock!!,
        price = _price!!,
        promotion = _promotion
      )
    }

    /**
     * Writes no braces of its own; obj() or the caller opens and closes the object. Null optional
     * fields are still written as a JSON null, so every written item carries all nine keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.bag.fragment.ItemsFields,
    ) {
      writer.name("colorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.colorId)
      writer.name("productId")
      StringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("sizeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sizeId)
      writer.name("look")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.look)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("outOfStock")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.outOfStock)
      writer.name("hasLowStock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLowStock)
      writer.name("price")
      // obj() wraps the nested adapter so the nested object's braces are written around its
      // fields.
      Price.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("promotion")
      Promotion.obj().nullable().toJson(writer, customScalarAdapters, value.promotion)
    }
  }

  /**
   * Adapter for the optional promotion object, whose two fields are both optional.
   */
  public object Promotion : Adapter<com.renrivex.mango.bag.fragment.ItemsFields.Promotion> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "price"
    )

    /**
     * With no required fields, an empty object {} reads as Promotion(code = null, price = null)
     * without error.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.ItemsFields.Promotion {
      var _code: String? = null

      var _price: com.renrivex.mango.bag.fragment.ItemsFields.Price1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This price is a Price1 holding only an amount. It is a different type from the Price
          // with current and previous values that ItemsFields reads.
          1 -> _price = Price1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.bag.fragment.ItemsFields.Promotion(
        code = _code,
        price = _price
      )
    }

    /**
     * Key order matches RESPONSE_NAMES, and a null price is written as a JSON null through the
     * nullable() wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.bag.fragment.ItemsFields.Promotion,
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("price")
      Price1.obj().nullable().toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Adapter for the promotion's price, a single required amount.
   */
  public object Price1 : Adapter<com.renrivex.mango.bag.fragment.ItemsFields.Price1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.ItemsFields.Price1 {
      var _amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without "amount" makes _amount!! throw. A JSON null in place of the whole object
      // never reaches this code, because the nullable() wrapper in Promotion turns it into null
      // first.
      return com.renrivex.mango.bag.fragment.ItemsFields.Price1(
        amount = _amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.bag.fragment.ItemsFields.Price1,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Adapter for the item's price: a required current price, optional previous prices and an
   * optional discountRate.
   */
  public object Price : Adapter<com.renrivex.mango.bag.fragment.ItemsFields.Price> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "current",
      "previous",
      "discountRate"
    )

    /**
     * Example: {"current":{"amount":19.99}} yields Price(current = Current(19.99), previous =
     * null, discountRate = null). Dropping "current" makes _current!! throw.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.ItemsFields.Price {
      var _current: com.renrivex.mango.bag.fragment.ItemsFields.Current? = null

      var _previous: com.renrivex.mango.bag.fragment.ItemsFields.Previous? = null

      var _discountRate: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _current = Current.obj().fromJson(reader, customScalarAdapters)
          // previous is the only nested branch that goes deeper, through Previous into Lowest and
          // Original.
          1 -> _previous = Previous.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _discountRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.bag.fragment.ItemsFields.Price(
        current = _current!!,
        previous = _previous,
        discountRate = _discountRate
      )
    }

    /**
     * current is written with obj() alone because it can never be null. previous and discountRate
     * are written as JSON null when absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.bag.fragment.ItemsFields.Price,
    ) {
      writer.name("current")
      Current.obj().toJson(writer, customScalarAdapters, value.current)
      writer.name("previous")
      Previous.obj().nullable().toJson(writer, customScalarAdapters, value.previous)
      writer.name("discountRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRate)
    }
  }

  /**
   * Adapter for the current price, a single required amount.
   */
  public object Current : Adapter<com.renrivex.mango.bag.fragment.ItemsFields.Current> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.ItemsFields.Current {
      var _amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails at _amount!! if "amount" is absent, and the failure propagates up through Price to
      // the whole item.
      return com.renrivex.mango.bag.fragment.ItemsFields.Current(
        amount = _amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.bag.fragment.ItemsFields.Current,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Adapter for the previous prices, two optional nested objects.
   */
  public object Previous : Adapter<com.renrivex.mango.bag.fragment.ItemsFields.Previous> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "lowest",
      "original"
    )

    /**
     * Both branches are optional, so {} reads as Previous(null, null). Any content is read deeper
     * by Lowest (promo and sale) and Original (shop).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.ItemsFields.Previous {
      var _lowest: com.renrivex.mango.bag.fragment.ItemsFields.Lowest? = null

      var _original: com.renrivex.mango.bag.fragment.ItemsFields.Original? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lowest = Lowest.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _original = Original.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.bag.fragment.ItemsFields.Previous(
        lowest = _lowest,
        original = _original
      )
    }

    /**
     * Both keys are written even when null, matching what fromJson accepts.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.bag.fragment.ItemsFields.Previous,
    ) {
      writer.name("lowest")
      Lowest.obj().nullable().toJson(writer, customScalarAdapters, value.lowest)
      writer.name("original")
      Original.obj().nullable().toJson(writer, customScalarAdapters, value.original)
    }
  }

  /**
   * Adapter for the original price, wrapping an optional shop amount.
   */
  public object Original : Adapter<com.renrivex.mango.bag.fragment.ItemsFields.Original> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "shop"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.ItemsFields.Original {
      var _shop: com.renrivex.mango.bag.fragment.ItemsFields.Shop? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shop = Shop.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // shop stays null when the key is missing or is a JSON null; neither case is an error at
      // this level.
      return com.renrivex.mango.bag.fragment.ItemsFields.Original(
        shop = _shop
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.bag.fragment.ItemsFields.Original,
    ) {
      writer.name("shop")
      Shop.obj().nullable().toJson(writer, customScalarAdapters, value.shop)
    }
  }

  /**
   * Adapter for the shop amount, a single required amount reached through Original.
   */
  public object Shop : Adapter<com.renrivex.mango.bag.fragment.ItemsFields.Shop> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.ItemsFields.Shop {
      var _amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A shop object without "amount" throws here, even though the shop object itself is optional
      // in Original.
      return com.renrivex.mango.bag.fragment.ItemsFields.Shop(
        amount = _amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.bag.fragment.ItemsFields.Shop,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Adapter for the lowest previous prices, with optional promo and sale entries.
   */
  public object Lowest : Adapter<com.renrivex.mango.bag.fragment.ItemsFields.Lowest> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "promo",
      "sale"
    )

    /**
     * Either entry may be missing or null independently. For example, {"sale":{"amount":9.5}}
     * yields Lowest(promo = null, sale = Sale(9.5)).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.ItemsFields.Lowest {
      var _promo: com.renrivex.mango.bag.fragment.ItemsFields.Promo? = null

      var _sale: com.renrivex.mango.bag.fragment.ItemsFields.Sale? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _promo = Promo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _sale = Sale.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.bag.fragment.ItemsFields.Lowest(
        promo = _promo,
        sale = _sale
      )
    }

    /**
     * Writes promo before sale, in RESPONSE_NAMES order, with null entries written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.bag.fragment.ItemsFields.Lowest,
    ) {
      writer.name("promo")
      Promo.obj().nullable().toJson(writer, customScalarAdapters, value.promo)
      writer.name("sale")
      Sale.obj().nullable().toJson(writer, customScalarAdapters, value.sale)
    }
  }

  /**
   * Adapter for the lowest promo price, a single required amount.
   */
  public object Promo : Adapter<com.renrivex.mango.bag.fragment.ItemsFields.Promo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.ItemsFields.Promo {
      var _amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Like the other single-amount adapters, this throws if "amount" never appeared inside an
      // existing promo object.
      return com.renrivex.mango.bag.fragment.ItemsFields.Promo(
        amount = _amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.bag.fragment.ItemsFields.Promo,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Adapter for the lowest sale price, a single required amount.
   */
  public object Sale : Adapter<com.renrivex.mango.bag.fragment.ItemsFields.Sale> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.bag.fragment.ItemsFields.Sale {
      var _amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A sale object present but without "amount" throws at _amount!!, which fails the enclosing
      // Lowest, Previous, Price and item in turn.
      return com.renrivex.mango.bag.fragment.ItemsFields.Sale(
        amount = _amount!!
      )
    }

    /**
     * Writes only the amount key into the object opened by the obj() wrapper in Lowest.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.renrivex.mango.bag.fragment.ItemsFields.Sale,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
