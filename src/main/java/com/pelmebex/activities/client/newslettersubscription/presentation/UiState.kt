/*
 * Default empty strings mean the country and email have not loaded yet, and all three request
 * flags stay false until a subscription attempt.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation

data class UiState(
    val countryId: String = "",
    val isLoyalty: Boolean = false,
    val accountEmail: String = "",
    val firstDiscount: Boolean = false,
    val isLoading: Boolean = false,
    val isSubscriptionFailure: Boolean = false,
    val isSubscriptionSuccess: Boolean = false,
)
