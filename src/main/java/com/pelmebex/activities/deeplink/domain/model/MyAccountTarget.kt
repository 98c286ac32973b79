/*
 * Parameterless deep-link target whose analytics label is my_account.
 */
package com.pelmebex.activities.deeplink.domain.model

internal data object MyAccountTarget : DeepLinkTarget {
    override val analyticsInfo: String = "my_account"
}
