/*
 * Builds a GraphQL mutation that sends a channel and an item id to the server's clearItem field
 * and reads back the resulting shopping cart: deliveries, price summary, unit and amount limits,
 * item count and an optional promotion. The client takes the id, document and name from the
 * companion constants. It writes the two properties as variables through the generated variables
 * adapter and parses the JSON reply into the nested Data classes through the response adapter.
 */
package com.renrivex.mango.bag

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.adapter.ClearItemMutation_ResponseAdapter
import com.renrivex.mango.bag.adapter.ClearItemMutation_VariablesAdapter
import com.renrivex.mango.bag.fragment.Deliveries
import com.renrivex.mango.bag.fragment.PromotionFields
import com.renrivex.mango.bag.fragment.SummaryFields
import com.renrivex.mango.bag.selections.ClearItemMutationSelections

/**
 * Both properties are non-null, matching the String! variables declared in the document; as a data
 * class, two instances are equal when channel and itemId match.
 */
public data class ClearItemMutation(
  public val channel: String,
  public val itemId: String,
) : Mutation<ClearItemMutation.Data> {
  /**
   * Returns a fixed hash string that the client may send in place of the full document text.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes channel and itemId as the JSON variables object, so the property names must stay in
   * step with $channel and $itemId in the document.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    ClearItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field adapter so it reads the reply's JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> = ClearItemMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the client the field tree selected under the response's data field, rooted at the
   * schema's Mutation type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.renrivex.mango.bag.type.Mutation.type
      ).selections(selections = ClearItemMutationSelections.__root).build()

  public data class Data(
    public val clearItem: ClearItem,
  ) : Mutation.Data

  /**
   * @param promotion ShoppingCartPromotion
   */
  public data class ClearItem(
    public val __typename: String,
    public val summary: Summary,
    public val metadata: Metadata,
    public val totalItems: Int,
    public val promotion: Promotion?,
    public val deliveries: Deliveries,
  )

  public data class Summary(
    public val __typename: String,
    public val summaryFields: SummaryFields,
  )

  public data class Metadata(
    public val limitsExceeded: Boolean,
    public val limits: Limits,
  )

  public data class Limits(
    public val maxUnits: Int,
    public val maxAmount: MaxAmount,
  )

  /**
   * amount is a Double, and decimals comes back from the server alongside it rather than being
   * derived here.
   */
  public data class MaxAmount(
    public val amount: Double,
    public val currency: String,
    public val decimals: Int,
  )

  /**
   * Present only when ClearItem.promotion is not null, since that field is nullable.
   */
  public data class Promotion(
    public val __typename: String,
    public val promotionFields: PromotionFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "82fa7b001a7642f7e74438ace6a185b17798c7fa61d8691380ed96ffb89f2e4d"

    /**
     * Every call sends orderBy createdAt DESC and canApplyPromoCode true. Dollar signs are escaped
     * so Kotlin does not treat them as string templates. The fragments rename amounts with aliases
     * such as deliveryAmount and totalPrice.
     */
    public val OPERATION_DOCUMENT: String = "mutation ClearItem(\$channel: String!, \$itemId: String!) { clearItem(channel: \$channel, itemId: \$itemId, orderBy: { createdAt: DESC } , canApplyPromoCode: true) { __typename ...Deliveries summary { __typename ...SummaryFields } metadata { limitsExceeded limits { maxUnits maxAmount { amount currency decimals } } } totalItems promotion { __typename ...PromotionFields } } }  fragment ItemsFields on ItemDto { colorId productId sizeId look quantity outOfStock hasLowStock price { current { amount } previous { lowest { promo { amount } sale { amount } } original { shop { amount } } } discountRate } promotion { code price { amount } } }  fragment Deliveries on ShoppingCartDto { deliveries { order items { __typename ...ItemsFields } } }  fragment SummaryFields on SummaryDto { deliveryCost { deliveryAmount: amount } freeShipping promoteShippingToStore subtotal { subTotalPrice: amount } total { totalPrice: amount } remainingCostToBeFreeShipping { untilFree: amount } taxable saved { amount } original { amount } savedDetails { saved { amount } hasAnyItemPricePromotionalOrSale } }  fragment PromotionFields on ShoppingCartPromotion { isApplied code { name type } discount { amount currency decimals } applyPromoCodeResult { hasFailed exception } }"

    public const val OPERATION_NAME: String = "ClearItem"
  }
}
