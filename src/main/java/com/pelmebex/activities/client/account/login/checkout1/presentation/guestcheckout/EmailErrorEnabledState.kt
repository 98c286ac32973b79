/*
 * Supplies a factory that returns a new email error flag, starting as false.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val emailErrorEnabledState: () -> MutableState<Boolean> = {
    mutableStateOf(false)
}
