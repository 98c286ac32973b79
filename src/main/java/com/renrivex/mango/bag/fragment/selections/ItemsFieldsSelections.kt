/*
 * Builds the compiled selection tree for one cart item: identifiers, look, quantity, stock flags,
 * a price block and an optional promotion. Each private list is the child selection set of one
 * object field. Each is declared before the list that uses it, because it must already be
 * initialized when that list is built. The deepest path is price.previous.lowest.promo.amount.
 * Only __root is public, and DeliveriesSelections reuses it for each item.
 */
package com.renrivex.mango.bag.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.bag.type.GraphQLBoolean
import com.renrivex.mango.bag.type.GraphQLFloat
import com.renrivex.mango.bag.type.GraphQLInt
import com.renrivex.mango.bag.type.GraphQLString
import com.renrivex.mango.bag.type.ItemPromotion
import com.renrivex.mango.bag.type.LowestDto
import com.renrivex.mango.bag.type.MoneyDto
import com.renrivex.mango.bag.type.OriginalDto
import com.renrivex.mango.bag.type.PreviousDto
import com.renrivex.mango.bag.type.PriceDto

object ItemsFieldsSelections {
  /**
   * current, promo, sale, shop and promotionPrice each hold the same single non-null amount field,
   * but they are kept as separate lists, one per parent field.
   */
  private val current: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val promo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val sale: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Both children of lowest are nullable MoneyDto objects, so a response may carry promo, sale,
   * both or neither, and each present one has its own amount.
   */
  private val lowest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promo",
      type = MoneyDto.type
    ).selections(
      selections = promo
    ).build(),
    CompiledField.Builder(
      name = "sale",
      type = MoneyDto.type
    ).selections(
      selections = sale
    ).build()
  )

  private val shop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val original: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shop",
      type = MoneyDto.type
    ).selections(
      selections = shop
    ).build()
  )

  /**
   * previous groups the lowest and original price objects, and both are nullable, so an item with
   * no earlier price can have null in either one.
   */
  private val previous: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lowest",
      type = LowestDto.type
    ).selections(
      selections = lowest
    ).build(),
    CompiledField.Builder(
      name = "original",
      type = OriginalDto.type
    ).selections(
      selections = original
    ).build()
  )

  /**
   * Within price, the schema type requires current, while previous and discountRate are nullable.
   */
  private val price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "current",
      type = MoneyDto.type.notNull()
    ).selections(
      selections = current
    ).build(),
    CompiledField.Builder(
      name = "previous",
      type = PreviousDto.type
    ).selections(
      selections = previous
    ).build(),
    CompiledField.Builder(
      name = "discountRate",
      type = GraphQLFloat.type
    ).build()
  )

  private val promotionPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val promotion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = MoneyDto.type
    ).selections(
      selections = promotionPrice
    ).build()
  )

  /**
   * At the top level, colorId, productId, sizeId, quantity, hasLowStock and price are non-null,
   * while look, outOfStock and promotion are nullable. An item without a promotion therefore
   * carries null for that field instead of a promotion object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "colorId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sizeId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "look",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "outOfStock",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasLowStock",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = PriceDto.type.notNull()
    ).selections(
      selections = price
    ).build(),
    CompiledField.Builder(
      name = "promotion",
      type = ItemPromotion.type
    ).selections(
      selections = promotion
    ).build()
  )
}
