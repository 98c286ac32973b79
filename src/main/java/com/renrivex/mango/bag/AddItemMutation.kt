/*
 * Defines the GraphQL mutation that calls `addItem` with a channel, a cart item input and a
 * promo-code flag, for use with Apollo Kotlin. Apollo calls `serializeVariables` to write the
 * three constructor values as JSON variables. It uses `adapter()` to parse the response into the
 * nested `Data` → `AddItem` classes, and `rootField()` to describe the same selection tree.
 */
package com.renrivex.mango.bag

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.adapter.AddItemMutation_ResponseAdapter
import com.renrivex.mango.bag.adapter.AddItemMutation_VariablesAdapter
import com.renrivex.mango.bag.fragment.Deliveries
import com.renrivex.mango.bag.fragment.PromotionFields
import com.renrivex.mango.bag.fragment.SummaryFields
import com.renrivex.mango.bag.selections.AddItemMutationSelections
import com.renrivex.mango.bag.type.ShoppingCartAddItemInput

data class AddItemMutation(
	val channel: String,
	val item: ShoppingCartAddItemInput,
	val canApplyPromoCode: Boolean
) : Mutation<AddItemMutation.Data> {
	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	/**
	 * The generated adapter writes `channel`, `item` and `canApplyPromoCode`; these keys must
	 * match `$channel`, `$item` and `$canApplyPromoCode` in `OPERATION_DOCUMENT`, or the server
	 * will reject the variables.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		AddItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	/**
	 * `obj()` wraps the field-by-field adapter so it reads a whole JSON object into `Data`.
	 */
	override fun adapter(): Adapter<Data> = AddItemMutation_ResponseAdapter.Data.obj()

	/**
	 * Builds the selection tree from `AddItemMutationSelections.__root` under the schema's
	 * `Mutation` type, so the returned fields can be mapped without reparsing the document text.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
			name = "data",
			type = com.renrivex.mango.bag.type.Mutation.type
	).selections(
			selections = AddItemMutationSelections.__root
	).build()

	/**
	 * `addItem` is nullable, so a response that carries null for that field yields `Data(addItem =
	 * null)`.
	 */
	data class Data(
		val addItem: AddItem?
	) : Mutation.Data

	/**
	 * Fragment spreads become typed properties such as `deliveries`, and `__typename` lets the
	 * adapter tell which fragments apply.
	 */
	data class AddItem(
		val __typename: String,
		val summary: Summary,
		val metadata: Metadata,
		val totalItems: Int,
		val promotion: Promotion?,
		val deliveries: Deliveries
	)

	data class Summary(
		val __typename: String,
		val summaryFields: SummaryFields
	)

	/**
	 * `limitsExceeded` is returned together with the `limits` it was checked against.
	 */
	data class Metadata(
		val limitsExceeded: Boolean,
		val limits: Limits
	)

	data class Promotion(
		val __typename: String,
		val promotionFields: PromotionFields
	)

	data class Limits(
		val maxUnits: Int,
		val maxAmount: MaxAmount
	)

	data class MaxAmount(
		val amount: Double,
		val currency: String,
		val decimals: Int
	)

	companion object {
		const val OPERATION_ID: String = "6e687d290a164b8bff13f808af8065bdc4e99572163ff8436285a0ea7bc5577b"

		/**
		 * Sends `orderBy: { createdAt: DESC }` as a literal, so callers cannot change the
		 * ordering. The operation text is followed by every fragment it spreads, including the
		 * nested `ItemsFields`.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation AddItem(\$channel: String!, \$item: ShoppingCartAddItemInput!, \$canApplyPromoCode: Boolean!) { addItem(channel: \$channel, item: \$item, orderBy: { createdAt: DESC } , canApplyPromoCode: \$canApplyPromoCode) { __typename ...Deliveries summary { __typename ...SummaryFields } metadata { limitsExceeded limits { maxUnits maxAmount { amount currency decimals } } } totalItems promotion { __typename ...PromotionFields } } }  fragment ItemsFields on ItemDto { colorId productId sizeId look quantity outOfStock hasLowStock price { current { amount } previous { lowest { promo { amount } sale { amount } } original { shop { amount } } } discountRate } promotion { code price { amount } } }  fragment Deliveries on ShoppingCartDto { deliveries { order items { __typename ...ItemsFields } } }  fragment SummaryFields on SummaryDto { deliveryCost { deliveryAmount: amount } freeShipping promoteShippingToStore subtotal { subTotalPrice: amount } total { totalPrice: amount } remainingCostToBeFreeShipping { untilFree: amount } taxable saved { amount } original { amount } savedDetails { saved { amount } hasAnyItemPricePromotionalOrSale } }  fragment PromotionFields on ShoppingCartPromotion { isApplied code { name type } discount { amount currency decimals } applyPromoCodeResult { hasFailed exception } }"

		/**
		 * Must match the operation name `AddItem` in `OPERATION_DOCUMENT`.
		 */
		const val OPERATION_NAME: String = "AddItem"
	}
}
