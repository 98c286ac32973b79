/*
 * Models the create-account screen as loading, an editable form, or a load error. The derived
 * flags read only the Form case and are false otherwise.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation

import com.pelmebex.activities.client.date.DateFieldState
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

sealed interface ViewState {
    val isWhatsappEnabled: Boolean
        get() = this is Form && whatsappEnabled
    /**
     * True if either box is checked, e.g. newsletterChecked false with whatsappChecked true gives
     * true.
     */
    val isNewsletterEnabled: Boolean
        get() = this is Form && (newsletterChecked || whatsappChecked)
    /**
     * Tracks the submission state, so the ViewState.Loading object itself yields false here.
     */
    val isLoading: Boolean
        get() = (this as? Form)?.registryProcessState is RegistryProcessState.Loading
    val isSuccess: Boolean
        get() = (this as? Form)?.registryProcessState is RegistryProcessState.Success

    data object Loading : ViewState

    /**
     * Holds entered data, per-field verification states, consent flags and phone prefix choices;
     * submission starts Idle.
     */
    data class Form(
        val form: SimplyCreateAccountForm,
        val emailFieldState: VerifiableFieldState,
        val passwordFieldState: VerifiableFieldState,
        val phoneFieldState: VerifiableFieldState,
        val birthdayFieldState: DateFieldState,
        val newsletterEnabled: Boolean = false,
        val newsletterChecked: Boolean = false,
        val whatsappEnabled: Boolean = false,
        val whatsappChecked: Boolean = false,
        val privacyPolicyConsentChecked: Boolean = false,
        val prefix: PhonePrefixModel,
        val prefixList: List<PhonePrefixModel> = listOf(),
        val showPrivacyPolicyCheck: Boolean = false,
        val registryProcessState: RegistryProcessState = RegistryProcessState.Idle
    ) : ViewState

    data object ErrorLoadingForm : ViewState
}
