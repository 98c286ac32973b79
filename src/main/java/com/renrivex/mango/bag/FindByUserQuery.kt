/*
 * Describes one GraphQL query that fetches a user's shopping bag for a channel, using Apollo
 * Kotlin. The two constructor arguments are written out as the query's variables by the variables
 * adapter. The OPERATION_DOCUMENT text is the query that is sent. The response adapter parses the
 * reply into the nested Data classes below, which mirror the query's selections. Fields typed as
 * fragments, such as ItemsFields, hold what each spread fragment selects.
 */
package com.renrivex.mango.bag

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.adapter.FindByUserQuery_ResponseAdapter
import com.renrivex.mango.bag.adapter.FindByUserQuery_VariablesAdapter
import com.renrivex.mango.bag.fragment.Deliveries
import com.renrivex.mango.bag.fragment.ItemsFields
import com.renrivex.mango.bag.fragment.PromotionFields
import com.renrivex.mango.bag.fragment.SummaryFields
import com.renrivex.mango.bag.selections.FindByUserQuerySelections

/**
 * Each instance supplies the values for $channel and $canApplyPromoCode, and as a data class, two
 * queries with equal arguments compare equal.
 */
data class FindByUserQuery(
  val channel: String,
  val canApplyPromoCode: Boolean
) : Query<FindByUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes channel and canApplyPromoCode as JSON
   * variables whose names must match the declarations in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = FindByUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = FindByUserQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data", typed as the schema's Query, with its selection tree taken
   * from FindByUserQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.renrivex.mango.bag.type.Query.type).selections(FindByUserQuerySelections.__root).build()

  data class Data(
    val findByUser: FindByUser
  ) : Query.Data

  /**
   * Entries of items may be null, as may promotion, so callers must handle both. Deliveries is
   * held directly rather than in a wrapper class because that fragment is spread on the cart
   * object itself.
   */
  data class FindByUser(
    val __typename: String,
    val items: List<Item?>,
    val summary: Summary,
    val totalItems: Int,
    val metadata: Metadata,
    val promotion: Promotion?,
    val deliveries: Deliveries
  )

  /**
   * limitsExceeded is the only field selected under metadata.
   */
  data class Metadata(
    val limitsExceeded: Boolean
  )

  data class Promotion(
    val __typename: String,
    val promotionFields: PromotionFields
  )

  data class Summary(
    val __typename: String,
    val summaryFields: SummaryFields
  )

  data class Item(
    val __typename: String,
    val itemsFields: ItemsFields
  )

  companion object {
    /**
     * Returned by id() to identify the operation apart from its text.
     */
    const val OPERATION_ID: String =
        "bb518076b7284e9d80340eee1dea6ba5271a7abe60096b2d950ce2accad74fc8"

    /**
     * The query hard-codes ordering by createdAt descending rather than taking it as a variable.
     * It also aliases several summary amounts, such as subTotalPrice and untilFree, so
     * SummaryFields reads those names instead of amount.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FindByUser(\$channel: String!, \$canApplyPromoCode: Boolean!) { findByUser(channel: \$channel, orderBy: { createdAt: DESC } , canApplyPromoCode: \$canApplyPromoCode) { __typename items { __typename ...ItemsFields } ...Deliveries summary { __typename ...SummaryFields } totalItems metadata { limitsExceeded } promotion { __typename ...PromotionFields } } }  fragment ItemsFields on ItemDto { colorId productId sizeId look quantity outOfStock hasLowStock price { current { amount } previous { lowest { promo { amount } sale { amount } } original { shop { amount } } } discountRate } promotion { code price { amount } } }  fragment Deliveries on ShoppingCartDto { deliveries { order items { __typename ...ItemsFields } } }  fragment SummaryFields on SummaryDto { deliveryCost { deliveryAmount: amount } freeShipping promoteShippingToStore subtotal { subTotalPrice: amount } total { totalPrice: amount } remainingCostToBeFreeShipping { untilFree: amount } taxable saved { amount } original { amount } savedDetails { saved { amount } hasAnyItemPricePromotionalOrSale } }  fragment PromotionFields on ShoppingCartPromotion { isApplied code { name type } discount { amount currency decimals } applyPromoCodeResult { hasFailed exception } }"

    /**
     * Returned by name(), and matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "FindByUser"
  }
}
