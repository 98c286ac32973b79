/*
 * Immutable state from the registry view model, holding the loyalty flag.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation

data class UiState(val isLoyalty: Boolean)
