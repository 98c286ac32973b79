/*
 * Commands that the message processor emits to update ChoosePhonePrefixLogicalState; each variant
 * carries new values for one or more of its fields.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel

import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel

sealed class ChoosePhonePrefixCommand {
    data class SetData(val phonePrefixes: List<PhonePrefixModel>, val classifiedItems: List<ChoosePhonePrefixItem>): ChoosePhonePrefixCommand()
    /**
     * SetError carries no payload and only flags a failure.
     */
    object SetError : ChoosePhonePrefixCommand()
    data class SetFilterState(val filtering: Boolean) : ChoosePhonePrefixCommand()
    data class SetDisplayedItems(val displayedItems: List<ChoosePhonePrefixItem>) : ChoosePhonePrefixCommand()
}
