/*
 * Holds the prefix choices, which are empty by default, and the prefix currently selected.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.phone

import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel

data class PrefixSelector(
    val phonePrefixes: List<PhonePrefixModel> = emptyList(),
    val selectedPhonePrefix: PhonePrefixModel,
)
