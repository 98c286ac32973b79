/*
 * Holds the loyalty landing screen's values in mutable fields, and applyTo copies them into the
 * observable fields of a LoyaltyLandingViewState, turning flags into View visibility constants.
 */
package com.pelmebex.activities.client.loyalty.presentation

import android.view.View
import androidx.annotation.StringRes
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presenters.ViewState

data class LoyaltyLandingLogicalState(
    var loading: Boolean = false,
    var likes: Int = 0,
    @StringRes
    var checkInMessage: Int = 0,
    var checkInError: Boolean = false,
    var userCountryEqualsAppCountry: Boolean = true
) : ViewState<LoyaltyLandingViewState> {

    companion object {
        /**
         * One shared instance holding every default: not loading, zero likes, no message, no
         * error, countries equal.
         */
        val INITIAL = LoyaltyLandingLogicalState()
    }

    override fun applyTo(viewModel: LoyaltyLandingViewState) {
        viewModel.apply {
            likesNumber.set(likes)
            // The qualified this is needed because inside apply the bare name would resolve to the
            // viewModel's own field.
            checkInError.set(this@LoyaltyLandingLogicalState.checkInError)
            checkInMessage.set(this@LoyaltyLandingLogicalState.checkInMessage)
            // The icon shows only when there is at least one like and the countries differ: for
            // example, 3 likes with false gives VISIBLE. INVISIBLE keeps the icon's layout space.
            infoIconVisibility.set(if (likes > 0 && !userCountryEqualsAppCountry) View.VISIBLE else View.INVISIBLE)
            progressVisibility.set(VisibilityHelper.toVisibility(this@LoyaltyLandingLogicalState.loading))
        }
    }
}
