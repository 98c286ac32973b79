/*
 * Consent screen state; consentType defaults to 1 until the switch value is stored.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.presentation

data class UiState(
    val consentType: Int = 1,
)
