/*
 * Serializable holder of a single subscription flag.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import kotlinx.serialization.Serializable

@Serializable
internal data class AccountPersonalization(val subscription: Boolean)
