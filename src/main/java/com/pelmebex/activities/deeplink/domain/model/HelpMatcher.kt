/*
 * Host "help" yields the host string itself; path links yield extractRelativeUrl's result.
 */
package com.pelmebex.activities.deeplink.domain.model

data object HelpMatcher : DeepLinkMatcher<String>(
    HostValidation("help") { uri -> uri.host },
    PathValidation("help") { uri -> extractRelativeUrl(uri, "help") }
)
