/*
 * Inbox links are recognised by the host check alone; a match carries no parameters.
 */
package com.pelmebex.activities.deeplink.domain.model

data object InboxMatcher : DeepLinkMatcher<Unit>(
    SimpleHostValidation("inbox")
)
