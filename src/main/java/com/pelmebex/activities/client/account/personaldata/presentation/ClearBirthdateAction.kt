/*
 * A no-argument callback that forwards each call to the view model's clearBirthdate.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

internal class ClearBirthdateAction(
    private val viewModel: PersonalDataVM
) : () -> Unit {
    override fun invoke() {
        viewModel.clearBirthdate()
    }
}
