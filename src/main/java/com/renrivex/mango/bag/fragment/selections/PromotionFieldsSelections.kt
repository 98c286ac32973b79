/*
 * Lists the fields selected for a promotion-code fragment: whether the code is applied, the code's
 * name and type, the discount, and the result of applying the code. The discount is selected as an
 * amount with its currency and a decimal count. The child lists are declared before __root, which
 * wraps each one in its parent object field.
 */
package com.renrivex.mango.bag.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.bag.type.ApplyPromoCodeResult
import com.renrivex.mango.bag.type.CodeDto
import com.renrivex.mango.bag.type.GraphQLBoolean
import com.renrivex.mango.bag.type.GraphQLFloat
import com.renrivex.mango.bag.type.GraphQLInt
import com.renrivex.mango.bag.type.GraphQLString
import com.renrivex.mango.bag.type.MoneyDto

object PromotionFieldsSelections {
  private val code: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build()
  )

  /**
   * In this file, discount is the only money selection that asks for currency and decimals as well
   * as amount. All three are non-null inside a nullable MoneyDto.
   */
  private val discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "decimals",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * hasFailed must be present whenever applyPromoCodeResult is, while exception is a nullable
   * string alongside it.
   */
  private val applyPromoCodeResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasFailed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "exception",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every top-level field here is nullable, so a response may return null for isApplied or for the
   * whole code, discount or result object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isApplied",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = CodeDto.type
    ).selections(
      selections = code
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = MoneyDto.type
    ).selections(
      selections = discount
    ).build(),
    CompiledField.Builder(
      name = "applyPromoCodeResult",
      type = ApplyPromoCodeResult.type
    ).selections(
      selections = applyPromoCodeResult
    ).build()
  )
}
