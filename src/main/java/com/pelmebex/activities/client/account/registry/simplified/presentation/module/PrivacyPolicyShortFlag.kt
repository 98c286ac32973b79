/*
 * Every call creates a distinct Compose MutableState<Boolean> starting at false, so callers never
 * share this flag.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PrivacyPolicyShortFlag : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
