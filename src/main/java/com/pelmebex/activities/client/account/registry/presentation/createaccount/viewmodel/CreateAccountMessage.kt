/*
 * Declares the closed set of messages a create-account screen sends to its processor: field edits,
 * consent toggles, focus changes, the entry point and button clicks. Because the class is sealed,
 * a when over these messages can be exhaustive without an else branch.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryAccessPoint
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import org.threeten.bp.Month

sealed class CreateAccountMessage {
    object Init : CreateAccountMessage()

    data class PasswordChanged(val newPassword: String) : CreateAccountMessage()
    data class MobileChanged(val newMobile: String) : CreateAccountMessage()
    /**
     * Each date part is nullable, so a message can describe a birthday whose year, month or day is
     * still unset.
     */
    data class BirthdayChanged(val newYear: Int?, val newMonth: Month?, val newDay: Int?) : CreateAccountMessage()
    data class EmailChanged(val newEmail: String) : CreateAccountMessage()
    data class MobilePrefixChanged(val newMobilePrefix: PhonePrefixModel) : CreateAccountMessage()
    data class NewsletterSubscriptionChanged(val subscribed: Boolean) : CreateAccountMessage()
    data class KoreaPrivacyPolicyChanged(val checked: Boolean) : CreateAccountMessage()

    /**
     * Focus messages carry only the new focus state, not the field's current value.
     */
    data class MobileFocusChanged(val hasFocus: Boolean) : CreateAccountMessage()
    data class BirthdayFocusChanged(val hasFocus: Boolean) : CreateAccountMessage()
    data class PasswordFocusChanged(val hasFocus: Boolean) : CreateAccountMessage()
    data class EmailFocusChanged(val hasFocus: Boolean) : CreateAccountMessage()

    data class SetEntryPoint(val registryAccessPoint: RegistryAccessPoint) : CreateAccountMessage()

    object SubmitButtonClicked : CreateAccountMessage()
    object DoneButtonClicked : CreateAccountMessage()
}
