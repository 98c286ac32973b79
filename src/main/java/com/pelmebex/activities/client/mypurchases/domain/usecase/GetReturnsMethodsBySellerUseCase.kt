/*
 * Resolves the return methods a seller offers. It fetches them for the country code read from
 * settings and for the given seller name, then reshapes the result by order type. A store order
 * gets a single free in-store return at price 0.0, in place of whatever the repository returned.
 * Other orders keep their own list, reordered so that in-store returns come first. A failed fetch
 * passes through as the failed Result, and mapCatching turns any exception thrown inside the
 * mapping into a failure.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.pelmebex.activities.client.mypurchases.domain.ExchangesReturnsRepository
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethod
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodBySeller
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodPrice
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnsMethodsBySeller
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class GetReturnsMethodsBySellerUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val exchangesReturnsRepository: ExchangesReturnsRepository,
) {
    suspend operator fun invoke(
        sellerName: String,
        isStoreOrder: Boolean,
    ): Result<ReturnsMethodsBySeller> =
        exchangesReturnsRepository.getReturnsMethodsBySellers(
            countryId = settingsRepository.get().code,
            sellerName = sellerName,
        ).mapCatching { returnMethod ->
            // Store orders only offer the return in store option
            if (isStoreOrder) {
                returnMethod.copy(
                    returnsMethods = listOf(
                        ReturnMethodBySeller(
                            price = 0.0,
                            returnMethod = ReturnMethod(ReturnMethodName.RETURN_IN_STORE, ReturnMethodPrice.Free)
                        )
                    )
                )
            } else {
                // sortedBy is stable, so the non-store methods keep their relative order: for
                // example, [home, store, point] becomes [store, home, point].
                returnMethod.copy(
                    returnsMethods = returnMethod.returnsMethods.sort()
                )
            }
        }

    // Puts the return in store option first
    private fun List<ReturnMethodBySeller>.sort(): List<ReturnMethodBySeller> =
        sortedBy { if (it.returnMethod.name == ReturnMethodName.RETURN_IN_STORE) 0 else 1 }
}
