/*
 * Matches the section host; the id comes from the first path segment, else the sectionId query
 * value.
 */
package com.pelmebex.activities.deeplink.domain.model

data object SectionMatcher : DeepLinkMatcher<String>(
    HostValidation("section") { uri ->
        uri.pathSegments.firstOrNull() ?: uri.getQueryParameter("sectionId")
    },
)
