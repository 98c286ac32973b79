/*
 * Parameterless deep-link target with the hyphenated analytics label my-details.
 */
package com.pelmebex.activities.deeplink.domain.model

internal data object PersonalDataTarget : DeepLinkTarget {
    override val analyticsInfo: String = "my-details"
}
