/*
 * Checkout success state that forwards the extra cookie list to the base success state and adds
 * two optional cookies, both null by default.
 */
package com.pelmebex.activities.checkout.presentation

import com.pelmebex.activities.genesiswebviews.presentation.GenesisUiState

data class GenesisCheckoutUiState(
    override val additionalCookies: List<String> = emptyList(),
    val signifydCookie: String? = null,
    val googlePayCookie: String? = null,
) : GenesisUiState.Success(additionalCookies = additionalCookies)
