/*
 * Models the simplified account-registration screen as a closed set of states: full-screen
 * loading, load failure, success, and an editable form with field, consent and server-error flags.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation

sealed class ViewState(open val form: SimplyCreateAccountForm?) {
    /**
     * True for Loading, or for a Form whose loading flag is set.
     */
    val isLoading get() = this is Loading || (this is Form && loading)

    object Loading : ViewState(form = null)
    data class ErrorLoadingForm(override val form: SimplyCreateAccountForm? = null) : ViewState(form)
    data class Success(override val form: SimplyCreateAccountForm? = null) : ViewState(form)
    /**
     * Only Form guarantees a non-null form, and its flags default to false.
     */
    data class Form(
        override val form: SimplyCreateAccountForm,
        val isLoyalty: Boolean,
        val countryId: String,
        val loading: Boolean,
        val newsletterChecked: Boolean = false,
        val privacyPolicyConsentChecked: Boolean = false,
        val prefixValue: String,
        val prefixUrl: String,
        val prefixCountryCode: String,
        val emailServerError: Boolean = false,
        val passServerError: Boolean = false,
        val phoneServerError: Boolean = false,
        val birhtdayServerError: Boolean = false,
        val showRegistryError: Boolean = false,
        val koreaConsentError: Boolean = false,
        val retry: Boolean = false,
    ) : ViewState(form)
}
