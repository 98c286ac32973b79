/*
 * Sends the shopping bag's GraphQL queries and mutations through an injected Apollo client and
 * returns each outcome as a Result. Every public method builds one operation tagged with the
 * shared channel value and hands it to the private safeExecute extension, which runs it and turns
 * the response into success data or a failure. A single GraphQL error whose first path segment
 * names a known PathError becomes a domain ShoppingBagException, either directly or through the
 * promo-code mapper. Any other error, missing data or thrown exception becomes a generic failure,
 * and only coroutine cancellation escapes as a thrown exception.
 */
package com.pelmebex.activities.shoppingbag.data.remote

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.renrivex.mango.bag.AddItemMutation
import com.renrivex.mango.bag.ApplyShoppingBagPromotionalCodeMutation
import com.renrivex.mango.bag.ClearItemMutation
import com.renrivex.mango.bag.FindByUserQuery
import com.renrivex.mango.bag.MergeBagsMutation
import com.renrivex.mango.bag.RemoveItemMutation
import com.renrivex.mango.bag.RemoveShoppingBagPromotionalCodeMutation
import com.renrivex.mango.bag.type.ShoppingCartAddItemInput
import com.renrivex.mango.bag.type.ShoppingCartPromotionalCodeInput
import com.pelmebex.activities.shoppingbag.data.mappers.mapPromoCodePathError
import com.pelmebex.activities.shoppingbag.data.model.PathError
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBagException
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ShoppingBagNetworkDataSource @Inject constructor(
    private val apolloClient: ApolloClient,
) {

    companion object {
        /**
         * Sent as the channel argument of every operation below, including both promo-code
         * mutations.
         */
        private const val CHANNEL = "shop"
    }

    suspend fun addItem(
        productId: String,
        sizeId: String,
        colorId: String,
        lookId: String?,
        isFromCheckout: Boolean,
    ) : Result<AddItemMutation.Data> {

        // A null look id is sent as an absent optional, so the field is left out of the input
        // rather than set to null.
        val lookIdInput = if (lookId == null) Optional.absent() else Optional.present(lookId)

        // The seller is fixed to the same value for every added item; only product, colour, size
        // and look vary per call.
        val addCartItemInput = ShoppingCartAddItemInput(
            productId = productId,
            colorId = colorId,
            sizeId = sizeId,
            seller = "Mango",
            look = lookIdInput
        )
        return apolloClient.mutation(AddItemMutation(CHANNEL, addCartItemInput, isFromCheckout)).safeExecute()
    }

    suspend fun removeItem(
        itemId : String,
    ): Result<RemoveItemMutation.Data> {
        return apolloClient.mutation(RemoveItemMutation(CHANNEL, itemId)).safeExecute()
    }

    suspend fun clearItem(itemId: String): Result<ClearItemMutation.Data> {
        return apolloClient.mutation(ClearItemMutation(CHANNEL,itemId)).safeExecute()
    }

    suspend fun findByUser(
        canApplyPromoCode: Boolean = false,
    ): Result<FindByUserQuery.Data> {
        return apolloClient.query(FindByUserQuery(CHANNEL, canApplyPromoCode)).safeExecute()
    }

    suspend fun mergeBagItems(
        isFromCheckout: Boolean,
    ): Result<MergeBagsMutation.Data> {
        return apolloClient.mutation(MergeBagsMutation(CHANNEL, isFromCheckout)).safeExecute()
    }

    suspend fun applyPromoCode(
        promoCode: String,
    ): Result<ApplyShoppingBagPromotionalCodeMutation.Data> {
        return apolloClient.mutation(
            ApplyShoppingBagPromotionalCodeMutation(
                ShoppingCartPromotionalCodeInput(CHANNEL, promoCode)
            )
        ).safeExecute()
    }

    suspend fun removePromoCode() : Result<RemoveShoppingBagPromotionalCodeMutation.Data> {
        return apolloClient.mutation(
            RemoveShoppingBagPromotionalCodeMutation(CHANNEL))
            .safeExecute()
    }

    /**
     * Throws only to pass on cancellation; success needs both no GraphQL errors and non-null data.
     */
    private suspend fun <T: Operation.Data> ApolloCall<T>.safeExecute(): Result<T>  {
        try {
            val response = execute()

            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                // Two or more errors yield a generic failure even when each one would match a
                // PathError.
                if (errors.size > 1) {
                    throw Exception("GraphQL response has uncontrolled errors: $errors")
                } else {
                    val error = errors.first()
                    // Only the first path segment is checked; a missing or empty path gives null
                    // and so a generic failure. For example, a path of ["AmountLimit", 0] maps to
                    // AmountLimitExceeded.
                    val path = error.path?.firstOrNull()
                    val pathError = PathError.entries.find { it.name == path }
                    when (pathError) {
                        null -> throw Exception("GraphQL response has uncontrolled error: $error")
                        // The three bag-limit errors map directly to ShoppingBagException values,
                        // while the promo-code errors below go through mapPromoCodePathError.
                        PathError.MaxNumberOfItems -> throw ShoppingBagException.UnitsLimitExceeded
                        PathError.AmountLimit -> throw ShoppingBagException.AmountLimitExceeded
                        PathError.ItemWithoutStock -> throw ShoppingBagException.ItemOutOfStock
                        PathError.PromotionalCodeAlreadyUsedException -> throw mapPromoCodePathError(pathError)
                        PathError.PromotionNotApplicableMinimumPriceException -> throw mapPromoCodePathError(pathError)
                        PathError.PromotionNotApplicableToAnyItemException -> throw mapPromoCodePathError(pathError)
                        PathError.PromotionAlreadyUsedException -> throw mapPromoCodePathError(pathError)
                        PathError.PromotionalCodeNotFoundException -> throw mapPromoCodePathError(pathError)
                        PathError.PromotionalCodeExpiredException -> throw mapPromoCodePathError(pathError)
                        PathError.GiftVoucherPromotionalCodeNotApplicableInShoppingCartException -> throw mapPromoCodePathError(pathError)
                        PathError.StaffPromotionalCodeNotApplicableInShoppingCartException -> throw mapPromoCodePathError(pathError)
                        PathError.PromotionalCodeEmailRequiredException -> throw mapPromoCodePathError(pathError)
                        PathError.PromotionalCodeNotAllowedForUserException -> throw mapPromoCodePathError(pathError)
                        PathError.PromotionalCodeCouldNotBeAppliedException -> throw mapPromoCodePathError(pathError)
                    }
                }
            }

            // Reached only when there are no errors; a response without data is still reported as
            // a failure.
            return Result.success(
                response.data ?: throw Exception("GraphQL server did not return any data")
            )

        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation keeps propagating instead of being swallowed
            // into a failure Result.
            throw e
        } catch (e: Throwable) {
            // Catches the exceptions thrown above as well as anything execute throws, and returns
            // them all as Result.failure.
            return Result.failure(e)
        }
    }
}
