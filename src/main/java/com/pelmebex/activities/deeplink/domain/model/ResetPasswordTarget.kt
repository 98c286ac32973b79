/*
 * Password reset target holding a non-null hash and its analytics label.
 */
package com.pelmebex.activities.deeplink.domain.model

class ResetPasswordTarget(
    val hash: String
) : DeepLinkTarget {
    override val analyticsInfo: String = "reset_password"
}
