/*
 * Builds the navigation target for the personal data screen: a deep link to the more_tab
 * destination whose arguments are AccountFragmentArgs carrying PersonalDataDestination, turned
 * into a bundle.
 */
package com.pelmebex.activities.client.account.personaldata.navigation

import com.pelmebex.activities.R
import com.pelmebex.activities.client.myaccount.presentation.view.AccountFragmentArgs
import com.pelmebex.activities.client.myaccount.presentation.view.MoreOptsDestinations
import com.pelmebex.core.navigator.JetpackDeeplinkDestination
import com.pelmebex.core.navigator.TargetDestination

object PersonalDataDestinationFactory {

    @JvmStatic
    fun personalDataDestination(): TargetDestination {
        return JetpackDeeplinkDestination(
            R.id.more_tab,
            AccountFragmentArgs(MoreOptsDestinations.PersonalDataDestination).toBundle()
        )
    }
}
