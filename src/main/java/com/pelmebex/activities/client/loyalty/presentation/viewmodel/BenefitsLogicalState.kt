/*
 * Holds the benefits screen's loading flag, card items and optional error, and applyTo copies them
 * into the observable fields of a BenefitsViewState. INITIAL starts with loading on, no items and
 * no error. The error's visibility is worked out once and then reused for the list, the error
 * placeholder and the retry button.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo
import com.pelmebex.activities.core.presentation.VisibilityHelper.Companion.unlessVisible
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presenters.ViewState

data class BenefitsLogicalState(
        val loading: Boolean,
        val items: List<LoyaltyCardInfo> = emptyList(),
        val error: BenefitsError? = null
) : ViewState<BenefitsViewState> {

    companion object {
        val INITIAL = BenefitsLogicalState(true)
    }

    override fun applyTo(viewModel: BenefitsViewState) {
        viewModel.items.set(items)
        val errorVisibility = VisibilityHelper.toVisibility(error)
        // The list's visibility joins two inputs with unlessVisible: whether any items exist, and
        // the error's visibility.
        viewModel.listVisibility.set(VisibilityHelper.toVisibility(items.isNotEmpty()) unlessVisible errorVisibility)
        viewModel.progressVisibility.set(VisibilityHelper.toVisibility(loading))
        viewModel.errorVisibility.set(errorVisibility)
        viewModel.errorMessage.set(getBenefitsError(error))
        // The retry label is set on every apply, even when there is no error; only its visibility
        // follows the error.
        viewModel.actionButtonText.set(Simple.ResourceString(R.string.common_retry))
        viewModel.actionButtonVisibility.set(errorVisibility)
    }

    /**
     * Every branch, null included, gives the same connection error string.
     */
    private fun getBenefitsError(error: BenefitsError?) =
            when (error) {
                BenefitsError.GetPromotionsError -> Simple.ResourceString(R.string.loyalty_loyaltyLoginErrorConnection)
                BenefitsError.GetAdvantagesError -> Simple.ResourceString(R.string.loyalty_loyaltyLoginErrorConnection)
                BenefitsError.GetHistoryError -> Simple.ResourceString(R.string.loyalty_loyaltyLoginErrorConnection)
                else -> Simple.ResourceString(R.string.loyalty_loyaltyLoginErrorConnection)
            }
}
