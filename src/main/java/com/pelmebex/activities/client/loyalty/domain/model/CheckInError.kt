/*
 * Sealed base for check-in failures, itself a kind of LoyaltyError.
 */
package com.pelmebex.activities.client.loyalty.domain.model

sealed class CheckInError : LoyaltyError()
