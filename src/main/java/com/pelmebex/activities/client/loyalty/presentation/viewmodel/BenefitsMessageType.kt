/*
 * Closed set of singleton benefits-screen messages: load promotions, advantages or history, or
 * start recovery.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

sealed class BenefitsMessageType {
    object LoadPromotions : BenefitsMessageType()
    object LoadAdvantages : BenefitsMessageType()
    object LoadHistory : BenefitsMessageType()
    object StartRecovery : BenefitsMessageType()
}
