/*
 * Holds the guest checkout screen's state: the legal text plus flags for consents, errors and
 * loading, an optional email and checkout data, and whether the user is logged in.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

internal data class ViewState(
    val legalTextView: LegalTextView,
    val subscriptionChecked: Boolean = false,
    val koreaConsentChecked: Boolean = false,
    val koreaConsentError: Boolean = false,
    val generalError: Boolean = false,
    val loading: Boolean = false,
    val email: String? = null,
    var checkoutData: GuestCheckoutData? = null,
    val isUserLogged: Boolean = false
)
