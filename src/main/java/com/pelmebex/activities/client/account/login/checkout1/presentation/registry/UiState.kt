/*
 * Holds a checkout URL; null, the default, means none has been set.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.registry

data class UiState(val checkoutUrl: String? = null)
