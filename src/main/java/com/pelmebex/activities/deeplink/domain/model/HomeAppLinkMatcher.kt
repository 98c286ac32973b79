/*
 * Matches on path "h" or on baseGenesisRegex and returns the Uri itself as its parameters.
 */
package com.pelmebex.activities.deeplink.domain.model

import android.net.Uri

import com.pelmebex.core.util.AppLinksConfigurations

data object HomeAppLinkMatcher : DeepLinkMatcher<Uri>(
    PathValidation("h") { uri -> uri },
    RegexValidation(AppLinksConfigurations.baseGenesisRegex)
    { uri -> uri }
)
