/*
 * Matches reset-password paths and yields the hash query parameter, or null.
 */
package com.pelmebex.activities.deeplink.domain.model

data object ResetPasswordMatcher : DeepLinkMatcher<String>(
    PathValidation("reset-password") { uri ->
        uri.getQueryParameter("hash")
    }
)
