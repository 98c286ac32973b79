/*
 * Sends the RemoveItem GraphQL mutation through Apollo and models its reply. An instance holds the
 * two variables, channel and itemId, which serializeVariables writes out. The operation text, id
 * and name come from the companion object. The response adapter parses the reply into Data and the
 * nested classes, which mirror the selection set, with fragment data held in the generated
 * fragment types.
 */
package com.renrivex.mango.bag

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.adapter.RemoveItemMutation_ResponseAdapter
import com.renrivex.mango.bag.adapter.RemoveItemMutation_VariablesAdapter
import com.renrivex.mango.bag.fragment.Deliveries
import com.renrivex.mango.bag.fragment.PromotionFields
import com.renrivex.mango.bag.fragment.SummaryFields
import com.renrivex.mango.bag.selections.RemoveItemMutationSelections
import java.io.IOException

data class RemoveItemMutation(
    val channel: String,
    val itemId: String,
) : Mutation<RemoveItemMutation.Data> {
    /**
     * Returns the fixed id from the companion object rather than deriving it from the document.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables adapter writes channel and itemId, both declared String! in
        // OPERATION_DOCUMENT, so neither may be left out.
        RemoveItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the object adapter so that the top-level removeItem field is read into Data.
     */
    override fun adapter(): Adapter<Data> = RemoveItemMutation_ResponseAdapter.Data.obj()

    /**
     * Describes the selection tree under a root named data of the schema's Mutation type, built
     * from the generated selections.
     */
    override fun rootField(): CompiledField =
        CompiledField
            .Builder(
                name = "data",
                type = com.renrivex.mango.bag.type.Mutation.type,
            )
            .selections(RemoveItemMutationSelections.__root)
            .build()

    data class Data(
        val removeItem: RemoveItem,
    ) : Mutation.Data

    data class Limits(
        val maxUnits: Int,
        val maxAmount: MaxAmount,
    )

    /**
     * amount is a Double and comes with its currency and a decimals count, as the query requests.
     */
    data class MaxAmount(
        val amount: Double,
        val currency: String,
        val decimals: Int,
    )

    data class Metadata(
        val limitsExceeded: Boolean,
        val limits: Limits,
    )

    data class Promotion(
        val __typename: String,
        val promotionFields: PromotionFields,
    )

    /**
     * Only promotion is nullable here, so a reply without a promotion still parses, while a
     * missing summary, metadata or deliveries does not. Deliveries is spread directly on
     * removeItem, so it is stored whole rather than wrapped like Summary.
     */
    data class RemoveItem(
        val __typename: String,
        val summary: Summary,
        val metadata: Metadata,
        val totalItems: Int,
        val promotion: Promotion?,
        val deliveries: Deliveries,
    )

    data class Summary(
        val __typename: String,
        val summaryFields: SummaryFields,
    )

    companion object {
        const val OPERATION_ID: String = "27f91de5f87b6d148004aadc96ffa538a17b9ef8f5c59f446aed1e898c84ad1d"

        /**
         * The getter returns the same text on each access. The ${'$'} escapes yield literal dollar
         * signs for GraphQL variables, and orderBy and canApplyPromoCode are fixed in the text
         * rather than passed as variables.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation RemoveItem(${'$'}channel: String!, ${'$'}itemId: String!) { removeItem(channel: ${'$'}channel, itemId: ${'$'}itemId, orderBy: { createdAt: DESC } , canApplyPromoCode: true) { __typename ...Deliveries summary { __typename ...SummaryFields } metadata { limitsExceeded limits { maxUnits maxAmount { amount currency decimals } } } totalItems promotion { __typename ...PromotionFields } } }  fragment ItemsFields on ItemDto { colorId productId sizeId look quantity outOfStock hasLowStock price { current { amount } previous { lowest { promo { amount } sale { amount } } original { shop { amount } } } discountRate } promotion { code price { amount } } }  fragment Deliveries on ShoppingCartDto { deliveries { order items { __typename ...ItemsFields } } }  fragment SummaryFields on SummaryDto { deliveryCost { deliveryAmount: amount } freeShipping promoteShippingToStore subtotal { subTotalPrice: amount } total { totalPrice: amount } remainingCostToBeFreeShipping { untilFree: amount } taxable saved { amount } original { amount } savedDetails { saved { amount } hasAnyItemPricePromotionalOrSale } }  fragment PromotionFields on ShoppingCartPromotion { isApplied code { name type } discount { amount currency decimals } applyPromoCodeResult { hasFailed exception } }"

        const val OPERATION_NAME: String = "RemoveItem"
    }
}
