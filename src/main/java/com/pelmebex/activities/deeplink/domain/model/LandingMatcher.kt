/*
 * On host "landingwebview", the url query parameter becomes the result, which is null when that
 * parameter is absent.
 */
package com.pelmebex.activities.deeplink.domain.model

data object LandingMatcher : DeepLinkMatcher<String>(
    HostValidation("landingwebview") { uri -> uri.getQueryParameter("url") }
)
