/*
 * Parameterless matcher that accepts only the "countryselector" host.
 */
package com.pelmebex.activities.deeplink.domain.model

import kotlin.Unit

data object CountrySelectorMatcher : DeepLinkMatcher<Unit>(
    SimpleHostValidation("countryselector"),
)
