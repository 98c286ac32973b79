/*
 * Passes the nullable password and its confirmation to the view model's updatePassword without
 * checking them.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

internal class UpdatePasswordCallback(
    private val viewModel: PersonalDataVM
) : (String?, String?) -> Unit {
    override fun invoke(password: String?, confirmation: String?) = viewModel.updatePassword(password, confirmation)
}
