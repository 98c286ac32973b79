/*
 * Supplies a fresh Compose MutableState<String> that starts empty on each call, giving every
 * caller its own text holder.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmailTextState : () -> MutableState<String> {

    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
