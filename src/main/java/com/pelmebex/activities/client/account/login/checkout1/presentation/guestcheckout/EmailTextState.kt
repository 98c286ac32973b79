/*
 * Supplies a factory that returns new email text state, starting with no text.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val emailTextState: () -> MutableState<String> = {
    mutableStateOf(
        value = ""
    )
}
