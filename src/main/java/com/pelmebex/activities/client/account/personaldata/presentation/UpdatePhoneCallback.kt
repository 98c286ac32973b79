/*
 * Passes the prefix, phone and confirmation, all nullable strings, in that order to the view
 * model's updatePhone.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

internal class UpdatePhoneCallback(
    private val viewModel: PersonalDataVM
) : (String?, String?, String?) -> Unit {
    override fun invoke(prefix: String?, phone: String?, confirmation: String?) =
        viewModel.updatePhone(prefix, phone, confirmation)
}
