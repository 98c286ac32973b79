/*
 * Forwards a picked day, threeten Month and year unchanged to the view model's updateBirthdate,
 * with no validation here.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import org.threeten.bp.Month

internal class UpdateBirthdateCallback(
    private val viewModel: PersonalDataVM
) : (Int, Month, Int) -> Unit {
    override fun invoke(day: Int, month: Month, year: Int) = viewModel.updateBirthdate(day, month, year)
}
