/*
 * Creates a separate Compose MutableState<Boolean> initialised to false on each call, so no two
 * callers share the flag.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PhoneErrorEnabledFlag : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
