/*
 * Each call returns a separate Compose MutableState<Boolean> initialised to false, so error flags
 * are never shared between callers.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmailErrorEnabledFlag : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
