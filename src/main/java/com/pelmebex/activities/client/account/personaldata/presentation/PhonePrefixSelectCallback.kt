/*
 * A one-argument callback that forwards a selected prefix model to the view model's
 * onPhonePrefixChange; OpenPhonePrefixChooser creates a new one each time it runs.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel

internal class PhonePrefixSelectCallback(
    private val viewModel: PersonalDataVM,
) : (PhonePrefixModel) -> Unit {
    override fun invoke(prefix: PhonePrefixModel) = viewModel.onPhonePrefixChange(prefix)
}
