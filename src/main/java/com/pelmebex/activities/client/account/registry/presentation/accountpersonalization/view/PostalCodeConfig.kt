/*
 * Pairs two flags for the postal code input: enabled and alphanumeric.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

data class PostalCodeConfig(
    val enabled: Boolean,
    val alphanumeric: Boolean
)
