/*
 * Defines every input the account personalization view model can receive: one setup message
 * carrying the form config and two display flags, edits to the name, gender, birthday and postal
 * code fields, focus changes for three of those fields, and the submit and skip button presses.
 * Because the class is sealed, a `when` over these messages can be exhaustive.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel

import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import org.threeten.bp.Month

sealed class AccountPersonalizationMessage {
    data class Init(
        val personalizeAccountFormConfig: PersonalizeAccountFormConfig,
        val showAccountConfirmationMessage: Boolean,
        val hasSubscriptions: Boolean,
    ) : AccountPersonalizationMessage()

    data class NameChanged(val newName: String) : AccountPersonalizationMessage()
    data class GenderOptionSelected(val gender: Gender) : AccountPersonalizationMessage()
    /**
     * Each birthday part is nullable, so a partly chosen date can still be reported.
     */
    data class BirthdayChanged(val newYear: Int?, val newMonth: Month?, val newDay: Int?) : AccountPersonalizationMessage()
    data class PostalCodeChanged(val newPostalCode: String) : AccountPersonalizationMessage()

    data class NameFocusChanged(val hasFocus: Boolean) : AccountPersonalizationMessage()
    data class PostalCodeFocusChanged(val hasFocus: Boolean) : AccountPersonalizationMessage()
    data class BirthdayFocusChanged(val hasFocus: Boolean) : AccountPersonalizationMessage()

    /**
     * These are singletons because a button press carries no data.
     */
    object SubmitButtonClicked : AccountPersonalizationMessage()
    object SkipButtonClicked : AccountPersonalizationMessage()
}
