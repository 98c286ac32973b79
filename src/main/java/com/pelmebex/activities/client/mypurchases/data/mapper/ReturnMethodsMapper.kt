/*
 * Turns the return-methods response into domain data, pricing each method in the given currency.
 * Each entry's id is matched to a fixed name, and its price becomes Free or a formatted Paid
 * value. An unknown id throws, and the list mapper catches that per entry, so only that method is
 * lost.
 */
package com.pelmebex.activities.client.mypurchases.data.mapper

import com.pelmebex.activities.client.mypurchases.data.model.ReturnMethodResponse
import com.pelmebex.activities.client.mypurchases.data.model.ReturnMethodsResponse
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethod
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodPrice
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodsData
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.settings.domain.Currency

fun ReturnMethodsResponse.toReturnMethodsData(currency: Currency) = ReturnMethodsData(
    maximumReturnDaysOnline = maximumReturnDaysOnline,
    maximumReturnDaysStore = maximumReturnDaysStore,
    // Unmappable return methods are reported and skipped
    returnMethods = returnMethods.mapNotNull {
        runCatching { it.toReturnMethod(currency) }.onFailure { e -> reportException(e) }.getOrNull()
    }
)

private fun ReturnMethodResponse.toReturnMethod(currency: Currency) = ReturnMethod(
    name = returnMethodId.toReturnMethodName(),
    price = price.toReturnMethodPrice(currency)
)

/**
 * Only exactly 0.0 counts as Free; any other amount, such as 4.5, becomes Paid with the text from
 * currency.format(4.5).
 */
internal fun Double.toReturnMethodPrice(currency: Currency) =
    if (this == 0.0) ReturnMethodPrice.Free
    else ReturnMethodPrice.Paid(currency.format(this))

/**
 * Matching is exact and case-sensitive, so "ReturnInStore" would throw; toReturnMethodsData relies
 * on this throw to drop the entry.
 */
internal fun String.toReturnMethodName(): ReturnMethodName {
    return when (this) {
        "prepaidReturnLabel" -> ReturnMethodName.PREPAID_RETURN_LABEL
        "pickUpPointWithoutRequest" -> ReturnMethodName.PICK_UP_POINT_WITHOUT_REQUEST
        "returnInStore" -> ReturnMethodName.RETURN_IN_STORE
        "dropPoint" -> ReturnMethodName.DROP_POINT
        "returnByMail" -> ReturnMethodName.RETURN_BY_MAIL
        "homePickUp" -> ReturnMethodName.HOME_PICK_UP
        "homePickUpWithoutRequest" -> ReturnMethodName.HOME_PICK_UP_WITHOUT_REQUEST
        else -> throw IllegalArgumentException("Invalid value for return method name: $this")
    }
}
