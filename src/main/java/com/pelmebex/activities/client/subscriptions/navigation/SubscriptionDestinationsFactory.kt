/*
 * Builds the navigation target for the subscription entry point. It is a deeplink destination on
 * the more_tab action, whose bundle of account-screen arguments selects
 * MoreOptsDestinations.SubscriptionDestination.
 */
package com.pelmebex.activities.client.subscriptions.navigation

import com.pelmebex.activities.R
import com.pelmebex.activities.client.myaccount.presentation.view.AccountFragmentArgs
import com.pelmebex.activities.client.myaccount.presentation.view.MoreOptsDestinations
import com.pelmebex.core.navigator.JetpackDeeplinkDestination
import com.pelmebex.core.navigator.TargetDestination
import kotlin.jvm.JvmStatic

object SubscriptionDestinationsFactory {

    /**
     * Subscription entry point in the [com.pelmebex.activities.client.myaccount.presentation.view.AccountFragment] screen
     */
    @JvmStatic
    fun subscriptionDestination(): TargetDestination = JetpackDeeplinkDestination(
        actionId = R.id.more_tab,
        arguments = AccountFragmentArgs(MoreOptsDestinations.SubscriptionDestination).toBundle()
    )
}
