/*
 * Each invocation builds an independent Compose MutableState<Boolean> starting at false, so flags
 * are not shared across callers.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PassErrorEnabledFlag : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
