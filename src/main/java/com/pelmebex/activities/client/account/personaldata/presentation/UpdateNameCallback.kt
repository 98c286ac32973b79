/*
 * Passes the nullable name straight to the view model's updateName.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

internal class UpdateNameCallback(
    private val viewModel: PersonalDataVM
) : (String?) -> Unit {
    override fun invoke(name: String?) = viewModel.updateName(name)
}
