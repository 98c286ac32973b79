/*
 * Sealed, so a when over its subclasses can be exhaustive.
 */
package com.pelmebex.activities.client.loyalty.domain.model

sealed class LoyaltyError
