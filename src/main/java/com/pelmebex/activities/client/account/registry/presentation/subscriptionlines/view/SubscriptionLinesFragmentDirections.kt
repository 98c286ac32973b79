/*
 * Supplies navigation directions out of the subscription lines screen; its one action leads to the
 * account personalization destination and passes no arguments.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelmebex.activities.R

class SubscriptionLinesFragmentDirections private constructor() {
    companion object {

        fun actionToAccountPersonalizationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_account_personalization_fragment)
    }
}
