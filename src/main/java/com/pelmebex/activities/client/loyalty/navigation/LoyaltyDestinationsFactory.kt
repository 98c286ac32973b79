package com.pelmebex.activities.client.loyalty.navigation

import com.pelmebex.activities.R
import com.pelmebex.activities.client.myaccount.presentation.view.AccountFragmentArgs
import com.pelmebex.activities.client.myaccount.presentation.view.MoreOptsDestinations
import com.pelmebex.core.navigator.JetpackDeeplinkDestination
import com.pelmebex.core.navigator.LoginRequest

object LoyaltyDestinationsFactory {

    /**
     * Lets Java call this as a static method. The destination opens the more tab and carries a
     * login request.
     */
    @JvmStatic
    fun loyaltySpaceDestination(
        initialTab: Int = 0
    ) = JetpackDeeplinkDestination(
        R.id.more_tab, AccountFragmentArgs(
            MoreOptsDestinations.LoyaltyDestination(initialTab)
        ).toBundle(), LoginRequest(true)
    )

}
