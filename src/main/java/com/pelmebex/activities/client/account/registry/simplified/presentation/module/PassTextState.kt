/*
 * Returns a fresh Compose MutableState<String> holding an empty string each time, giving every
 * caller its own text state.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PassTextState : () -> MutableState<String> {

    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
