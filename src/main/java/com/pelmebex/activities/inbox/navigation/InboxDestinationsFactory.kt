/*
 * Builds a fixed destination that acts on the more_tab id, passing AccountFragmentArgs that select
 * the inbox option. Callers use it to route to the inbox screen.
 */
package com.pelmebex.activities.inbox.navigation

import com.pelmebex.activities.R
import com.pelmebex.activities.client.myaccount.presentation.view.AccountFragmentArgs
import com.pelmebex.activities.client.myaccount.presentation.view.MoreOptsDestinations
import com.pelmebex.core.navigator.JetpackDeeplinkDestination
import com.pelmebex.core.navigator.TargetDestination

object InboxDestinationsFactory {

    /**
     * JvmStatic lets Java callers use this without going through INSTANCE.
     */
    @JvmStatic
    fun inboxDestination(): TargetDestination = JetpackDeeplinkDestination(
        actionId = R.id.more_tab,
        arguments = AccountFragmentArgs(MoreOptsDestinations.InboxDestination).toBundle()
    )
}
