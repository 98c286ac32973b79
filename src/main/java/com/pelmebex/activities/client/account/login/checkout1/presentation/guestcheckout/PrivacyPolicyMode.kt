/*
 * Three fixed modes: newsletter, privacy policy, or none.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

internal sealed class PrivacyPolicyMode {
    object Newsletter : PrivacyPolicyMode()
    object PrivacyPolicy : PrivacyPolicyMode()
    object None : PrivacyPolicyMode()
}
