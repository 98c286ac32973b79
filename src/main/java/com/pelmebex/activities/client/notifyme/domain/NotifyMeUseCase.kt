/*
 * Entry point for a notify-me submission. It reads the current settings id and hands it, with the
 * user's details, to BackInStockService. runCatching turns any thrown exception into a failed
 * Result.
 */
package com.pelmebex.activities.client.notifyme.domain

import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class NotifyMeUseCase @Inject constructor(
    private val backInStockService: BackInStockService,
    private val settingsRepository: SettingsRepository,
    private val tracker: MangoTracker
) {

    /**
     * reference is passed on as the product id, and newsletter defaults to false, so a caller must
     * opt in explicitly.
     */
    suspend operator fun invoke(
        email: String,
        reference: String,
        colorId: String,
        sizeId: String,
        newsletter: Boolean = false
    ): Result<Unit> = runCatching {
        val id = settingsRepository.getId()
        backInStockService.request(
            id = id,
            email = email,
            productId = reference,
            colorId = colorId,
            sizeId = sizeId,
            newsletter = newsletter
        )

    }
}
