/*
 * Passes the nullable email and its confirmation to the view model's updateEmail without checking
 * them.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

internal class UpdateEmailCallback(
    private val viewModel: PersonalDataVM
) : (String?, String?) -> Unit {
    override fun invoke(email: String?, confirmation: String?) = viewModel.updateEmail(email, confirmation)
}
