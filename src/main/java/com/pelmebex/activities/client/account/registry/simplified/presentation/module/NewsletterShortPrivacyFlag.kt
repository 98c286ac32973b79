/*
 * Produces a new Compose MutableState<Boolean> set to false on every call; separate calls never
 * return the same state object.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object NewsletterShortPrivacyFlag : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
