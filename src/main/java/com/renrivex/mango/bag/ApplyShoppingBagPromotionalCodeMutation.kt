/*
 * Describes the GraphQL mutation that applies a promotional code to the shopping cart, and the
 * typed shape of its response. An instance carries only the input variable. The Apollo runtime
 * builds the request from id, document and name, writes the variables through serializeVariables,
 * and parses the reply with the adapter into Data. The nested classes follow the query's selection
 * set: each object that spreads a fragment keeps its __typename next to that fragment's data.
 */
package com.renrivex.mango.bag

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.adapter.ApplyShoppingBagPromotionalCodeMutation_ResponseAdapter
import com.renrivex.mango.bag.adapter.ApplyShoppingBagPromotionalCodeMutation_VariablesAdapter
import com.renrivex.mango.bag.fragment.Deliveries
import com.renrivex.mango.bag.fragment.ItemsFields
import com.renrivex.mango.bag.fragment.PromotionFields
import com.renrivex.mango.bag.fragment.SummaryFields
import com.renrivex.mango.bag.selections.ApplyShoppingBagPromotionalCodeMutationSelections
import com.renrivex.mango.bag.type.ShoppingCartPromotionalCodeInput

/**
 * The input is the operation's only variable. Because this is a data class, two mutations with
 * equal input compare as equal.
 */
data class ApplyShoppingBagPromotionalCodeMutation(
  val input: ShoppingCartPromotionalCodeInput
) : Mutation<ApplyShoppingBagPromotionalCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes $input as JSON through the variables adapter. It passes this mutation so the adapter
   * can read its input property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ApplyShoppingBagPromotionalCodeMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      ApplyShoppingBagPromotionalCodeMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the Mutation type with the full selection tree, which
   * Apollo uses when reading the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.renrivex.mango.bag.type.Mutation.type
  )
      .selections(ApplyShoppingBagPromotionalCodeMutationSelections.__root)
      .build()

  /**
   * The field is nullable, so a null result from the server parses to null here and not to an
   * error.
   */
  data class Data(
    val applyShoppingCartPromotionalCode: ApplyShoppingCartPromotionalCode?
  ) : Mutation.Data

  /**
   * Entries in items may be null. Deliveries is non-null and comes from a fragment on
   * ShoppingCartDto, the same type as this object.
   */
  data class ApplyShoppingCartPromotionalCode(
    val __typename: String,
    val items: List<Item?>,
    val summary: Summary,
    val totalItems: Int,
    val metadata: Metadata,
    val promotion: Promotion?,
    val deliveries: Deliveries
  )

  data class Item(
    val __typename: String,
    val itemsFields: ItemsFields
  )

  data class Summary(
    val __typename: String,
    val summaryFields: SummaryFields
  )

  /**
   * This class has no __typename because the query selects only limitsExceeded on metadata.
   */
  data class Metadata(
    val limitsExceeded: Boolean
  )

  data class Promotion(
    val __typename: String,
    val promotionFields: PromotionFields
  )

  companion object {
    const val OPERATION_ID: String =
        "b034b70237122ac507454179cf45d46765c08a2f90897f34862f32f194b58ec1"

    /**
     * The getter returns the same literal on every call. The \$ escapes keep Kotlin from
     * interpolating $input. The order createdAt DESC is fixed in the text and cannot be changed
     * through variables.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation ApplyShoppingBagPromotionalCode(\$input: ShoppingCartPromotionalCodeInput!) { applyShoppingCartPromotionalCode(promotionalCodeInput: \$input, orderBy: { createdAt: DESC } ) { __typename items { __typename ...ItemsFields } ...Deliveries summary { __typename ...SummaryFields } totalItems metadata { limitsExceeded } promotion { __typename ...PromotionFields } } }  fragment ItemsFields on ItemDto { colorId productId sizeId look quantity outOfStock hasLowStock price { current { amount } previous { lowest { promo { amount } sale { amount } } original { shop { amount } } } discountRate } promotion { code price { amount } } }  fragment Deliveries on ShoppingCartDto { deliveries { order items { __typename ...ItemsFields } } }  fragment SummaryFields on SummaryDto { deliveryCost { deliveryAmount: amount } freeShipping promoteShippingToStore subtotal { subTotalPrice: amount } total { totalPrice: amount } remainingCostToBeFreeShipping { untilFree: amount } taxable saved { amount } original { amount } savedDetails { saved { amount } hasAnyItemPricePromotionalOrSale } }  fragment PromotionFields on ShoppingCartPromotion { isApplied code { name type } discount { amount currency decimals } applyPromoCodeResult { hasFailed exception } }"

    /**
     * This must match the operation name declared in the document text.
     */
    const val OPERATION_NAME: String = "ApplyShoppingBagPromotionalCode"
  }
}
