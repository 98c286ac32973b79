/*
 * Parameterless deep-link target whose analytics label is privacy_policy.
 */
package com.pelmebex.activities.deeplink.domain.model

internal data object PrivacyPolicyTarget : DeepLinkTarget {
    override val analyticsInfo: String = "privacy_policy"
}
