/*
 * Passes the chosen gender, which may be null, straight to the view model's updateGender.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import com.pelmebex.core.client.preferences.datastore.domain.Gender

internal class UpdateGenderCallback(
    private val viewModel: PersonalDataVM
) : (Gender?) -> Unit {
    override fun invoke(gender: Gender?) = viewModel.updateGender(gender)
}
