/*
 * Commands of the benefits screen's async state model: toggle loading, show the loaded loyalty
 * entries, or show an error.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo

sealed class BenefitsCommandType {
    object ShowLoading : BenefitsCommandType()
    object HideLoading : BenefitsCommandType()
    data class ShowData(val info: List<LoyaltyCardInfo>) : BenefitsCommandType()
    data class ShowError(val error: BenefitsError) : BenefitsCommandType()
}
