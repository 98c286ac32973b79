/*
 * Row models for the prefix list: a Header carries a text label and a PhonePrefix wraps one domain
 * prefix.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel

import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.core.bindingadapter.TextDefinition

/**
 *
 * Items
 *
 */
sealed class ChoosePhonePrefixItem {
    data class Header(val label: TextDefinition): ChoosePhonePrefixItem()
    data class PhonePrefix(val phonePrefix: PhonePrefixModel): ChoosePhonePrefixItem()
}
