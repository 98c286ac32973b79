package com.pelmebex.activities.client.privacypolicy.presentation

sealed interface RgpdType {
    data object MyAccountAddData : RgpdType
    data object MyAccountEditData : RgpdType
    data object NotifyMe : RgpdType
    data object NewsletterSubscription : RgpdType
    /**
     * The only variant carrying data; the others are singletons.
     */
    data class CreateAccount(val showWhatsapp: Boolean) : RgpdType
}
