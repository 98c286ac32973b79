/*
 * Runs the supplied delete-account opener, then logs a delete_account analytics event; the event
 * is not logged if the opener throws.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

internal class DeleteAccountAction(
    private val openDeleteAccount: () -> Unit,
    private val analyticHelper: AnalyticsHelper
) : () -> Unit {

    override fun invoke() {
        openDeleteAccount()
        analyticHelper.logEvent("delete_account")
    }
}
