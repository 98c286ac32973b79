package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import com.pelmebex.core.presentation.formatter.RichText

/**
 * Forwards click offsets on the newsletter text to [newsletterText].
 */
class NewsletterClickHandler(
    private val newsletterText: RichText,
) : (Int) -> Unit {

    /**
     * The offset goes through unchanged, with no bounds check at this level.
     */
    override fun invoke(offset: Int) {
        newsletterText.handleClick(offset)
    }
}
