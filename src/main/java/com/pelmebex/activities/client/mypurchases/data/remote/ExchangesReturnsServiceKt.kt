@file:JvmName("ExchangesReturnsServiceKt")

package com.pelmebex.activities.client.mypurchases.data.remote

import com.pelmebex.activities.client.mypurchases.data.mapper.toReturnMethodName
import com.pelmebex.activities.client.mypurchases.data.mapper.toReturnMethodPrice
import com.pelmebex.activities.client.mypurchases.data.model.ReturnsMethodsBySellerResponse
import com.pelmebex.activities.client.mypurchases.data.model.ReturnsMethodsResponse
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethod
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodBySeller
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodPrice
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnsMethods
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnsMethodsBySeller
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.settings.domain.Currency

/**
 * Keeps each method's price and resolves its id through toReturnMethodName; a method with an
 * unknown id is reported and skipped, as the current returns mapper does.
 */
fun ReturnsMethodsResponse.toReturnsMethodsBySeller(currency: Currency) = ReturnsMethodsBySeller(
    channel = channel,
    maximumReturnDaysOnline = maximumReturnDaysOnline,
    maximumReturnDaysStore = maximumReturnDaysStore,
    seller = seller,
    returnsMethods = returnMethods.mapNotNull { response ->
        runCatching {
            ReturnMethodBySeller(
                price = response.price,
                returnMethod = ReturnMethod(
                    name = response.returnMethodId.toReturnMethodName(),
                    price = response.price.toReturnMethodPrice(currency)
                )
            )
        }.onFailure { e -> reportException(e) }.getOrNull()
    }
)

/**
 * This response lists method ids only, with no prices: each known method is taken as free, and
 * an unknown id is reported and skipped.
 */
fun ReturnsMethodsBySellerResponse.toReturnsMethods() = ReturnsMethods(
    sellerName = seller,
    returnPeriod = maximumReturnDays,
    returnMethods = returnMethods.mapNotNull {
        runCatching { ReturnMethod(it.toReturnMethodName(), ReturnMethodPrice.Free) }
            .onFailure { e -> reportException(e) }.getOrNull()
    })
