/*
 * Load failures of the benefits screen, each paired with the message that retries the same load.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

sealed class BenefitsError(val recoveryCommand: BenefitsMessageType) {
    object GetAdvantagesError : BenefitsError(BenefitsMessageType.LoadAdvantages)
    object GetHistoryError : BenefitsError(BenefitsMessageType.LoadHistory)
    object GetPromotionsError : BenefitsError(BenefitsMessageType.LoadPromotions)
}
