package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import com.pelmebex.core.presentation.formatter.RichText

/**
 * Forwards click offsets on the privacy policy text to [privacyPolicyText].
 */
class PrivacyPolicyClickHandler(
    private val privacyPolicyText: RichText,
) : (Int) -> Unit {

    /**
     * The offset is passed as is; any range handling rests with handleClick.
     */
    override fun invoke(offset: Int) {
        privacyPolicyText.handleClick(offset)
    }
}
