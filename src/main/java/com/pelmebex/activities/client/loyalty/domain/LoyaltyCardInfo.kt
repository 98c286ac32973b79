package com.pelmebex.activities.client.loyalty.domain

/**
 * Sealed, so every implementation must sit in this module and package.
 */
sealed interface LoyaltyCardInfo
