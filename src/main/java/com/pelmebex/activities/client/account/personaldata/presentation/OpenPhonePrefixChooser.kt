/*
 * Opens the prefix chooser through the supplied function, handing it a callback that sends the
 * chosen prefix to the view model's onPhonePrefixChange.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel

internal class OpenPhonePrefixChooser(
    private val showChooserPrefix: ((PhonePrefixModel) -> Unit) -> Unit,
    private val viewModel: PersonalDataVM
) : () -> Unit {
    override fun invoke() = showChooserPrefix(PhonePrefixSelectCallback(viewModel))
}
