/*
 * Matches through a single my-details path validation and extracts no parameters.
 */
package com.pelmebex.activities.deeplink.domain.model

internal data object PersonalDataMatcher : DeepLinkMatcher<Unit>(
    *arrayOf(
        SimplePathValidation("my-details"),
    ),
)
