/*
 * Tracks three registration checkboxes, each unchecked unless a value is passed.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation

data class RegisterChecksState(
    val whatsapp: Boolean = false,
    val newsletter: Boolean = false,
    val privacyPolicy: Boolean = false,
)
