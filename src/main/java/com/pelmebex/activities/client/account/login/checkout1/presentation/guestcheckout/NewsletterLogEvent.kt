/*
 * Fills a log map owned by the caller with newsletter subscription fields. Any existing values
 * under these three keys are overwritten.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

import com.pelmebex.activities.client.account.login.checkout1.presentation.CHECKOUT_LOGIN_LOCATION_VALUE

internal val newsletterLogEvent: (MutableMap<String, Any>) -> Unit = { logMap ->
    logMap["newsletter_subscription"] = 1
    logMap["location"] = CHECKOUT_LOGIN_LOCATION_VALUE
    logMap["method"] = "native"
}
