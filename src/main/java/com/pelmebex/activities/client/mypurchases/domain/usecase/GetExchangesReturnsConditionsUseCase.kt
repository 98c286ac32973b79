/*
 * Fetches a seller's return conditions for the country code in settings and rewraps them as a
 * Result. If the repository yields a failure or null, getOrNull gives null and the non-null
 * assertion throws a NullPointerException, which the catch returns as a failure. Cancellation is
 * rethrown.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.pelmebex.activities.client.mypurchases.domain.ExchangesReturnsRepository
import com.pelmebex.activities.client.mypurchases.domain.model.SellerReturnsConditions
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetExchangesReturnsConditionsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val exchangesReturnsRepository: ExchangesReturnsRepository
) {
    suspend operator fun invoke(sellerName: String): Result<SellerReturnsConditions> = try {
        Result.success(
            exchangesReturnsRepository.getReturnsMethodsBySeller(
                countryId = settingsRepository.get().code,
                sellerName = sellerName
            ).getOrNull()!!
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
