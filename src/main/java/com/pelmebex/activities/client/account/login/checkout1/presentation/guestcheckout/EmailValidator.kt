/*
 * Exposes the shared isValidEmail check as a String-to-Boolean function value.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

import com.pelmebex.activities.utils.isValidEmail

internal val isEmailValid: (String) -> Boolean = ::isValidEmail
