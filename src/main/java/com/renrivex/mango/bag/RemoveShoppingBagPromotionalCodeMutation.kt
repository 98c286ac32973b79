/*
 * Defines a GraphQL mutation that removes the promotional code from the shopping cart for one
 * channel, and models its reply. The Apollo runtime writes the channel variable through
 * serializeVariables, sends the document text or its id under the operation name, and then parses
 * the reply with the response adapter into Data. Data holds the updated cart: its items, summary,
 * item count, limit flag, optional promotion and deliveries. rootField gives Apollo the selection
 * tree, rooted at the schema's Mutation type.
 */
package com.renrivex.mango.bag

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.adapter.RemoveShoppingBagPromotionalCodeMutation_ResponseAdapter
import com.renrivex.mango.bag.adapter.RemoveShoppingBagPromotionalCodeMutation_VariablesAdapter
import com.renrivex.mango.bag.fragment.Deliveries
import com.renrivex.mango.bag.fragment.ItemsFields
import com.renrivex.mango.bag.fragment.PromotionFields
import com.renrivex.mango.bag.fragment.SummaryFields
import com.renrivex.mango.bag.selections.RemoveShoppingBagPromotionalCodeMutationSelections

/**
 * channel is the only variable and is bound to the non-null $channel String! in the document.
 */
data class RemoveShoppingBagPromotionalCodeMutation(
  val channel: String
) : Mutation<RemoveShoppingBagPromotionalCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Writing is handed to the variables adapter, so the adapter and this class's fields must stay
    // in step.
    RemoveShoppingBagPromotionalCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = RemoveShoppingBagPromotionalCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.renrivex.mango.bag.type.Mutation.type
  )
  .selections(selections = RemoveShoppingBagPromotionalCodeMutationSelections.__root)
  .build()

  data class Data(
    val cancelShoppingCartPromotionalCode: CancelShoppingCartPromotionalCode
  ) : Mutation.Data

  /**
   * deliveries is a fragment spread on this cart object itself, not a nested field. Elements of
   * items may be null, and promotion may be absent.
   */
  data class CancelShoppingCartPromotionalCode(
    val __typename: String,
    val items: List<Item?>,
    val summary: Summary,
    val totalItems: Int,
    val metadata: Metadata,
    val promotion: Promotion?,
    val deliveries: Deliveries
  )

  /**
   * The item's fields come from the ItemsFields fragment, and the document also selects __typename
   * explicitly.
   */
  data class Item(
    val __typename: String,
    val itemsFields: ItemsFields
  )

  data class Summary(
    val __typename: String,
    val summaryFields: SummaryFields
  )

  /**
   * No fragment is used here, so the document selects no __typename for metadata.
   */
  data class Metadata(
    val limitsExceeded: Boolean
  )

  data class Promotion(
    val __typename: String,
    val promotionFields: PromotionFields
  )

  companion object {
    const val OPERATION_ID: String = "f6c30821e584304f8ff7827f86446d87ed076e061499d03999f828b168ee1073"

    /**
     * \$ escapes the Kotlin string template. The query sorts by createdAt DESC and aliases amount
     * fields, such as deliveryAmount. Any edit must match the adapters and selections.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveShoppingBagPromotionalCode(\$channel: String!) { cancelShoppingCartPromotionalCode(channel: \$channel, orderBy: { createdAt: DESC } ) { __typename items { __typename ...ItemsFields } ...Deliveries summary { __typename ...SummaryFields } totalItems metadata { limitsExceeded } promotion { __typename ...PromotionFields } } }  fragment ItemsFields on ItemDto { colorId productId sizeId look quantity outOfStock hasLowStock price { current { amount } previous { lowest { promo { amount } sale { amount } } original { shop { amount } } } discountRate } promotion { code price { amount } } }  fragment Deliveries on ShoppingCartDto { deliveries { order items { __typename ...ItemsFields } } }  fragment SummaryFields on SummaryDto { deliveryCost { deliveryAmount: amount } freeShipping promoteShippingToStore subtotal { subTotalPrice: amount } total { totalPrice: amount } remainingCostToBeFreeShipping { untilFree: amount } taxable saved { amount } original { amount } savedDetails { saved { amount } hasAnyItemPricePromotionalOrSale } }  fragment PromotionFields on ShoppingCartPromotion { isApplied code { name type } discount { amount currency decimals } applyPromoCodeResult { hasFailed exception } }"

    const val OPERATION_NAME: String = "RemoveShoppingBagPromotionalCode"
  }
}
