/*
 * Turns a RegistryVM into a (PhonePrefixModel) -> Unit function object, so prefix selection can be
 * handed on as a value.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel

/**
 * Forwards a selected phone prefix to [RegistryVM.onPhonePrefixChange].
 */
class PhonePrefixChangeHandler(
    private val vm: RegistryVM,
) : (PhonePrefixModel) -> Unit {

    override fun invoke(prefix: PhonePrefixModel) {
        // Nothing is checked or filtered here, so every selection, including a repeat of the same
        // prefix, reaches the view model.
        vm.onPhonePrefixChange(prefix)
    }
}
