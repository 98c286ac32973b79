/*
 * Adapts the consent RichText into a function that takes an Int. A click at a character offset is
 * forwarded to the text's own click handling.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

import com.pelmebex.core.presentation.formatter.RichText

internal class KoreaConsentClickHandler(
    private val consentText: RichText
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        consentText.handleClick(offset)
    }
}
