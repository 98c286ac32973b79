/*
 * Builds inbox navigation targets. One is an Intent-based destination that opens
 * InboxDetailActivity for a given InboxDetailData. The other is a Jetpack destination on the more
 * tab whose arguments point it to the inbox. @JvmStatic exposes both as static methods to Java
 * callers.
 */
package com.pelmebex.activities.inboxnotifications.presentation.navigation

import com.pelmebex.activities.R
import com.pelmebex.activities.client.moreoptions.presentation.view.MoreOptionsFragmentArgs
import com.pelmebex.activities.client.moreoptions.presentation.view.MoreOptsDestinations
import com.pelmebex.activities.inboxnotifications.domain.model.InboxDetailData
import com.pelmebex.activities.inboxnotifications.presentation.view.InboxDetailActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.JetpackDeeplinkDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import kotlin.jvm.JvmStatic

object InboxDestinationsFactory {

    /**
     * Creates an inbox detail [TargetDestination].
     */
    @JvmStatic
    fun TargetDestinationHelper.createInboxDetailDestination(inboxDetail: InboxDetailData): IntentTargetDestination {
        // Declared as an extension on TargetDestinationHelper so it can use that helper's
        // appContext here and its applyCommonOptions below.
        val newIntent = InboxDetailActivity.getCallingIntent(appContext, inboxDetail)
        // The options are default-constructed, so the helper's common options are applied with
        // their defaults.
        return IntentTargetDestination(intent = applyCommonOptions(newIntent, DestinationOptions()))
    }

    @JvmStatic
    fun inboxDestination(): TargetDestination {

        // The destination id is the more tab itself; the inbox is selected only through
        // MoreOptionsFragmentArgs passed as the bundle.
        return JetpackDeeplinkDestination(
            R.id.more_tab,
            MoreOptionsFragmentArgs(
                destination = MoreOptsDestinations.toInbox()
            ).toBundle()
        )
    }
}
